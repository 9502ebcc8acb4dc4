/*
 * Gives typed access to the views of the activity_moving_detail layout and holds the
 * MovingDetailViewModel bound to that layout. The views include input containers with their edit
 * fields, a checkbox, two RecyclerViews and the ConstraintLayout helpers that position them. A
 * concrete subclass resolves the views, passes them through the constructor and implements
 * setMovingDetailViewModel. Instances come from inflate, which builds a new tree, or from bind,
 * which wraps an existing one; both reach ViewDataBinding with this layout's resource id.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText;
import com.zendaren.qapp.moving.ui.viewmodel.MovingDetailViewModel;

/**
 * Every view field is final and assigned once in the constructor, so replacing a view means
 * building a new binding.
 */
public abstract class ActivityMovingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleCode;

  @NonNull
  public final TextInputLayout availableOrTotalQuantityContainer;

  /**
   * The editable fields here are TextInputNotifyingEditText rather than the AutoCompleteTextView
   * used on the choice screen.
   */
  @NonNull
  public final TextInputNotifyingEditText availableQuantityField;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final ImageView barcodeIcon;

  /**
   * A Guideline draws nothing; it only marks a position that other views are constrained to, so
   * moving it shifts those views.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final Space buttonsTop;

  /**
   * The name is kept as spelled; a Barrier takes its position from the views it references, so it
   * moves when they change size.
   */
  @NonNull
  public final Barrier checboxBarrier;

  @NonNull
  public final Space checkboxBarrierSpace;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputLayout destinationContainer;

  @NonNull
  public final TextInputNotifyingEditText destinationField;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final TextView fieldsError;

  /**
   * A CheckBox keeps its checked state on the widget itself; nothing in this class reads or writes
   * it.
   */
  @NonNull
  public final CheckBox forcedCheckbox;

  @NonNull
  public final TextView lot;

  @NonNull
  public final ImageView lotIcon;

  @NonNull
  public final TextInputLayout originContainer;

  @NonNull
  public final TextInputNotifyingEditText originField;

  @NonNull
  public final TextInputLayout perfezionaContainer;

  @NonNull
  public final TextInputLayout quantityConversionContainer;

  @NonNull
  public final TextInputNotifyingEditText quantityConversionField;

  /**
   * Note the lowercase f in quantityConversionfactor, used in both the container and field names;
   * code reaching these fields must match it exactly.
   */
  @NonNull
  public final TextInputLayout quantityConversionfactorContainer;

  @NonNull
  public final TextInputNotifyingEditText quantityConversionfactorField;

  @NonNull
  public final TextInputLayout reasonContainer;

  @NonNull
  public final TextInputNotifyingEditText reasonField;

  /**
   * Each of the two RecyclerViews needs its own adapter and layout manager before it can show
   * items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space recyclerViewContainerBottomSpace;

  @NonNull
  public final ImageView recyclerViewContainerIcon;

  @NonNull
  public final TextView recyclerViewContainerTitle;

  @NonNull
  public final Space recyclerViewContainerTopSpace;

  @NonNull
  public final RecyclerView recyclerViewPerfeziona;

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
  public final TextView ubicazione;

  @NonNull
  public final TextView ubicazioneIcon;

  @NonNull
  public final TextInputLayout withdrawnDepositedQuantityContainer;

  @NonNull
  public final TextInputNotifyingEditText withdrawnDepositedQuantityField;

  @Bindable
  protected MovingDetailViewModel mMovingDetailViewModel;

  /**
   * Several parameters share a type (articleCode, barcode and lot are all TextView, and most edit
   * fields are TextInputNotifyingEditText), so swapping two of them in the subclass call would
   * compile yet wire the wrong view to a field; the argument order must follow this list.
   */
  protected ActivityMovingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articleCode,
      TextInputLayout availableOrTotalQuantityContainer,
      TextInputNotifyingEditText availableQuantityField, TextView barcode, ImageView barcodeIcon,
      Guideline bottomGuideLine, View buttonBackground, Space buttonsTop, Barrier checboxBarrier,
      Space checkboxBarrierSpace, Button confirmButton, TextInputLayout destinationContainer,
      TextInputNotifyingEditText destinationField, Button dismissButton, Guideline endGuideLine,
      TextView fieldsError, CheckBox forcedCheckbox, TextView lot, ImageView lotIcon,
      TextInputLayout originContainer, TextInputNotifyingEditText originField,
      TextInputLayout perfezionaContainer, TextInputLayout quantityConversionContainer,
      TextInputNotifyingEditText quantityConversionField,
      TextInputLayout quantityConversionfactorContainer,
      TextInputNotifyingEditText quantityConversionfactorField,
      TextInputLayout reasonContainer, TextInputNotifyingEditText reasonField,
      RecyclerView recyclerView, Space recyclerViewContainerBottomSpace,
      ImageView recyclerViewContainerIcon, TextView recyclerViewContainerTitle,
      Space recyclerViewContainerTopSpace, RecyclerView recyclerViewPerfeziona,
      Guideline startGuideLine, Toolbar toolbar, View topContainer, Space topContainerBottomSpace,
      Space topContainerTopSpace, Guideline topGuideLine, TextView ubicazione,
      TextView ubicazioneIcon, TextInputLayout withdrawnDepositedQuantityContainer,
      TextInputNotifyingEditText withdrawnDepositedQuantityField) {
    // _localFieldCount sizes ViewDataBinding's table of observed values before any field here is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleCode = articleCode;
    this.availableOrTotalQuantityContainer = availableOrTotalQuantityContainer;
    this.availableQuantityField = availableQuantityField;
    this.barcode = barcode;
    this.barcodeIcon = barcodeIcon;
    this.bottomGuideLine = bottomGuideLine;
    this.buttonBackground = buttonBackground;
    this.buttonsTop = buttonsTop;
    this.checboxBarrier = checboxBarrier;
    this.checkboxBarrierSpace = checkboxBarrierSpace;
    this.confirmButton = confirmButton;
    this.destinationContainer = destinationContainer;
    this.destinationField = destinationField;
    this.dismissButton = dismissButton;
    this.endGuideLine = endGuideLine;
    this.fieldsError = fieldsError;
    this.forcedCheckbox = forcedCheckbox;
    this.lot = lot;
    this.lotIcon = lotIcon;
    this.originContainer = originContainer;
    this.originField = originField;
    this.perfezionaContainer = perfezionaContainer;
    this.quantityConversionContainer = quantityConversionContainer;
    this.quantityConversionField = quantityConversionField;
    this.quantityConversionfactorContainer = quantityConversionfactorContainer;
    this.quantityConversionfactorField = quantityConversionfactorField;
    this.reasonContainer = reasonContainer;
    this.reasonField = reasonField;
    this.recyclerView = recyclerView;
    this.recyclerViewContainerBottomSpace = recyclerViewContainerBottomSpace;
    this.recyclerViewContainerIcon = recyclerViewContainerIcon;
    this.recyclerViewContainerTitle = recyclerViewContainerTitle;
    this.recyclerViewContainerTopSpace = recyclerViewContainerTopSpace;
    this.recyclerViewPerfeziona = recyclerViewPerfeziona;
    this.startGuideLine = startGuideLine;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
    this.topContainerBottomSpace = topContainerBottomSpace;
    this.topContainerTopSpace = topContainerTopSpace;
    this.topGuideLine = topGuideLine;
    this.ubicazione = ubicazione;
    this.ubicazioneIcon = ubicazioneIcon;
    this.withdrawnDepositedQuantityContainer = withdrawnDepositedQuantityContainer;
    this.withdrawnDepositedQuantityField = withdrawnDepositedQuantityField;
  }

  /**
   * Left to the subclass, which decides how a new or null model refreshes the views.
   */
  public abstract void setMovingDetailViewModel(@Nullable MovingDetailViewModel movingDetailViewModel);

  @Nullable
  public MovingDetailViewModel getMovingDetailViewModel() {
    return mMovingDetailViewModel;
  }

  @NonNull
  public static ActivityMovingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the new tree is attached to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; every inflate form ends in
   * inflateInternal with the activity_moving_detail resource id.
   */
  @Deprecated
  @NonNull
  public static ActivityMovingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovingDetailBinding>inflateInternal(inflater, com.zendaren.qapp.R.layout.activity_moving_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but without a parent: root is null and attachToRoot is
    // false, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovingDetailBinding>inflateInternal(inflater, com.zendaren.qapp.R.layout.activity_moving_detail, null, false, component);
  }

  public static ActivityMovingDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from activity_moving_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_moving_detail.
    return (ActivityMovingDetailBinding)bind(component, view, com.zendaren.qapp.R.layout.activity_moving_detail);
  }
}
