/*
 * Concrete binding for the order cell. It locates the layout's views, records which inputs changed
 * in a dirty bit mask, and on each rebind pass copies the order's display strings and state into
 * those views. setOutgoingOrder, or setVariable with the matching id, stores the order, sets its
 * bit and requests a rebind. executeBindings later snapshots and clears the mask under the object
 * lock, and it updates every bound view when either the order bit or the full-invalidate bit is
 * set. The constructor ends with invalidateAll, so the first pass fills all views.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class PickingprodCellBindingImpl extends PickingprodCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 9 are filled from the layout's binding tags. These three containers have only
        // ids, so they are mapped to slots 10 to 12 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_data_container, 10);
        sViewsWithIds.put(R.id.second_data_container, 11);
        sViewsWithIds.put(R.id.quantity, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public PickingprodCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one slot for each index 0 to 12. The resulting array goes to the
        // private constructor, which picks views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PickingprodCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are watched, which is also why
        // onFieldChange always returns false.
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
        // Clears the tag left on each tagged view once it has been mapped. The three id-only
        // containers are not in this list.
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
        // Tags the root view with this binding.
        setRootTag(root);
        // Runs last, so the first rebind pass finds every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x2 bit alone already satisfies the 0x3
                // mask tested by both blocks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value that the
            // mask holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only the id 31. Any other id leaves the binding unchanged and returns false,
            // so the caller can tell the value was not applied.
            if (31 == variableId) {
                setOutgoingOrder((com.zendaren.qapp.pickingprod.entity.OutgoingOrder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOutgoingOrder(@Nullable com.zendaren.qapp.pickingprod.entity.OutgoingOrder OutgoingOrder) {
        // Example: starting from a clear mask, this call sets 0x1. Since 0x1 & 0x3 is nonzero, the
        // next pass rewrites every view from the new order.
        this.mOutgoingOrder = OutgoingOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable matches, then schedules
        // the refresh.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter called during this pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String outgoingOrderTotalQuantityString = null;
        java.lang.String outgoingOrderBarcode = null;
        java.lang.String outgoingOrderPackageNumberString = null;
        // With a null order, every local below stays null and each view is set from null values.
        com.zendaren.qapp.pickingprod.entity.OutgoingOrder outgoingOrder = mOutgoingOrder;
        java.lang.String outgoingOrderCompanyName = null;
        java.lang.String outgoingOrderPickedQuantityString = null;
        com.zendaren.qapp.pickingprod.entity.QuantityState outgoingOrderState = null;
        java.lang.String outgoingOrderDocumentNumberString = null;

        if ((dirtyFlags & 0x3L) != 0) {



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
        // The state feeds the quantity texts, the tint and the icon. For mboundView7 and
        // totalQuantity, the state adapter call runs before the text is set from the order's
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, outgoingOrderBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, outgoingOrderCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumber, outgoingOrderDocumentNumberString);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView7, outgoingOrderState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, outgoingOrderPickedQuantityString);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView8, outgoingOrderState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, outgoingOrderPackageNumberString);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setTint(this.quantityBackground, outgoingOrderState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setIcon(this.statePicture, outgoingOrderState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.totalQuantity, outgoingOrderState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQuantity, outgoingOrderTotalQuantityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outgoingOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
