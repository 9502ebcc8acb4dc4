/*
 * Connects the fragment_lots_list layout to a LotsListViewModel and exposes the layout's single
 * RecyclerView. There are two ways in: the inflate overloads build a new view tree, optionally
 * under a parent, and bind wraps a view that is already inflated. Each overload without a
 * component argument falls back to DataBindingUtil's default component. All of them end in
 * ViewDataBinding with R.layout.fragment_lots_list. The getter returns the bindable
 * mLotsListViewModel field as stored, and it reads null until an implementation of the abstract
 * setter fills it.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.qapp.R;
import com.zendaren.qapp.availability.ui.viewmodel.LotsListViewModel;

public abstract class FragmentLotsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LotsListViewModel mLotsListViewModel;

  /**
   * The RecyclerView comes from the subclass, which resolves it from the layout before calling
   * this constructor.
   */
  protected FragmentLotsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * This setter accepts null; the getter reflects only what an implementation stores.
   */
  public abstract void setLotsListViewModel(@Nullable LotsListViewModel lotsListViewModel);

  @Nullable
  public LotsListViewModel getLotsListViewModel() {
    return mLotsListViewModel;
  }

  @NonNull
  public static FragmentLotsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLotsListBinding>inflateInternal(inflater, R.layout.fragment_lots_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLotsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree is created detached, with a null parent and attachToRoot false, so the caller
    // must attach it.
    return ViewDataBinding.<FragmentLotsListBinding>inflateInternal(inflater, R.layout.fragment_lots_list, null, false, component);
  }

  public static FragmentLotsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the existing view to this layout's binding before the result
    // is cast.
    return (FragmentLotsListBinding)bind(component, view, R.layout.fragment_lots_list);
  }
}
