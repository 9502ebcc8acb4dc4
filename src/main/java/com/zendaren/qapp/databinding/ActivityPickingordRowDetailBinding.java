/*
 * Holds typed references to every view of the activity_pickingord_row_detail layout, plus the
 * PickingRowDetailViewModel bound to it, so screen code reaches widgets through these fields
 * instead of looking them up by id. The static inflate and bind methods are the entry points. Each
 * one resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id
 * and returns the concrete binding, whose constructor fills every field once. The model is written
 * through the abstract setter and read back by getPickingRowDetailViewModel, so a binding must
 * exist before a model can be attached.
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
import com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel;

/**
 * Abstract because the view model setter is left to a subclass. Every field is final and assigned
 * only in the protected constructor, so the set of views never changes after creation.
 */
public abstract class ActivityPickingordRowDetailBinding extends ViewDataBinding {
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
   * bottomGuideLine, endGuideLine, startGuideLine and topGuideLine are ConstraintLayout
   * Guidelines: invisible anchors that other views are constrained to. Moving one shifts
   * everything attached to it.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final View buttonBackground;

  /**
   * buttonsTop, checkboxBarrierSpace, topContainerBottomSpace and topContainerTopSpace are Space
   * views, which take room but draw nothing.
   */
  @NonNull
  public final Space buttonsTop;

  /**
   * A Barrier sits at the edge of the views it references, so its position follows their size at
   * layout time rather than a fixed offset.
   */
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

  /**
   * A plain TextView outside any TextInputLayout, so an error for forcedCheckbox is shown by
   * setting this view's text or visibility directly.
   */
  @NonNull
  public final TextView forcedCheckboxError;

  /**
   * labelsQuantityContainer1 to 5 each wrap the labelsQuantityField with the same number. They are
   * five separate fields rather than an array, so code handling every slot must name each one. The
   * hint and error go on the container, while the text lives in the field.
   */
  @NonNull
  public final TextInputLayout labelsQuantityContainer1;

  @NonNull
  public final TextInputLayout labelsQuantityContainer2;

  @NonNull
  public final TextInputLayout labelsQuantityContainer3;

  @NonNull
  public final TextInputLayout labelsQuantityContainer4;

  @NonNull
  public final TextInputLayout labelsQuantityContainer5;

  @NonNull
  public final TextInputNotifyingEditText labelsQuantityField1;

  @NonNull
  public final TextInputNotifyingEditText labelsQuantityField2;

  @NonNull
  public final TextInputNotifyingEditText labelsQuantityField3;

  @NonNull
  public final TextInputNotifyingEditText labelsQuantityField4;

  @NonNull
  public final TextInputNotifyingEditText labelsQuantityField5;

  /**
   * labelsValContainer1 to 5 pair by number with labelsValField1 to 5, in the same way as the
   * quantity slots.
   */
  @NonNull
  public final TextInputLayout labelsValContainer1;

  @NonNull
  public final TextInputLayout labelsValContainer2;

  @NonNull
  public final TextInputLayout labelsValContainer3;

  @NonNull
  public final TextInputLayout labelsValContainer4;

  @NonNull
  public final TextInputLayout labelsValContainer5;

  @NonNull
  public final TextInputNotifyingEditText labelsValField1;

  @NonNull
  public final TextInputNotifyingEditText labelsValField2;

  @NonNull
  public final TextInputNotifyingEditText labelsValField3;

  @NonNull
  public final TextInputNotifyingEditText labelsValField4;

  @NonNull
  public final TextInputNotifyingEditText labelsValField5;

  /**
   * The remaining inputs follow one pattern. A TextInputNotifyingEditText holds the text
   * (lotNumber, packageNumber, pickedQuantity, recipientName, totalQuantity), and a
   * TextInputLayout with the Label suffix carries its hint and error.
   */
  @NonNull
  public final TextInputNotifyingEditText lotNumber;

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
   * quantityConversionContainer and quantityConversionfactorContainer wrap quantityConversionField
   * and quantityConversionfactorField, following the same container-and-field pattern.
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
   * A LinearLayout, so its children stack in its orientation instead of using Guideline or Barrier
   * constraints.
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
   * Null until a model is set. It is protected so the subclass setter can store it.
   */
  @Bindable
  protected PickingRowDetailViewModel mPickingRowDetailViewModel;

  /**
   * Parameters come in the same name order as the fields, with LogDimensioni first. Many
   * neighbours share a type, such as the ten TextInputLayout slot containers, so views passed out
   * of order would still compile but wire the wrong widgets.
   */
  protected ActivityPickingordRowDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView LogDimensioni, TextView articleCode,
      TextView articleDescription, TextView barcode, ImageView barcodeIcon,
      Guideline bottomGuideLine, View buttonBackground, Space buttonsTop,
      Barrier checboxBarrier, Space checkboxBarrierSpace, Button confirmButton,
      Button dismissButton, Guideline endGuideLine, CheckBox forcedCheckbox,
      TextView forcedCheckboxError, TextInputLayout labelsQuantityContainer1,
      TextInputLayout labelsQuantityContainer2, TextInputLayout labelsQuantityContainer3,
      TextInputLayout labelsQuantityContainer4, TextInputLayout labelsQuantityContainer5,
      TextInputNotifyingEditText labelsQuantityField1, TextInputNotifyingEditText labelsQuantityField2,
      TextInputNotifyingEditText labelsQuantityField3, TextInputNotifyingEditText labelsQuantityField4,
      TextInputNotifyingEditText labelsQuantityField5, TextInputLayout labelsValContainer1,
      TextInputLayout labelsValContainer2, TextInputLayout labelsValContainer3,
      TextInputLayout labelsValContainer4, TextInputLayout labelsValContainer5,
      TextInputNotifyingEditText labelsValField1, TextInputNotifyingEditText labelsValField2,
      TextInputNotifyingEditText labelsValField3, TextInputNotifyingEditText labelsValField4,
      TextInputNotifyingEditText labelsValField5, TextInputNotifyingEditText lotNumber,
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
    // _localFieldCount tells ViewDataBinding how many observed values the subclass tracks; the
    // view assignments follow.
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
    this.labelsQuantityContainer1 = labelsQuantityContainer1;
    this.labelsQuantityContainer2 = labelsQuantityContainer2;
    this.labelsQuantityContainer3 = labelsQuantityContainer3;
    this.labelsQuantityContainer4 = labelsQuantityContainer4;
    this.labelsQuantityContainer5 = labelsQuantityContainer5;
    this.labelsQuantityField1 = labelsQuantityField1;
    this.labelsQuantityField2 = labelsQuantityField2;
    this.labelsQuantityField3 = labelsQuantityField3;
    this.labelsQuantityField4 = labelsQuantityField4;
    this.labelsQuantityField5 = labelsQuantityField5;
    this.labelsValContainer1 = labelsValContainer1;
    this.labelsValContainer2 = labelsValContainer2;
    this.labelsValContainer3 = labelsValContainer3;
    this.labelsValContainer4 = labelsValContainer4;
    this.labelsValContainer5 = labelsValContainer5;
    this.labelsValField1 = labelsValField1;
    this.labelsValField2 = labelsValField2;
    this.labelsValField3 = labelsValField3;
    this.labelsValField4 = labelsValField4;
    this.labelsValField5 = labelsValField5;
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
   * How the new model is stored in mPickingRowDetailViewModel and when views refresh is up to the
   * concrete binding. Null is allowed by the annotation.
   */
  public abstract void setPickingRowDetailViewModel(
      @Nullable PickingRowDetailViewModel pickingRowDetailViewModel);

  /**
   * Returns what the setter last stored, or null if no model has been set.
   */
  @Nullable
  public PickingRowDetailViewModel getPickingRowDetailViewModel() {
    return mPickingRowDetailViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so binding adapters come from whichever component is
   * installed globally. attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityPickingordRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate-with-parent call ends here. inflateInternal inflates
   * activity_pickingord_row_detail and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityPickingordRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickingordRowDetailBinding>inflateInternal(inflater, R.layout.activity_pickingord_row_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, root is null and attachToRoot is false, so the caller must add the returned
   * root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityPickingordRowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingordRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPickingordRowDetailBinding>inflateInternal(inflater, R.layout.activity_pickingord_row_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_pickingord_row_detail. The two-argument form casts
   * the result of ViewDataBinding.bind to this type.
   */
  public static ActivityPickingordRowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickingordRowDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPickingordRowDetailBinding)bind(component, view, R.layout.activity_pickingord_row_detail);
  }
}
