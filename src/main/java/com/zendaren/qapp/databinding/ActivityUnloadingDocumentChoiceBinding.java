/*
 * Declares the typed holder for R.layout.activity_unloading_document_choice, which has three
 * auto-complete fields for supplier, document and reason, each inside a TextInputLayout, plus
 * confirm and dismiss buttons, a toolbar and views around the button bar. It keeps the
 * UnloadingDocumentChoiceViewModel for the concrete subclass to read when binding; the setter is
 * abstract and the getter returns the stored field. The static inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or bind with that layout id, with the shorter forms
 * supplying DataBindingUtil's default component.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.qapp.R;
import com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentChoiceViewModel;

public abstract class ActivityUnloadingDocumentChoiceBinding extends ViewDataBinding {
  @NonNull
  public final View buttonBackground;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references.
   */
  @NonNull
  public final Group buttonBarGroup;

  @NonNull
  public final Space buttonsTop;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextInputLayout documentContainer;

  @NonNull
  public final AutoCompleteTextView documentField;

  @NonNull
  public final TextInputLayout reasonContainer;

  @NonNull
  public final AutoCompleteTextView reasonField;

  @NonNull
  public final TextInputLayout supplierContainer;

  @NonNull
  public final AutoCompleteTextView supplierField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * May be null; the subclass setter is the only writer.
   */
  @Bindable
  protected UnloadingDocumentChoiceViewModel mUnloadingDocumentChoiceViewModel;

  /**
   * Three TextInputLayout and three AutoCompleteTextView parameters share types, so a subclass
   * passing them out of order would still compile but bind the wrong views; order must match this
   * parameter list.
   */
  protected ActivityUnloadingDocumentChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View buttonBackground, Group buttonBarGroup, Space buttonsTop,
      Button confirmButton, Button dismissButton, TextInputLayout documentContainer,
      AutoCompleteTextView documentField, TextInputLayout reasonContainer,
      AutoCompleteTextView reasonField, TextInputLayout supplierContainer,
      AutoCompleteTextView supplierField, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackground = buttonBackground;
    this.buttonBarGroup = buttonBarGroup;
    this.buttonsTop = buttonsTop;
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
    this.documentContainer = documentContainer;
    this.documentField = documentField;
    this.reasonContainer = reasonContainer;
    this.reasonField = reasonField;
    this.supplierContainer = supplierContainer;
    this.supplierField = supplierField;
    this.toolbar = toolbar;
  }

  public abstract void setUnloadingDocumentChoiceViewModel(
      @Nullable UnloadingDocumentChoiceViewModel unloadingDocumentChoiceViewModel);

  @Nullable
  public UnloadingDocumentChoiceViewModel getUnloadingDocumentChoiceViewModel() {
    return mUnloadingDocumentChoiceViewModel;
  }

  @NonNull
  public static ActivityUnloadingDocumentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnloadingDocumentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnloadingDocumentChoiceBinding>inflateInternal(inflater, R.layout.activity_unloading_document_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnloadingDocumentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnloadingDocumentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityUnloadingDocumentChoiceBinding>inflateInternal(inflater, R.layout.activity_unloading_document_choice, null, false, component);
  }

  public static ActivityUnloadingDocumentChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnloadingDocumentChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_unloading_document_choice.
    return (ActivityUnloadingDocumentChoiceBinding)bind(component, view, R.layout.activity_unloading_document_choice);
  }
}
