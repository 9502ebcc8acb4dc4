/*
 * Holds the views of the unloading-document-row-detail layout and the view model bound to it, and
 * provides the static inflate and bind entry points that create it. Each view is passed once
 * through the constructor and kept in a public final field, so callers reach views without looking
 * them up. The view model is set through an abstract setter left to a concrete subclass, while the
 * getter only reads the protected field. The deprecated overloads take an explicit binding
 * component; the others pass DataBindingUtil.getDefaultComponent().
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText;
import com.zendaren.qapp.R;
import com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel;

/**
 * Declared abstract because setUnloadingDocumentRowDetailViewModel has no body here; instances
 * come from inflate or bind.
 */
public abstract class ActivityUnloadingDocumentRowDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final Group buttonBarGroup;

  @NonNull
  public final Space buttonsTop;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputLayout deliveredQuantityContainer;

  @NonNull
  public final TextInputNotifyingEditText deliveredQuantityField;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final CheckBox forcedCheckbox;

  @NonNull
  public final TextInputLayout internalArticleNumberContainer;

  /**
   * The constraint-layout barrier is held alongside the internal-article-number container fields,
   * though this class never reads it.
   */
  @NonNull
  public final Barrier internalArticleNumberContainerBarrier;

  /**
   * A second container and field for the internal article number exist alongside the first pair;
   * this class only stores both and decides nothing about which is shown.
   */
  @NonNull
  public final TextInputLayout internalArticleNumberContainerEditable;

  @NonNull
  public final TextInputNotifyingEditText internalArticleNumberField;

  @NonNull
  public final TextInputNotifyingEditText internalArticleNumberFieldEditable;

  @NonNull
  public final TextInputLayout labelsQuantityContainer;

  @NonNull
  public final TextInputNotifyingEditText labelsQuantityField;

  @NonNull
  public final TextInputLayout lotContainer;

  @NonNull
  public final TextInputNotifyingEditText lotField;

  @NonNull
  public final TextInputLayout orderQuantityContainer;

  @NonNull
  public final TextInputNotifyingEditText orderQuantityField;

  @NonNull
  public final TextInputLayout reasonContainer;

  @NonNull
  public final TextInputNotifyingEditText reasonField;

  /**
   * The list view is exposed for callers to attach an adapter; this class sets nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TextInputLayout supplierArticleNumberContainer;

  @NonNull
  public final TextInputNotifyingEditText supplierArticleNumberField;

  @NonNull
  public final TextInputLayout supplierContainer;

  @NonNull
  public final TextInputNotifyingEditText supplierField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline topGuideLine;

  @Bindable
  protected UnloadingDocumentRowDetailViewModel mUnloadingDocumentRowDetailViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed on unchanged to
   * ViewDataBinding. The view arguments must come in exactly the order listed, since the fields
   * are assigned one-to-one.
   */
  protected ActivityUnloadingDocumentRowDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideLine, View buttonBackground, Group buttonBarGroup,
      Space buttonsTop, Button confirmButton, TextInputLayout deliveredQuantityContainer,
      TextInputNotifyingEditText deliveredQuantityField, Button dismissButton,
      Guideline endGuideLine, CheckBox forcedCheckbox,
      TextInputLayout internalArticleNumberContainer,
      Barrier internalArticleNumberContainerBarrier,
      TextInputLayout internalArticleNumberContainerEditable,
      TextInputNotifyingEditText internalArticleNumberField,
      TextInputNotifyingEditText internalArticleNumberFieldEditable,
      TextInputLayout labelsQuantityContainer, TextInputNotifyingEditText labelsQuantityField,
      TextInputLayout lotContainer, TextInputNotifyingEditText lotField,
      TextInputLayout orderQuantityContainer, TextInputNotifyingEditText orderQuantityField,
      TextInputLayout reasonContainer, TextInputNotifyingEditText reasonField,
      RecyclerView recyclerView, Guideline startGuideLine,
      TextInputLayout supplierArticleNumberContainer,
      TextInputNotifyingEditText supplierArticleNumberField,
      TextInputLayout supplierContainer, TextInputNotifyingEditText supplierField, Toolbar toolbar,
      Guideline topGuideLine) {
    // Must run first; the view fields are assigned only after the base binding is set up with the
    // root and slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideLine = bottomGuideLine;
    this.buttonBackground = buttonBackground;
    this.buttonBarGroup = buttonBarGroup;
    this.buttonsTop = buttonsTop;
    this.confirmButton = confirmButton;
    this.deliveredQuantityContainer = deliveredQuantityContainer;
    this.deliveredQuantityField = deliveredQuantityField;
    this.dismissButton = dismissButton;
    this.endGuideLine = endGuideLine;
    this.forcedCheckbox = forcedCheckbox;
    this.internalArticleNumberContainer = internalArticleNumberContainer;
    this.internalArticleNumberContainerBarrier = internalArticleNumberContainerBarrier;
    this.internalArticleNumberContainerEditable = internalArticleNumberContainerEditable;
    this.internalArticleNumberField = internalArticleNumberField;
    this.internalArticleNumberFieldEditable = internalArticleNumberFieldEditable;
    this.labelsQuantityContainer = labelsQuantityContainer;
    this.labelsQuantityField = labelsQuantityField;
    this.lotContainer = lotContainer;
    this.lotField = lotField;
    this.orderQuantityContainer = orderQuantityContainer;
    this.orderQuantityField = orderQuantityField;
    this.reasonContainer = reasonContainer;
    this.reasonField = reasonField;
    this.recyclerView = recyclerView;
    this.startGuideLine = startGuideLine;
    this.supplierArticleNumberContainer = supplierArticleNumberContainer;
    this.supplierArticleNumberField = supplierArticleNumberField;
    this.supplierContainer = supplierContainer;
    this.supplierField = supplierField;
    this.toolbar = toolbar;
    this.topGuideLine = topGuideLine;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setUnloadingDocumentRowDetailViewModel(
      @Nullable UnloadingDocumentRowDetailViewModel unloadingDocumentRowDetailViewModel);

  @Nullable
  public UnloadingDocumentRowDetailViewModel getUnloadingDocumentRowDetailViewModel() {
    // Returns whatever was last set, or null before any set.
    return mUnloadingDocumentRowDetailViewModel;
  }

  @NonNull
  public static ActivityUnloadingDocumentRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnloadingDocumentRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true, the inflated layout is added to root;
    // root may be null.
    return ViewDataBinding.<ActivityUnloadingDocumentRowDetailBinding>inflateInternal(inflater, R.layout.activity_unloading_document_row_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnloadingDocumentRowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnloadingDocumentRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivityUnloadingDocumentRowDetailBinding>inflateInternal(inflater, R.layout.activity_unloading_document_row_detail, null, false, component);
  }

  @NonNull
  public static ActivityUnloadingDocumentRowDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnloadingDocumentRowDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result, so the view is expected to be
    // the root of that layout.
    return (ActivityUnloadingDocumentRowDetailBinding)bind(component, view, R.layout.activity_unloading_document_row_detail);
  }
}
