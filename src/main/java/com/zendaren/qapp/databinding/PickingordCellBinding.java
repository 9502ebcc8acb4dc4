/*
 * Declares the typed view references and the bindable OutgoingOrder for the pickingord_cell
 * layout, and offers static inflate and bind factories that return this type. Each factory goes
 * through ViewDataBinding.inflateInternal or bind with R.layout.pickingord_cell. They use the
 * default DataBindingComponent unless one is passed to a deprecated overload. Subclasses supply
 * setOutgoingOrder and the rebinding, and the constructor only stores the views it is handed.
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
import com.zendaren.qapp.pickingord.entity.OutgoingOrder;

public abstract class PickingordCellBinding extends ViewDataBinding {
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
   * Holds the order last passed to setOutgoingOrder; it stays null until then.
   */
  @Bindable
  protected OutgoingOrder mOutgoingOrder;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views must be passed in this parameter order, which the subclass follows when it casts its
   * bindings array.
   */
  protected PickingordCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setOutgoingOrder(@Nullable OutgoingOrder outgoingOrder);

  @Nullable
  public OutgoingOrder getOutgoingOrder() {
    // Returns the stored order as it is, so it can be null.
    return mOutgoingOrder;
  }

  @NonNull
  public static PickingordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for
    // R.layout.pickingord_cell.
    return (PickingordCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pickingord_cell, root, attachToRoot, component);
  }

  @NonNull
  public static PickingordCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PickingordCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pickingord_cell, null, false, component);
  }

  /**
   * Binds a view that was already inflated from pickingord_cell, using the default component.
   */
  public static PickingordCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickingordCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickingordCellBinding)bind(component, view, R.layout.pickingord_cell);
  }
}
