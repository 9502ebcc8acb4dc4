/*
 * Abstract binding base for the delivery list screen layout, holding its four views and the
 * DdtListViewModel variable. The static inflate and bind methods all resolve to
 * R.layout.activity_ddt_list through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.zendaren.qapp.loading.ui.viewmodel.DdtListViewModel;

/**
 * Subclasses supply setDdtListViewModel and the binding logic; this class only stores the views.
 */
public abstract class ActivityDdtListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton scanButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DdtListViewModel mDdtListViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass needs, passed on to
   * ViewDataBinding.
   */
  protected ActivityDdtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerView, FloatingActionButton scanButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.scanButton = scanButton;
    this.toolbar = toolbar;
  }

  public abstract void setDdtListViewModel(@Nullable DdtListViewModel ddtListViewModel);

  @Nullable
  public DdtListViewModel getDdtListViewModel() {
    return mDdtListViewModel;
  }

  @NonNull
  public static ActivityDdtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDdtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot follows the usual LayoutInflater
    // meaning.
    return ViewDataBinding.<ActivityDdtListBinding>inflateInternal(inflater, R.layout.activity_ddt_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDdtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDdtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ActivityDdtListBinding>inflateInternal(inflater, R.layout.activity_ddt_list, null, false, component);
  }

  public static ActivityDdtListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDdtListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_ddt_list.
    return (ActivityDdtListBinding)bind(component, view, R.layout.activity_ddt_list);
  }
}
