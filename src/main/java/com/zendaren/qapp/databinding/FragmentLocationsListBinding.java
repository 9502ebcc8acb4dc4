/*
 * Connects the fragment_locations_list layout to a LocationsListViewModel and exposes the layout's
 * RecyclerView as a final field. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout id to ViewDataBinding, either to inflate a new view tree or, through bind, to wrap one
 * that already exists. The view model sits in a bindable protected field, and the getter returns
 * it exactly as stored, so it reads null until an implementation of the abstract setter assigns
 * it.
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
import com.zendaren.qapp.availability.ui.viewmodel.LocationsListViewModel;

public abstract class FragmentLocationsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LocationsListViewModel mLocationsListViewModel;

  /**
   * A subclass supplies the binding component, the root view and its count of observed fields,
   * along with the RecyclerView it has already resolved from the layout.
   */
  protected FragmentLocationsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The model parameter may be null; the getter below returns whatever an implementation leaves in
   * mLocationsListViewModel.
   */
  public abstract void setLocationsListViewModel(
      @Nullable LocationsListViewModel locationsListViewModel);

  @Nullable
  public LocationsListViewModel getLocationsListViewModel() {
    return mLocationsListViewModel;
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationsListBinding>inflateInternal(inflater, R.layout.fragment_locations_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentLocationsListBinding>inflateInternal(inflater, R.layout.fragment_locations_list, null, false, component);
  }

  public static FragmentLocationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result from the base class is cast to this type, with the layout id identifying which
    // layout the view came from.
    return (FragmentLocationsListBinding)bind(component, view, R.layout.fragment_locations_list);
  }
}
