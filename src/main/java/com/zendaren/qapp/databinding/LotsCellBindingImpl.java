/*
 * Shows a LotGroup's lot code and quantity string in two TextViews of lots_cell. Construction maps
 * seven views, clears the tags of the bound ones and runs invalidateAll. setLotGroup marks bit 0x1
 * and requests a rebind. executeBindings takes the pending bits under the lock and, if any are
 * set, rereads both getters and writes both texts.
 */
package com.zendaren.qapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

public class LotsCellBindingImpl extends LotsCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id-only views are placed in slots 3 to 6. Slots 0 to 2 hold the root, quantity and
        // productCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_bar_top_space, 3);
        sViewsWithIds.put(R.id.bottom_bar_bottom_space, 4);
        sViewsWithIds.put(R.id.total_quantity_background, 5);
        sViewsWithIds.put(R.id.barcode_icon, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LotsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots, indices 0 to 6, match the highest index, barcode_icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LotsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // The order is swapped here: bottomBarBottomSpace is slot 4 while bottomBarTopSpace is
        // slot 3, following the put calls above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCode.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. The 0x3 test in executeBindings treats
                // it exactly like a group change.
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
        // Only id 22 is accepted; other ids return false.
        if (22 == variableId) {
            setLotGroup((com.zendaren.qapp.availability.entity.LotGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLotGroup(@Nullable com.zendaren.qapp.availability.entity.LotGroup LotGroup) {
        this.mLotGroup = LotGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setLotGroup that lands during the pass re-marks the
            // binding rather than being absorbed.
            mDirtyFlags = 0;
        }
        com.zendaren.qapp.availability.entity.LotGroup lotGroup = mLotGroup;
        java.lang.String lotGroupLotCode = null;
        java.lang.String lotGroupQuantityString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null group both locals stay null and are still written below, so the two
                // texts are always set together.
                if (lotGroup != null) {
                    // read lotGroup.lotCode
                    lotGroupLotCode = lotGroup.getLotCode();
                    // read lotGroup.quantityString
                    lotGroupQuantityString = lotGroup.getQuantityString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The lot code goes into the view named productCode. Only these two views get values;
            // the icon, spaces and background are not touched here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCode, lotGroupLotCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, lotGroupQuantityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lotGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
