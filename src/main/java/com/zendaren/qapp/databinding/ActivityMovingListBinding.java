/*
 * Holds typed references to the views of the activity_moving_list layout and the
 * MovingListViewModel it displays. It also offers static factories that inflate that layout or
 * attach to it. The factories pass the layout id and a binding component to ViewDataBinding, and a
 * concrete subclass fills the final view fields through the protected constructor. Callers set the
 * model through setMovingListViewModel, which the subclass implements to schedule a rebind.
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
import com.zendaren.qapp.moving.ui.viewmodel.MovingListViewModel;

public abstract class ActivityMovingListBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyView;
  /**
   * A nested binding for an included layout rather than a plain view, so it carries its own
   * variables and pending bindings.
   */
  @NonNull
  public final MovingRowHeaderBinding header;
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
   * The last model passed to setMovingListViewModel, read back by the getter; it may be null
   * because the setter accepts null.
   */
  @Bindable
  protected MovingListViewModel mMovingListViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * slots the subclass tracks and goes unchanged to ViewDataBinding.
   */
  protected ActivityMovingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, MovingRowHeaderBinding header, Barrier headerBarrier,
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
   * The implementation stores the model and sets a dirty flag, so the next binding pass redraws
   * every view that depends on it.
   */
  public abstract void setMovingListViewModel(@Nullable MovingListViewModel movingListViewModel);

  @Nullable
  public MovingListViewModel getMovingListViewModel() {
    return mMovingListViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
   * never handle the component themselves.
   */
  @NonNull
  public static ActivityMovingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_moving_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMovingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovingListBinding>inflateInternal(inflater, R.layout.activity_moving_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityMovingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_moving_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMovingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovingListBinding>inflateInternal(inflater, R.layout.activity_moving_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_moving_list instead of inflating a new one, using
   * the default component.
   */
  public static ActivityMovingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMovingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type,
    // so the view must come from this layout.
    return (ActivityMovingListBinding)bind(component, view, R.layout.activity_moving_list);
  }
}
