/*
 * Fills a pickingord_cell view from one OutgoingOrder. It sets the document number, company name,
 * barcode, package number and the picked and total quantity texts, plus state-driven text, tint
 * and icon through the project BindingAdapters. The order is a plain variable with no observed
 * fields, so only setOutgoingOrder or invalidateAll mark it dirty. executeBindings then re-reads
 * every getter and pushes all values in one pass. Changes inside an order that is already set do
 * not reach the views until one of those calls is made again.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class PickingordCellBindingImpl extends PickingordCellBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null means this layout has no included sub-layouts to map.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three containers have ids but no bound expressions; they take slots 10 to 12, after the
    // tagged views in slots 0 to 9.
    sViewsWithIds.put(R.id.first_data_container, 10);
    sViewsWithIds.put(R.id.second_data_container, 11);
    sViewsWithIds.put(R.id.quantity, 12);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mboundView7 and mboundView8 have no public field in the base class, so they are kept here to
   * be bound by executeBindings.
   */
  @NonNull
  private final android.widget.TextView mboundView7;

  @NonNull
  private final android.widget.TextView mboundView8;

  /**
   * Bit 0x1 means a new order was set and 0x2 means a full rebind. Both fall under the single mask
   * 0x3, so either one refreshes every view.
   */
  private long mDirtyFlags = -1L;

  public PickingordCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots hold the ten tagged views and the three id-only containers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PickingordCellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing inside the order is observed, so only explicit setter calls
    // trigger a rebind.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        );
    this.barcode.setTag(null);
    this.companyName.setTag(null);
    this.documentNumber.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.packageNumber.setTag(null);
    this.quantityBackground.setTag(null);
    this.statePicture.setTag(null);
    this.totalQuantity.setTag(null);
    // Attaches this binding to the root view.
    setRootTag(root);
    // Schedules the first bind with bit 0x2, so the views are filled even before any order is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 31 is accepted; any other id returns false.
    if (31 == variableId) {
      setOutgoingOrder((com.zendaren.qapp.pickingord.entity.OutgoingOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOutgoingOrder(@Nullable com.zendaren.qapp.pickingord.entity.OutgoingOrder OutgoingOrder) {
    this.mOutgoingOrder = OutgoingOrder;
    synchronized(this) {
      // Setting bit 0x1 schedules a full re-read of the new order, even when the same instance is
      // set again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change can be reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags inside the lock means a setter call during the bind sets
      // fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String outgoingOrderTotalQuantityString = null;
    com.zendaren.qapp.pickingord.entity.OutgoingOrder outgoingOrder = mOutgoingOrder;
    java.lang.String outgoingOrderBarcode = null;
    java.lang.String outgoingOrderPackageNumberString = null;
    java.lang.String outgoingOrderCompanyName = null;
    java.lang.String outgoingOrderPickedQuantityString = null;
    com.zendaren.qapp.pickingord.entity.QuantityState outgoingOrderState = null;
    java.lang.String outgoingOrderDocumentNumberString = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null order every local stays null, and null is pushed to all text views and to each
      // state adapter.
      if (outgoingOrder != null) {
        // read outgoingOrder.totalQuantityString
        outgoingOrderTotalQuantityString = outgoingOrder.getTotalQuantityString();
        // read outgoingOrder.barcode
        outgoingOrderBarcode = outgoingOrder.getBarcode();
        // read outgoingOrder.packageNumberString
        outgoingOrderPackageNumberString = outgoingOrder.getPackageNumberString();
        // read outgoingOrder.companyName
        outgoingOrderCompanyName = outgoingOrder.getCompanyName();
        // read outgoingOrder.pickedQuantityString
        outgoingOrderPickedQuantityString = outgoingOrder.getPickedQuantityString();
        // read outgoingOrder.state
        outgoingOrderState = outgoingOrder.getState();
        // read outgoingOrder.documentNumberString
        outgoingOrderDocumentNumberString = outgoingOrder.getDocumentNumberString();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, outgoingOrderBarcode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, outgoingOrderCompanyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumber, outgoingOrderDocumentNumberString);
      // For mboundView7 and totalQuantity, the state adapter runs first and the quantity text is
      // set after it. mboundView8 gets only the state adapter and no text of its own.
      com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView7, outgoingOrderState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, outgoingOrderPickedQuantityString);
      com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView8, outgoingOrderState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, outgoingOrderPackageNumberString);
      // The tint of the quantity background and the icon depend only on the order's state.
      com.zendaren.belfor_timbra.common.binding.BindingAdapters.setTint(this.quantityBackground, outgoingOrderState);
      com.zendaren.belfor_timbra.common.binding.BindingAdapters.setIcon(this.statePicture, outgoingOrderState);
      com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.totalQuantity, outgoingOrderState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQuantity, outgoingOrderTotalQuantityString);
    }
  }
}
