/*
 * Declares the typed binding for the activity_picking_row layout: final references to its views
 * and to two included sub-bindings, a bindable PickingRowViewModel slot, and static factories that
 * either inflate the layout or attach to an existing root view. The data binding library creates
 * the concrete subclass through inflateInternal or bind, and that subclass implements
 * setPickingRowViewModel. Callers get an instance from one of these factories and then set the
 * view model, which drives what the views show.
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
import com.zendaren.qapp.picking.ui.viewmodel.PickingRowViewModel;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * binding's lifetime.
 */
public abstract class ActivityPickingRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  /**
   * Held as a nested binding rather than a plain view, so the included layout's own fields and
   * variables are reachable through it.
   */
  @NonNull
  public final PickingRowHeaderBinding header;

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
   * Null until setPickingRowViewModel is called; subclasses read it when they rebind.
   */
  @Bindable
  protected PickingRowViewModel mPickingRowViewModel;

  /**
   * Subclasses pass the views they found in the inflated hierarchy in exactly this order;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityPickingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, PickingRowHeaderBinding header, Barrier headerBarrier,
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
  public static ActivityPickingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_picking_row and returns the matching subclass; root supplies
    // layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityPickingRowBinding>inflateInternal(inflater, R.layout.activity_picking_row, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityPickingRowBinding>inflateInternal(inflater, R.layout.activity_picking_row, null, false, component);
  }

  public static ActivityPickingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickingRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_picking_row hierarchy, since the cast relies on the
    // library returning the subclass for that layout id.
    return (ActivityPickingRowBinding)bind(component, view, R.layout.activity_picking_row);
  }
}
