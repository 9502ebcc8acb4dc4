/*
 * Pushes the fields of one OutgoingOrder into a picking cell's views. setOutgoingOrder stores the
 * order and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits, reads each getter once and writes the texts, tint and icon. Nothing inside the order is
 * observed, so a change to an order shows only after setOutgoingOrder or invalidateAll is called
 * again.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class PickingCellBindingImpl extends PickingCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three containers are found by id into slots 10 to 12. Slots 1 to 9 come from binding
        // tags and slot 0 is the root.
        sViewsWithIds.put(R.id.first_data_container, 10);
        sViewsWithIds.put(R.id.second_data_container, 11);
        sViewsWithIds.put(R.id.quantity, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView7 and mboundView8 have no public field, so only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public PickingCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, the highest being the quantity container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PickingCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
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
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of mask 0x3, so a full invalidation refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setOutgoingOrder((com.zendaren.qapp.picking.entity.OutgoingOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutgoingOrder(@Nullable com.zendaren.qapp.picking.entity.OutgoingOrder OutgoingOrder) {
        this.mOutgoingOrder = OutgoingOrder;
        synchronized(this) {
            // Bit 0x1 is also part of mask 0x3. A new order and a full invalidation therefore take
            // the same single path, and every view is rewritten either way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setOutgoingOrder during the
            // pass sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String outgoingOrderTotalQuantityString = null;
        java.lang.String outgoingOrderBarcode = null;
        java.lang.String outgoingOrderPackageNumberString = null;
        java.lang.String outgoingOrderCompanyName = null;
        java.lang.String outgoingOrderPickedQuantityString = null;
        com.zendaren.qapp.picking.entity.QuantityState outgoingOrderState = null;
        java.lang.String outgoingOrderDocumentNumberString = null;
        com.zendaren.qapp.picking.entity.OutgoingOrder outgoingOrder = mOutgoingOrder;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves every local null, so each setter below receives null text or
                // a null state.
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
        // The same mask as the read block applies, so the values written are the ones just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, outgoingOrderBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, outgoingOrderCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumber, outgoingOrderDocumentNumberString);
            // For mboundView7 and totalQuantity, the state adapter runs before the plain text
            // setter, so the quantity string is applied last.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView7, outgoingOrderState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, outgoingOrderPickedQuantityString);
            // mboundView8 gets only the state adapter and no string of its own.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView8, outgoingOrderState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, outgoingOrderPackageNumberString);
            // The tint of quantityBackground and the icon of statePicture both derive from the
            // same QuantityState.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setTint(this.quantityBackground, outgoingOrderState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setIcon(this.statePicture, outgoingOrderState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.totalQuantity, outgoingOrderState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQuantity, outgoingOrderTotalQuantityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
