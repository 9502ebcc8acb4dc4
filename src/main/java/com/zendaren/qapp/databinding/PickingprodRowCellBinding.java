/*
 * Exposes the views of the pickingprod_row_cell layout as final fields and holds three bound
 * inputs: the OutgoingOrderRow shown in the row, and two nullable Boolean switches for location
 * and lot. Each input has a getter that returns the last assigned value and an abstract setter
 * that the subclass implements to record the change and schedule a refresh. Instances come either
 * from the inflate overloads, which inflate the layout resource, or from bind, which attaches to a
 * view already inflated from it.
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
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow;

public abstract class PickingprodRowCellBinding extends ViewDataBinding {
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
   * Holds the row last passed to setOutgoingOrderRow, or null until one is set. The subclass reads
   * it on each rebind pass.
   */
  @Bindable
  protected OutgoingOrderRow mOutgoingOrderRow;

  /**
   * These are boxed Booleans, so null is possible. When choosing visibility, the subclass unboxes
   * null as false.
   */
  @Bindable
  protected Boolean mLocationEnabled;

  @Bindable
  protected Boolean mLotEnabled;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass picks each view from its mapped slot.
   */
  protected PickingprodRowCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * In the subclass, each abstract setter stores its value, sets its own dirty bit and requests a
   * rebind.
   */
  public abstract void setOutgoingOrderRow(@Nullable OutgoingOrderRow outgoingOrderRow);

  @Nullable
  public OutgoingOrderRow getOutgoingOrderRow() {
    return mOutgoingOrderRow;
  }

  /**
   * Drives the visibility of fourthDataContainer on the next rebind pass.
   */
  public abstract void setLocationEnabled(@Nullable Boolean locationEnabled);

  @Nullable
  public Boolean getLocationEnabled() {
    return mLocationEnabled;
  }

  /**
   * Drives the visibility of secondDataContainer on the next rebind pass.
   */
  public abstract void setLotEnabled(@Nullable Boolean lotEnabled);

  @Nullable
  public Boolean getLotEnabled() {
    return mLotEnabled;
  }

  @NonNull
  public static PickingprodRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingprodRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickingprodRowCellBinding>inflateInternal(inflater, R.layout.pickingprod_row_cell, root, attachToRoot, component);
  }

  @NonNull
  public static PickingprodRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingprodRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PickingprodRowCellBinding>inflateInternal(inflater, R.layout.pickingprod_row_cell, null, false, component);
  }

  public static PickingprodRowCellBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickingprodRowCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from pickingprod_row_cell, the layout id passed to the
    // base bind.
    return (PickingprodRowCellBinding)bind(component, view, R.layout.pickingprod_row_cell);
  }
}
