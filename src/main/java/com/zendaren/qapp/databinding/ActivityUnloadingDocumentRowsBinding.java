/*
 * Holds the views of the unloading-document-rows layout, including a nested
 * UnloadingRowHeaderBinding for the included header, together with the bound rows view model. It
 * offers the same inflate and bind entry points as the other binding classes, with the deprecated
 * overloads taking an explicit component. A concrete subclass supplies the setter that stores the
 * model and triggers a rebind.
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
import com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowsViewModel;

public abstract class ActivityUnloadingDocumentRowsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addRowButton;

  @NonNull
  public final TextView emptyView;

  /**
   * The header is exposed as its own binding object, so its views are reached through that object
   * and not directly from this class.
   */
  @NonNull
  public final UnloadingRowHeaderBinding header;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton scanButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setter; the getter below returns it unchanged, or null before any
   * set.
   */
  @Bindable
  protected UnloadingDocumentRowsViewModel mUnloadingDocumentRowsViewModel;

  /**
   * As with the other binding classes, the view arguments must arrive in this exact order, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityUnloadingDocumentRowsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addRowButton, TextView emptyView,
      UnloadingRowHeaderBinding header, Barrier headerBarrier, RecyclerView recyclerView,
      FloatingActionButton scanButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRowButton = addRowButton;
    this.emptyView = emptyView;
    this.header = header;
    this.headerBarrier = headerBarrier;
    this.recyclerView = recyclerView;
    this.scanButton = scanButton;
    this.toolbar = toolbar;
  }

  public abstract void setUnloadingDocumentRowsViewModel(
      @Nullable UnloadingDocumentRowsViewModel unloadingDocumentRowsViewModel);

  @Nullable
  public UnloadingDocumentRowsViewModel getUnloadingDocumentRowsViewModel() {
    return mUnloadingDocumentRowsViewModel;
  }

  @NonNull
  public static ActivityUnloadingDocumentRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnloadingDocumentRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityUnloadingDocumentRowsBinding>inflateInternal(inflater, R.layout.activity_unloading_document_rows, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnloadingDocumentRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnloadingDocumentRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityUnloadingDocumentRowsBinding>inflateInternal(inflater, R.layout.activity_unloading_document_rows, null, false, component);
  }

  @NonNull
  public static ActivityUnloadingDocumentRowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnloadingDocumentRowsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the activity_unloading_document_rows layout passed to
    // the base bind.
    return (ActivityUnloadingDocumentRowsBinding)bind(component, view, R.layout.activity_unloading_document_rows);
  }
}
