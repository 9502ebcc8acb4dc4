/*
 * Gives typed access to the four views of activity_pickingprod and to the PickingViewModel bound
 * to them. Callers get an instance through inflate or bind, which hand the layout id to
 * ViewDataBinding. The concrete subclass implements setPickingViewModel, and the getter reads the
 * same protected field back.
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
import com.zendaren.qapp.pickingprod.ui.viewmodel.PickingViewModel;

public abstract class ActivityPickingprodBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton scanButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setPickingViewModel runs. It is protected so the subclass can store it.
   */
  @Bindable
  protected PickingViewModel mPickingViewModel;

  /**
   * The four views are passed in field order; ActivityPickingprodBindingImpl supplies them from
   * its mapped slot array.
   */
  protected ActivityPickingprodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, RecyclerView recyclerView,
      FloatingActionButton scanButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.scanButton = scanButton;
    this.toolbar = toolbar;
  }

  /**
   * ActivityPickingprodBindingImpl implements this by storing the model, marking it dirty and
   * scheduling a rebind.
   */
  public abstract void setPickingViewModel(@Nullable PickingViewModel pickingViewModel);

  @Nullable
  public PickingViewModel getPickingViewModel() {
    return mPickingViewModel;
  }

  @NonNull
  public static ActivityPickingprodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, as the other short overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingprodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickingprodBinding>inflateInternal(inflater, R.layout.activity_pickingprod, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickingprodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingprodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller has to place the returned root view itself.
    return ViewDataBinding.<ActivityPickingprodBinding>inflateInternal(inflater, R.layout.activity_pickingprod, null, false, component);
  }

  /**
   * Binds an already inflated activity_pickingprod view.
   */
  public static ActivityPickingprodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickingprodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPickingprodBinding)bind(component, view, R.layout.activity_pickingprod);
  }
}
