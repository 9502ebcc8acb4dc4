/*
 * Declares the view references and three bindable inputs of the pickingord_row_cell layout: an
 * OutgoingOrderRow and two nullable Boolean switches for location and lot. Static inflate and bind
 * factories create or attach the binding through ViewDataBinding with
 * R.layout.pickingord_row_cell. They use the default DataBindingComponent unless a deprecated
 * overload receives one. The setters are abstract, and each getter returns its stored field as it
 * is, so null until set.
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
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow;

public abstract class PickingordRowCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView artdesc;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final LinearLayout fifthDataContainer;

  @NonNull
  public final LinearLayout firstDataContainer;

  @NonNull
  public final LinearLayout fourthDataContainer;

  @NonNull
  public final TextView lot;

  @NonNull
  public final ImageView packageIcon;

  @NonNull
  public final TextView packageNumber;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout quantity;

  @NonNull
  public final View quantityBackground;

  @NonNull
  public final LinearLayout secondDataContainer;

  @NonNull
  public final ImageView statePicture;

  @NonNull
  public final LinearLayout thirdDataContainer;

  @NonNull
  public final TextView totalQuantity;

  /**
   * Holds the row last passed to setOutgoingOrderRow; it stays null until then.
   */
  @Bindable
  protected OutgoingOrderRow mOutgoingOrderRow;

  /**
   * Boxed Boolean, so "not set" (null) is distinct from false; the setters accept null.
   */
  @Bindable
  protected Boolean mLocationEnabled;

  @Bindable
  protected Boolean mLotEnabled;

  /**
   * Fifteen views are passed in, and a subclass must supply them in exactly this parameter order.
   */
  protected PickingordRowCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artdesc, TextView barcode, LinearLayout fifthDataContainer,
      LinearLayout firstDataContainer, LinearLayout fourthDataContainer, TextView lot,
      ImageView packageIcon, TextView packageNumber, TextView productName, LinearLayout quantity,
      View quantityBackground, LinearLayout secondDataContainer, ImageView statePicture,
      LinearLayout thirdDataContainer, TextView totalQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artdesc = artdesc;
    this.barcode = barcode;
    this.fifthDataContainer = fifthDataContainer;
    this.firstDataContainer = firstDataContainer;
    this.fourthDataContainer = fourthDataContainer;
    this.lot = lot;
    this.packageIcon = packageIcon;
    this.packageNumber = packageNumber;
    this.productName = productName;
    this.quantity = quantity;
    this.quantityBackground = quantityBackground;
    this.secondDataContainer = secondDataContainer;
    this.statePicture = statePicture;
    this.thirdDataContainer = thirdDataContainer;
    this.totalQuantity = totalQuantity;
  }

  /**
   * Subclasses store the value and schedule a rebind. The Boolean setters take null.
   */
  public abstract void setOutgoingOrderRow(@Nullable OutgoingOrderRow outgoingOrderRow);

  public abstract void setLocationEnabled(@Nullable Boolean locationEnabled);

  public abstract void setLotEnabled(@Nullable Boolean lotEnabled);

  @Nullable
  public OutgoingOrderRow getOutgoingOrderRow() {
    return mOutgoingOrderRow;
  }

  @Nullable
  public Boolean getLocationEnabled() {
    return mLocationEnabled;
  }

  @Nullable
  public Boolean getLotEnabled() {
    return mLotEnabled;
  }

  @NonNull
  public static PickingordRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingordRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for
    // R.layout.pickingord_row_cell.
    return (PickingordRowCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pickingord_row_cell, root, attachToRoot, component);
  }

  @NonNull
  public static PickingordRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the root is not attached, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingordRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PickingordRowCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pickingord_row_cell, null, false, component);
  }

  /**
   * Binds a view that was already inflated from pickingord_row_cell, using the default component.
   */
  public static PickingordRowCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickingordRowCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickingordRowCellBinding)bind(component, view, R.layout.pickingord_row_cell);
  }
}
