/*
 * Fills a ddt_package_cell row from a DdtRow. setDdtRow stores the row, raises bit 0x1 and
 * requests a rebind. executeBindings then reads the row's state, package barcode and package
 * number string. The barcode goes into the view field named documentNumber, the package number
 * string into packageNumber, and the state to the icon adapter. Nothing is observed, so later
 * changes inside the row reach the screen only after setDdtRow or invalidateAll.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class DdtPackageCellBindingImpl extends DdtPackageCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both data containers are located by id at slots 4 and 5; they are passed to the base
        // class but never written to here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_data_container, 4);
        sViewsWithIds.put(R.id.second_data_container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DdtPackageCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DdtPackageCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: slot 3 becomes
        // documentNumber, slot 2 packageNumber, and slot 1 the state icon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.documentNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageNumber.setTag(null);
        this.statePicture.setTag(null);
        setRootTag(root);
        // Flag 0x2 guarantees the first pass writes the three views even while mDdtRow is still
        // null.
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
        // Id 7 is the DdtRow; any other id reports false without side effects.
        if (7 == variableId) {
            setDdtRow((com.zendaren.qapp.loading.entity.DdtRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDdtRow(@Nullable com.zendaren.qapp.loading.entity.DdtRow DdtRow) {
        this.mDdtRow = DdtRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps a setDdtRow that races with this pass from being
        // dropped: its bit lands in the fresh flags and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendaren.qapp.loading.entity.LoadingState ddtRowState = null;
        com.zendaren.qapp.loading.entity.DdtRow ddtRow = mDdtRow;
        java.lang.String ddtRowPackageBarcode = null;
        java.lang.String ddtRowPackageNumberString = null;

        // Either bit (0x1 new row, 0x2 invalidateAll) passes mask 0x3; for example, flags 0x1
        // re-read all three values, and a null row leaves them null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ddtRow != null) {
                    // read ddtRow.state
                    ddtRowState = ddtRow.getState();
                    // read ddtRow.packageBarcode
                    ddtRowPackageBarcode = ddtRow.getPackageBarcode();
                    // read ddtRow.packageNumberString
                    ddtRowPackageNumberString = ddtRow.getPackageNumberString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // documentNumber shows the package barcode, not a document number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumber, ddtRowPackageBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, ddtRowPackageNumberString);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setIcon(this.statePicture, ddtRowState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ddtRow
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
