/*
 * Gives the inventory list screen's layout a typed handle. It has one public final field per view
 * the activity reaches into, plus the view model variable, and leaves the binding work to the
 * subclass. Every static inflate and bind entry point passes this layout's id to ViewDataBinding's
 * inflateInternal or bind, so callers get this type back instead of a raw View. The overloads
 * without a component forward with DataBindingUtil's default component.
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
import com.zendaren.qapp.inventory.ui.viewmodel.InventoryListViewModel;

public abstract class ActivityInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  /**
   * Included layouts are exposed as their own bindings rather than as views, so their inner views
   * are reached through them.
   */
  @NonNull
  public final InventoryRowHeaderBinding header;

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

  @Bindable
  protected InventoryListViewModel mInventoryListViewModel;

  protected ActivityInventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, InventoryRowHeaderBinding header, Barrier headerBarrier,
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

  /**
   * Abstract so the subclass can also mark the binding dirty and request a rebind, not just store
   * the value. Null is accepted, and the layout then reads every value from it as absent.
   */
  public abstract void setInventoryListViewModel(@Nullable InventoryListViewModel inventoryListViewModel);

  @Nullable
  public InventoryListViewModel getInventoryListViewModel() {
    return mInventoryListViewModel;
  }

  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // By LayoutInflater's rules, attachToRoot true adds the inflated tree to root, and root may be
    // null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryListBinding>inflateInternal(inflater, R.layout.activity_inventory_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no parent layout params are applied to the
    // root element.
    return ViewDataBinding.<ActivityInventoryListBinding>inflateInternal(inflater, R.layout.activity_inventory_list, null, false, component);
  }

  public static ActivityInventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (ActivityInventoryListBinding)bind(component, view, R.layout.activity_inventory_list);
  }
}
