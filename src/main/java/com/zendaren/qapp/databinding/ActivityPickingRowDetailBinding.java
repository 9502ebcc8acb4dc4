/*
 * Declares the typed binding for the activity_picking_row_detail layout: one public final field
 * per view with an id, a bindable PickingRowDetailViewModel slot, and static factories that
 * inflate the layout or attach to an existing view. The data binding library creates the concrete
 * subclass through inflateInternal or bind, and that subclass supplies the views to the
 * constructor and implements setPickingRowDetailViewModel. The editable inputs are
 * TextInputNotifyingEditText fields, each paired by name with a TextInputLayout field.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText;
import com.zendaren.qapp.R;
import com.zendaren.qapp.picking.ui.viewmodel.PickingRowDetailViewModel;

/**
 * Every view field is final and set once by the constructor, so the references stay fixed for the
 * binding's lifetime.
 */
public abstract class ActivityPickingRowDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView LogDimensioni;

  @NonNull
  public final TextView articleCode;

  @NonNull
  public final TextView articleDescription;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final ImageView barcodeIcon;

  /**
   * Guideline, Space and Barrier fields carry no data; they are exposed like every other view that
   * has an id.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final Space buttonsTop;

  @NonNull
  public final Barrier checboxBarrier;

  @NonNull
  public final Space checkboxBarrierSpace;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final CheckBox forcedCheckbox;

  @NonNull
  public final TextView forcedCheckboxError;

  /**
   * Typed as TextInputNotifyingEditText, so callers get that class's API and not only EditText's.
   */
  @NonNull
  public final TextInputNotifyingEditText lotNumber;

  /**
   * The TextInputLayout is a separate field from its text input, so label-level settings go
   * through this one.
   */
  @NonNull
  public final TextInputLayout lotNumberLabel;

  @NonNull
  public final TextInputNotifyingEditText packageNumber;

  @NonNull
  public final TextInputLayout packageNumberLabel;

  @NonNull
  public final TextInputNotifyingEditText pickedQuantity;

  @NonNull
  public final TextInputLayout pickedQuantityLabel;

  /**
   * Here the pairing is Container with Field rather than Label with the input name.
   */
  @NonNull
  public final TextInputLayout quantityConversionContainer;

  @NonNull
  public final TextInputNotifyingEditText quantityConversionField;

  @NonNull
  public final TextInputLayout quantityConversionfactorContainer;

  @NonNull
  public final TextInputNotifyingEditText quantityConversionfactorField;

  @NonNull
  public final TextInputNotifyingEditText recipientName;

  @NonNull
  public final TextInputLayout recipientNameLabel;

  /**
   * Typed as LinearLayout, so callers can treat it as a container of child views.
   */
  @NonNull
  public final LinearLayout secondDataContainer;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topContainer;

  @NonNull
  public final Space topContainerBottomSpace;

  @NonNull
  public final Space topContainerTopSpace;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextInputNotifyingEditText totalQuantity;

  @NonNull
  public final TextInputLayout totalQuantityLabel;

  /**
   * Null until setPickingRowDetailViewModel is called; subclasses read it when they rebind.
   */
  @Bindable
  protected PickingRowDetailViewModel mPickingRowDetailViewModel;

  /**
   * The subclass must pass all 36 views in exactly this order; parameters are positional, so two
   * views of the same type swapped would still compile and end up in the wrong fields.
   */
  protected ActivityPickingRowDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView LogDimensioni, TextView articleCode, TextView articleDescription,
      TextView barcode, ImageView barcodeIcon, Guideline bottomGuideLine, View buttonBackground,
      Space buttonsTop, Barrier checboxBarrier, Space checkboxBarrierSpace, Button confirmButton,
      Button dismissButton, Guideline endGuideLine, CheckBox forcedCheckbox,
      TextView forcedCheckboxError, TextInputNotifyingEditText lotNumber,
      TextInputLayout lotNumberLabel, TextInputNotifyingEditText packageNumber,
      TextInputLayout packageNumberLabel, TextInputNotifyingEditText pickedQuantity,
      TextInputLayout pickedQuantityLabel, TextInputLayout quantityConversionContainer,
      TextInputNotifyingEditText quantityConversionField,
      TextInputLayout quantityConversionfactorContainer,
      TextInputNotifyingEditText quantityConversionfactorField,
      TextInputNotifyingEditText recipientName, TextInputLayout recipientNameLabel,
      LinearLayout secondDataContainer, Guideline startGuideLine, Toolbar toolbar, View topContainer,
      Space topContainerBottomSpace, Space topContainerTopSpace, Guideline topGuideLine,
      TextInputNotifyingEditText totalQuantity, TextInputLayout totalQuantityLabel) {
    // _localFieldCount sizes the table of observed fields the base class keeps for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.LogDimensioni = LogDimensioni;
    this.articleCode = articleCode;
    this.articleDescription = articleDescription;
    this.barcode = barcode;
    this.barcodeIcon = barcodeIcon;
    this.bottomGuideLine = bottomGuideLine;
    this.buttonBackground = buttonBackground;
    this.buttonsTop = buttonsTop;
    this.checboxBarrier = checboxBarrier;
    this.checkboxBarrierSpace = checkboxBarrierSpace;
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
    this.endGuideLine = endGuideLine;
    this.forcedCheckbox = forcedCheckbox;
    this.forcedCheckboxError = forcedCheckboxError;
    this.lotNumber = lotNumber;
    this.lotNumberLabel = lotNumberLabel;
    this.packageNumber = packageNumber;
    this.packageNumberLabel = packageNumberLabel;
    this.pickedQuantity = pickedQuantity;
    this.pickedQuantityLabel = pickedQuantityLabel;
    this.quantityConversionContainer = quantityConversionContainer;
    this.quantityConversionField = quantityConversionField;
    this.quantityConversionfactorContainer = quantityConversionfactorContainer;
    this.quantityConversionfactorField = quantityConversionfactorField;
    this.recipientName = recipientName;
    this.recipientNameLabel = recipientNameLabel;
    this.secondDataContainer = secondDataContainer;
    this.startGuideLine = startGuideLine;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
    this.topContainerBottomSpace = topContainerBottomSpace;
    this.topContainerTopSpace = topContainerTopSpace;
    this.topGuideLine = topGuideLine;
    this.totalQuantity = totalQuantity;
    this.totalQuantityLabel = totalQuantityLabel;
  }

  /**
   * Abstract so the concrete binding decides which views refresh; the parameter accepts null.
   */
  public abstract void setPickingRowDetailViewModel(@Nullable PickingRowDetailViewModel pickingRowDetailViewModel);

  @Nullable
  public PickingRowDetailViewModel getPickingRowDetailViewModel() {
    // Returns the last view model set, or null before any set.
    return mPickingRowDetailViewModel;
  }

  @NonNull
  public static ActivityPickingRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickingRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_picking_row_detail; root supplies layout params and becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityPickingRowDetailBinding>inflateInternal(inflater, R.layout.activity_picking_row_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickingRowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickingRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityPickingRowDetailBinding>inflateInternal(inflater, R.layout.activity_picking_row_detail, null, false, component);
  }

  public static ActivityPickingRowDetailBinding bind(@NonNull View view) {
    // Delegates with the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickingRowDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_picking_row_detail hierarchy for this cast to hold.
    return (ActivityPickingRowDetailBinding)bind(component, view, R.layout.activity_picking_row_detail);
  }
}
