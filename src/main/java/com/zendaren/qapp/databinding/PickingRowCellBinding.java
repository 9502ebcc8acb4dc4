/*
 * Gives typed access to the views of the picking row cell layout and holds the three values it
 * shows: an outgoing order row and two Boolean switches, one for location and one for lot. The
 * static inflate and bind methods create or attach the layout through ViewDataBinding and return
 * an instance of this type. A caller sets the values through the abstract setters, and a subclass
 * turns them into view updates. The getters return whatever the setters last stored, which is null
 * until a setter runs.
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
import com.zendaren.qapp.picking.entity.OutgoingOrderRow;

/**
 * Each public view field is fixed at construction and marked non-null, so a caller can use it
 * straight away without a lookup by id.
 */
public abstract class PickingRowCellBinding extends ViewDataBinding {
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

  @Bindable
  protected OutgoingOrderRow mOutgoingOrderRow;

  @Bindable
  protected Boolean mLocationEnabled;

  @Bindable
  protected Boolean mLotEnabled;

  /**
   * The local field count goes to the base class unchanged. The views arrive already found, so
   * this constructor only stores the references and does no lookup of its own.
   */
  protected PickingRowCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The setter is abstract because storing the row must also mark it changed and ask for a rebind,
   * and the subclass does both.
   */
  public abstract void setOutgoingOrderRow(@Nullable OutgoingOrderRow outgoingOrderRow);

  @Nullable
  public OutgoingOrderRow getOutgoingOrderRow() {
    return mOutgoingOrderRow;
  }

  public abstract void setLocationEnabled(@Nullable Boolean locationEnabled);

  @Nullable
  public Boolean getLocationEnabled() {
    return mLocationEnabled;
  }

  public abstract void setLotEnabled(@Nullable Boolean lotEnabled);

  @Nullable
  public Boolean getLotEnabled() {
    return mLotEnabled;
  }

  /**
   * Uses the process-wide default binding component, so callers do not need to supply one.
   */
  @NonNull
  public static PickingRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to inflateInternal along with the picking_row_cell layout.
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static PickingRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickingRowCellBinding>inflateInternal(inflater, R.layout.picking_row_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static PickingRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PickingRowCellBinding>inflateInternal(inflater, R.layout.picking_row_cell, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from picking_row_cell instead of inflating a new one.
   */
  @NonNull
  public static PickingRowCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingRowCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (PickingRowCellBinding)bind(component, view, R.layout.picking_row_cell);
  }
}
