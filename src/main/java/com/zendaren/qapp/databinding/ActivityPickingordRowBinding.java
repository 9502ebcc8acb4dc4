/*
 * Declares the views of the activity_pickingord_row layout as public final fields, including a
 * barrier and two nested bindings for included layouts, along with the PickingRowViewModel
 * variable and static factories that create the binding. Every inflate overload ends in
 * inflateInternal with R.layout.activity_pickingord_row, and bind goes through the base bind with
 * that same layout id. Subclasses supply setPickingRowViewModel.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendaren.qapp.R;
import com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowViewModel;

public abstract class ActivityPickingordRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final PickingordRowHeaderBinding header;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton scanButton;

  @NonNull
  public final ScanHeaderBinding scanHeader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setPickingRowViewModel and returned by getPickingRowViewModel; it is
   * null until a view model is set.
   */
  @Bindable
  protected PickingRowViewModel mPickingRowViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; it is passed straight to
   * the base class, while each view argument is stored in its field.
   */
  protected ActivityPickingordRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, PickingordRowHeaderBinding header, Barrier headerBarrier,
      RecyclerView recyclerView, FloatingActionButton scanButton, ScanHeaderBinding scanHeader,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.header = header;
    this.headerBarrier = headerBarrier;
    this.recyclerView = recyclerView;
    this.scanButton = scanButton;
    this.scanHeader = scanHeader;
    this.toolbar = toolbar;
  }

  public abstract void setPickingRowViewModel(@Nullable PickingRowViewModel pickingRowViewModel);

  @Nullable
  public PickingRowViewModel getPickingRowViewModel() {
    return mPickingRowViewModel;
  }

  @NonNull
  public static ActivityPickingordRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingordRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickingordRowBinding>inflateInternal(inflater, R.layout.activity_pickingord_row, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickingordRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingordRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityPickingordRowBinding>inflateInternal(inflater, R.layout.activity_pickingord_row, null, false, component);
  }

  @NonNull
  public static ActivityPickingordRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingordRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_pickingord_row for the cast to this type to hold.
    return (ActivityPickingordRowBinding)bind(component, view, R.layout.activity_pickingord_row);
  }
}
