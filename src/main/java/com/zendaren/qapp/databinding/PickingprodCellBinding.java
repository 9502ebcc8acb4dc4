/*
 * Exposes the views of the pickingprod_cell layout as final fields and holds the OutgoingOrder
 * currently shown in that cell. Callers get an instance from one of the inflate overloads or from
 * bind on an existing view. Each path ends in the data-binding library resolving the
 * pickingprod_cell layout resource. The subclass implements setOutgoingOrder, so assigning an
 * order schedules a refresh of the views.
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
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder;

/**
 * The view references are set once in the constructor and are final, so a holder can cache this
 * binding and reuse its fields across every rebind.
 */
public abstract class PickingprodCellBinding extends ViewDataBinding {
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
   * Holds the last order passed to setOutgoingOrder, or null until one is set. getOutgoingOrder
   * returns it, and the subclass reads it when it refreshes the views.
   */
  @Bindable
  protected OutgoingOrder mOutgoingOrder;

  /**
   * _localFieldCount is passed unchanged to the base class. The view arguments arrive already
   * picked and cast by the subclass.
   */
  protected PickingprodCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass stores the order, marks it dirty and requests a rebind. Passing null is allowed
   * and leaves every bound view fed with nulls.
   */
  public abstract void setOutgoingOrder(@Nullable OutgoingOrder outgoingOrder);

  @Nullable
  public OutgoingOrder getOutgoingOrder() {
    return mOutgoingOrder;
  }

  @NonNull
  public static PickingprodCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one. With attachToRoot false,
    // the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingprodCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickingprodCellBinding>inflateInternal(inflater, R.layout.pickingprod_cell, root, attachToRoot, component);
  }

  @NonNull
  public static PickingprodCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters until it is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingprodCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PickingprodCellBinding>inflateInternal(inflater, R.layout.pickingprod_cell, null, false, component);
  }

  public static PickingprodCellBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickingprodCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from pickingprod_cell, the layout id passed to the base
    // bind.
    return (PickingprodCellBinding)bind(component, view, R.layout.pickingprod_cell);
  }
}
