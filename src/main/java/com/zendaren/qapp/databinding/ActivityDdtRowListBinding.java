/*
 * Typed handle for the activity_ddt_row_list layout: the included header binding, the barrier and
 * the other views as final fields, plus the bindable DdtRowListViewModel. The static inflate and
 * bind overloads pass the layout id and a binding component to ViewDataBinding, which builds the
 * concrete binding; the overloads without a component use DataBindingUtil's default one.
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
import com.zendaren.qapp.loading.ui.viewmodel.DdtRowListViewModel;

public abstract class ActivityDdtRowListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final DdtRowHeaderBinding header;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton scanButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setter; the getter below returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected DdtRowListViewModel mDdtRowListViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks;
   * ActivityDdtRowListBindingImpl passes 3.
   */
  protected ActivityDdtRowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, DdtRowHeaderBinding header, Barrier headerBarrier,
      RecyclerView recyclerView, FloatingActionButton scanButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.header = header;
    this.headerBarrier = headerBarrier;
    this.recyclerView = recyclerView;
    this.scanButton = scanButton;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setDdtRowListViewModel(@Nullable DdtRowListViewModel ddtRowListViewModel);

  @Nullable
  public DdtRowListViewModel getDdtRowListViewModel() {
    return mDdtRowListViewModel;
  }

  @NonNull
  public static ActivityDdtRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDdtRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout params for the inflated view.
    return ViewDataBinding.<ActivityDdtRowListBinding>inflateInternal(inflater, R.layout.activity_ddt_row_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDdtRowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDdtRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent supplies layout params.
    return ViewDataBinding.<ActivityDdtRowListBinding>inflateInternal(inflater, R.layout.activity_ddt_row_list, null, false, component);
  }

  public static ActivityDdtRowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDdtRowListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on ViewDataBinding returning the
    // binding registered for that layout id.
    return (ActivityDdtRowListBinding)bind(component, view, R.layout.activity_ddt_row_list);
  }
}
