/*
 * Holds typed references to the views of the activity_picking layout and the PickingViewModel it
 * displays. It also offers static factories that inflate or attach to that layout through
 * ViewDataBinding. A concrete subclass fills the final view fields through the protected
 * constructor and implements setPickingViewModel to schedule a rebind.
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
import com.zendaren.qapp.picking.ui.viewmodel.PickingViewModel;

public abstract class ActivityPickingBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final FloatingActionButton scanButton;
  @NonNull
  public final Toolbar toolbar;

  /**
   * The last model given to setPickingViewModel; it may be null because the setter accepts null.
   */
  @Bindable
  protected PickingViewModel mPickingViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * slots and goes unchanged to ViewDataBinding.
   */
  protected ActivityPickingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerView, FloatingActionButton scanButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.scanButton = scanButton;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model and sets a dirty flag, so the next pass re-reads every
   * value that depends on it.
   */
  public abstract void setPickingViewModel(@Nullable PickingViewModel pickingViewModel);

  @Nullable
  public PickingViewModel getPickingViewModel() {
    return mPickingViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_picking, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickingBinding>inflateInternal(inflater, R.layout.activity_picking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root.
   */
  @NonNull
  public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_picking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPickingBinding>inflateInternal(inflater, R.layout.activity_picking, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_picking, using the default component.
   */
  public static ActivityPickingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPickingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the base bind finds for this layout id, so the view must come
    // from activity_picking.
    return (ActivityPickingBinding)bind(component, view, R.layout.activity_picking);
  }
}
