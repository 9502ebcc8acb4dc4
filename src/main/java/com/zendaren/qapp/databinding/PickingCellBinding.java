/*
 * Base type for the picking cell layout binding. It holds public references to the cell's views
 * and a bindable OutgoingOrder, and leaves setOutgoingOrder to a subclass that pushes the order
 * into the views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.picking_cell and casts the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.picking.entity.OutgoingOrder;

public abstract class PickingCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final LinearLayout firstDataContainer;

  @NonNull
  public final TextView packageNumber;

  @NonNull
  public final LinearLayout quantity;

  @NonNull
  public final View quantityBackground;

  @NonNull
  public final LinearLayout secondDataContainer;

  @NonNull
  public final ImageView statePicture;

  @NonNull
  public final TextView totalQuantity;

  /**
   * Written only by the subclass's setOutgoingOrder. getOutgoingOrder returns it as stored, so it
   * is null until an order is set.
   */
  @Bindable
  protected OutgoingOrder mOutgoingOrder;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The remaining
   * arguments are stored unchanged as the public view fields.
   */
  protected PickingCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcode, TextView companyName, TextView documentNumber,
      LinearLayout firstDataContainer, TextView packageNumber, LinearLayout quantity,
      View quantityBackground, LinearLayout secondDataContainer, ImageView statePicture,
      TextView totalQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.companyName = companyName;
    this.documentNumber = documentNumber;
    this.firstDataContainer = firstDataContainer;
    this.packageNumber = packageNumber;
    this.quantity = quantity;
    this.quantityBackground = quantityBackground;
    this.secondDataContainer = secondDataContainer;
    this.statePicture = statePicture;
    this.totalQuantity = totalQuantity;
  }

  /**
   * Implementations must store the order and schedule a rebind so the views pick it up.
   */
  public abstract void setOutgoingOrder(@Nullable OutgoingOrder outgoingOrder);

  @Nullable
  public OutgoingOrder getOutgoingOrder() {
    return mOutgoingOrder;
  }

  @NonNull
  public static PickingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PickingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.picking_cell producing a binding of this type.
    return (PickingCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.picking_cell, root, attachToRoot, component);
  }

  @NonNull
  public static PickingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PickingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is created detached and without parent layout
    // parameters.
    return (PickingCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.picking_cell, null, false, component);
  }

  @NonNull
  public static PickingCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PickingCellBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated picking_cell layout for the cast to hold.
    return (PickingCellBinding)bind(component, view, R.layout.picking_cell);
  }
}
