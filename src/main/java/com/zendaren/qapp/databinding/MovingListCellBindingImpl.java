/*
 * Concrete binding for moving_list_cell that turns a MovementRow into the cell's barcode, lot id,
 * withdrawn and deposited quantity texts, and a state image. Construction maps the layout into a
 * ten-slot array, hands eight views to the base class, keeps the root and the withdrawn-quantity
 * text itself, and marks everything dirty. setMovementRow stores the row and requests a rebind.
 * executeBindings clears the dirty bits under a lock and rewrites every view from the row's
 * getters whenever either bit is set.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class MovingListCellBindingImpl extends MovingListCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 come from these ids. mapBindings fills slots 0 to 5 from the layout itself.
        sViewsWithIds.put(R.id.first_data_container, 6);
        sViewsWithIds.put(R.id.second_data_container, 7);
        sViewsWithIds.put(R.id.quantity_background, 8);
        sViewsWithIds.put(R.id.quantity, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView withdrawnQuantity;

    public MovingListCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the array size, one past the highest slot used (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MovingListCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: slot 2 is the barcode, 3 the
        // document number, 6 the first container, 9 the quantity container, 8 the background, 7
        // the second container, 1 the state image and 5 the total quantity.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on every captured view, including those the base class now owns.
        this.barcode.setTag(null);
        this.documentNumber.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.withdrawnQuantity = (android.widget.TextView) bindings[4];
        this.withdrawnQuantity.setTag(null);
        this.statePicture.setTag(null);
        this.totalQuantity.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit, so the first pass runs even when no row has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (26 == variableId) {
            setMovementRow((com.zendaren.qapp.moving.entity.MovementRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMovementRow(@Nullable com.zendaren.qapp.moving.entity.MovementRow MovementRow) {
        // The row is assigned before the bit is set, so a pass triggered by that bit reads the new
        // row.
        this.mMovementRow = MovementRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setMovementRow call during this
        // pass leaves a new bit and causes another pass, rather than a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendaren.qapp.moving.entity.MovementRow movementRow = mMovementRow;
        com.zendaren.qapp.moving.entity.MovingState movementRowState = null;
        java.lang.String movementRowArticleBarcode = null;
        java.lang.String movementRowLotId = null;
        java.lang.String movementRowTotalDepositedQuantityString = null;
        java.lang.String movementRowTotalWithdrawnQuantityString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null row every local stays null. All four texts are then written as null,
                // and both state adapters receive a null state.
                if (movementRow != null) {
                    // read movementRow.state
                    movementRowState = movementRow.getState();
                    // read movementRow.articleBarcode
                    movementRowArticleBarcode = movementRow.getArticleBarcode();
                    // read movementRow.lotId
                    movementRowLotId = movementRow.getLotId();
                    // read movementRow.totalDepositedQuantityString
                    movementRowTotalDepositedQuantityString = movementRow.getTotalDepositedQuantityString();
                    // read movementRow.totalWithdrawnQuantityString
                    movementRowTotalWithdrawnQuantityString = movementRow.getTotalWithdrawnQuantityString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The document number view shows the lot id and totalQuantity shows the deposited
            // total. The withdrawn total goes to the private withdrawnQuantity view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, movementRowArticleBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumber, movementRowLotId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawnQuantity, movementRowTotalWithdrawnQuantityString);
            // The icon and the background of the same image are both driven by the row's state,
            // set in this order.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setIcon(this.statePicture, movementRowState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setBackground(this.statePicture, movementRowState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQuantity, movementRowTotalDepositedQuantityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
