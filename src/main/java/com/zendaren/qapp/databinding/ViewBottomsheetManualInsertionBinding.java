/*
 * Holds typed references to the views of the manual-insertion bottom sheet and the
 * ManualInsertionViewModel bound to it. Its static inflate and bind factories hand
 * R.layout.view_bottomsheet_manual_insertion to ViewDataBinding, which creates the concrete
 * subclass. That subclass implements setManualInsertionViewModel and does the actual binding work.
 * Each view reference is set once in the constructor and is final afterwards.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText;
import com.zendaren.qapp.R;
import com.zendaren.qapp.common.ui.viewmodel.ManualInsertionViewModel;

public abstract class ViewBottomsheetManualInsertionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton manualInsertionConfirmButton;

  @NonNull
  public final AppCompatImageView manualInsertionDismissButton;

  @NonNull
  public final TextInputLayout productCodeContainer;

  @NonNull
  public final TextInputNotifyingEditText productField;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Written by the subclass's setter and returned by the getter below; it stays null until a model
   * is set.
   */
  @Bindable
  protected ManualInsertionViewModel mManualInsertionViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 2. Each view argument is stored in a final field that callers treat as non-null.
   */
  protected ViewBottomsheetManualInsertionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideline, Guideline endGuideline,
      MaterialButton manualInsertionConfirmButton, AppCompatImageView manualInsertionDismissButton,
      TextInputLayout productCodeContainer, TextInputNotifyingEditText productField,
      Guideline startGuideline, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.manualInsertionConfirmButton = manualInsertionConfirmButton;
    this.manualInsertionDismissButton = manualInsertionDismissButton;
    this.productCodeContainer = productCodeContainer;
    this.productField = productField;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  /**
   * An implementation must store the model in mManualInsertionViewModel and schedule a rebind so
   * the views pick up its values.
   */
  public abstract void setManualInsertionViewModel(@Nullable ManualInsertionViewModel manualInsertionViewModel);

  @Nullable
  public ManualInsertionViewModel getManualInsertionViewModel() {
    return mManualInsertionViewModel;
  }

  @NonNull
  public static ViewBottomsheetManualInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomsheetManualInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated views, and attachToRoot decides whether
    // the inflated root is added to it.
    return ViewDataBinding.<ViewBottomsheetManualInsertionBinding>inflateInternal(inflater, R.layout.view_bottomsheet_manual_insertion, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomsheetManualInsertionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomsheetManualInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<ViewBottomsheetManualInsertionBinding>inflateInternal(inflater, R.layout.view_bottomsheet_manual_insertion, null, false, component);
  }

  public static ViewBottomsheetManualInsertionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomsheetManualInsertionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (ViewBottomsheetManualInsertionBinding)bind(component, view, R.layout.view_bottomsheet_manual_insertion);
  }
}
