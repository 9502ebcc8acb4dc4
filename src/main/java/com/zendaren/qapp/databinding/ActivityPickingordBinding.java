/*
 * Declares the typed binding for the activity_pickingord layout: final references to a TextView, a
 * RecyclerView, a FloatingActionButton and a Toolbar, a bindable PickingViewModel slot, and static
 * factories that inflate the layout or bind an existing view. The data binding library builds the
 * concrete subclass, which passes the views to the constructor and implements setPickingViewModel.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendaren.qapp.R;
import com.zendaren.qapp.pickingord.ui.viewmodel.PickingViewModel;

public abstract class ActivityPickingordBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton scanButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setPickingViewModel runs; subclasses read it during rebinding.
   */
  @Bindable
  protected PickingViewModel mPickingViewModel;

  /**
   * Views arrive positionally in this order from the subclass and are stored once.
   */
  protected ActivityPickingordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerView, FloatingActionButton scanButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.scanButton = scanButton;
    this.toolbar = toolbar;
  }

  public abstract void setPickingViewModel(@Nullable PickingViewModel pickingViewModel);

  /**
   * Returns the last view model set, or null before any set.
   */
  @Nullable
  public PickingViewModel getPickingViewModel() {
    return mPickingViewModel;
  }

  @NonNull
  public static ActivityPickingordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickingordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pickingord; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPickingordBinding>inflateInternal(inflater, R.layout.activity_pickingord, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickingordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickingordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout params apply.
    return ViewDataBinding.<ActivityPickingordBinding>inflateInternal(inflater, R.layout.activity_pickingord, null, false, component);
  }

  public static ActivityPickingordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickingordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_pickingord hierarchy, or this cast does not hold.
    return (ActivityPickingordBinding)bind(component, view, R.layout.activity_pickingord);
  }
}
