/*
 * Declares the view holder for the activity_inventory_detail layout. It keeps final references to
 * the layout's views, two bindable variables (an InventoryDetailViewModel and an
 * InventoryDetailActivity), and static factories that inflate or bind that layout. The variable
 * setters are abstract, so a concrete subclass decides how a new value reaches the views. Every
 * factory passes R.layout.activity_inventory_detail to the library and casts or types the result
 * to this class.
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
import com.zendaren.qapp.inventory.ui.view.InventoryDetailActivity;
import com.zendaren.qapp.inventory.ui.viewmodel.InventoryDetailViewModel;

/**
 * Callers reach views through these public fields, set in the constructor and never reassigned, so
 * no findViewById is needed.
 */
public abstract class ActivityInventoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout accountedQuantityContainer;

  @NonNull
  public final TextInputNotifyingEditText accountedQuantityField;

  @NonNull
  public final TextView articleCode;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final ImageView barcodeIcon;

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
  public final TextView fieldsError;

  @NonNull
  public final CheckBox forcedCheckbox;

  @NonNull
  public final TextInputLayout inventoryQuantityContainer;

  @NonNull
  public final TextInputNotifyingEditText inventoryQuantityField;

  @NonNull
  public final TextInputLayout lotContainer;

  @NonNull
  public final TextInputNotifyingEditText lotField;

  @NonNull
  public final TextInputLayout quantityConversionContainer;

  @NonNull
  public final TextInputNotifyingEditText quantityConversionField;

  @NonNull
  public final TextInputLayout quantityConversionfactorContainer;

  @NonNull
  public final TextInputNotifyingEditText quantityConversionfactorField;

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

  /**
   * Bindable so that setting it can be announced to observers through property-change
   * notification; written only through the abstract setter.
   */
  @Bindable
  protected InventoryDetailViewModel mInventoryDetailViewModel;

  /**
   * Held next to the view model so layout expressions can reach the hosting activity as well.
   */
  @Bindable
  protected InventoryDetailActivity mInventoryDetailActivity;

  /**
   * The subclass passes each view in this fixed order along with _localFieldCount, the number of
   * observable fields it tracks; the order of arguments must stay in step with the subclass call.
   */
  protected ActivityInventoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accountedQuantityContainer, TextInputNotifyingEditText accountedQuantityField,
      TextView articleCode, TextView barcode, ImageView barcodeIcon, Guideline bottomGuideLine,
      View buttonBackground, Space buttonsTop, Barrier checboxBarrier, Space checkboxBarrierSpace,
      Button confirmButton, Button dismissButton, Guideline endGuideLine, TextView fieldsError,
      CheckBox forcedCheckbox, TextInputLayout inventoryQuantityContainer,
      TextInputNotifyingEditText inventoryQuantityField, TextInputLayout lotContainer,
      TextInputNotifyingEditText lotField, TextInputLayout quantityConversionContainer,
      TextInputNotifyingEditText quantityConversionField,
      TextInputLayout quantityConversionfactorContainer,
      TextInputNotifyingEditText quantityConversionfactorField, LinearLayout secondDataContainer,
      Guideline startGuideLine, Toolbar toolbar, View topContainer, Space topContainerBottomSpace,
      Space topContainerTopSpace, Guideline topGuideLine) {
    // The base class must be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountedQuantityContainer = accountedQuantityContainer;
    this.accountedQuantityField = accountedQuantityField;
    this.articleCode = articleCode;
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
    this.fieldsError = fieldsError;
    this.forcedCheckbox = forcedCheckbox;
    this.inventoryQuantityContainer = inventoryQuantityContainer;
    this.inventoryQuantityField = inventoryQuantityField;
    this.lotContainer = lotContainer;
    this.lotField = lotField;
    this.quantityConversionContainer = quantityConversionContainer;
    this.quantityConversionField = quantityConversionField;
    this.quantityConversionfactorContainer = quantityConversionfactorContainer;
    this.quantityConversionfactorField = quantityConversionfactorField;
    this.secondDataContainer = secondDataContainer;
    this.startGuideLine = startGuideLine;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
    this.topContainerBottomSpace = topContainerBottomSpace;
    this.topContainerTopSpace = topContainerTopSpace;
    this.topGuideLine = topGuideLine;
  }

  /**
   * Abstract; the subclass is expected to store the value and schedule a rebind.
   */
  public abstract void setInventoryDetailViewModel(
      @Nullable InventoryDetailViewModel inventoryDetailViewModel);

  /**
   * Returns the field as it stands, null until a value is stored.
   */
  @Nullable
  public InventoryDetailViewModel getInventoryDetailViewModel() {
    return mInventoryDetailViewModel;
  }

  /**
   * Abstract for the same reason as the view-model setter.
   */
  public abstract void setInventoryDetailActivity(
      @Nullable InventoryDetailActivity inventoryDetailActivity);

  @Nullable
  public InventoryDetailActivity getInventoryDetailActivity() {
    return mInventoryDetailActivity;
  }

  /**
   * Uses the library's default binding component; with attachToRoot false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the form used when the result becomes an activity's content view.
   */
  @NonNull
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot together, so the new tree stays detached.
   */
  @NonNull
  @Deprecated
  public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_detail, null, false, component);
  }

  /**
   * Wraps an already-inflated view with the default component instead of inflating a new one.
   */
  public static ActivityInventoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityInventoryDetailBinding)bind(component, view, R.layout.activity_inventory_detail);
  }
}
