/*
 * Gives typed access to the views of activity_pickingprod_row and to its PickingRowViewModel.
 * header and scanHeader are binding objects of their own, so their inner views are reached one
 * level down through them. Instances come from inflate or bind, and the concrete subclass
 * implements the abstract setter.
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
import com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowViewModel;

public abstract class ActivityPickingprodRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final PickingprodRowHeaderBinding header;

  /**
   * A Barrier positions itself by the views it references rather than at a fixed offset.
   */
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
   * Null until the setter runs; getPickingRowViewModel reads it back.
   */
  @Bindable
  protected PickingRowViewModel mPickingRowViewModel;

  /**
   * Views arrive in field order. header and scanHeader are bindings, not View instances.
   */
  protected ActivityPickingprodRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, PickingprodRowHeaderBinding header,
      Barrier headerBarrier, RecyclerView recyclerView, FloatingActionButton scanButton,
      ScanHeaderBinding scanHeader, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.header = header;
    this.headerBarrier = headerBarrier;
    this.recyclerView = recyclerView;
    this.scanButton = scanButton;
    this.scanHeader = scanHeader;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed. How the model is stored and bound is up to the subclass.
   */
  public abstract void setPickingRowViewModel(@Nullable PickingRowViewModel pickingRowViewModel);

  @Nullable
  public PickingRowViewModel getPickingRowViewModel() {
    return mPickingRowViewModel;
  }

  @NonNull
  public static ActivityPickingprodRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingprodRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickingprodRowBinding>inflateInternal(inflater, R.layout.activity_pickingprod_row, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickingprodRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingprodRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityPickingprodRowBinding>inflateInternal(inflater, R.layout.activity_pickingprod_row, null, false, component);
  }

  public static ActivityPickingprodRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for activity_pickingprod_row.
   */
  @Deprecated
  public static ActivityPickingprodRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPickingprodRowBinding)bind(component, view, R.layout.activity_pickingprod_row);
  }
}
