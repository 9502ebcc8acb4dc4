/*
 * Fills the ddt_cell views from a Ddt. setDdt stores it, raises bit 0x1 and requests a rebind.
 * executeBindings then reads company name, state, package number and document number and writes
 * them to three TextViews and the state icon. No observable fields are tracked, so the views
 * change only when setDdt or invalidateAll is called, not when values inside the Ddt change.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class DdtCellBindingImpl extends DdtCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts; only second_data_container is found by id, at slot 5, while
        // mapBindings fills slots 0 to 4 from the layout itself.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.second_data_container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DdtCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DdtCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes nothing, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags on the bound views and the root are cleared after mapping; setRootTag then links
        // the root view to this binding.
        this.companyName.setTag(null);
        this.documentNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageNumber.setTag(null);
        this.statePicture.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 so the first pass writes all four views even before a Ddt is set.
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
        // Variable id 5 is the Ddt; other ids return false.
        if (5 == variableId) {
            setDdt((com.zendaren.qapp.loading.entity.Ddt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDdt(@Nullable com.zendaren.qapp.loading.entity.Ddt Ddt) {
        this.mDdt = Ddt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            mDirtyFlags = 0;
        }
        java.lang.String ddtCompanyName = null;
        com.zendaren.qapp.loading.entity.LoadingState ddtState = null;
        java.lang.String ddtPackageNumberString = null;
        java.lang.String ddtDocumentNumberString = null;
        com.zendaren.qapp.loading.entity.Ddt ddt = mDdt;

        // Mask 0x3 covers both bits, so either setDdt (0x1) or invalidateAll (0x2) re-reads all
        // four values; with a null Ddt they stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ddt != null) {
                    // read ddt.companyName
                    ddtCompanyName = ddt.getCompanyName();
                    // read ddt.state
                    ddtState = ddt.getState();
                    // read ddt.packageNumberString
                    ddtPackageNumberString = ddt.getPackageNumberString();
                    // read ddt.documentNumberString
                    ddtDocumentNumberString = ddt.getDocumentNumberString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten on each pass; a null Ddt hands null text to each TextView
            // and a null state to setIcon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, ddtCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumber, ddtDocumentNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, ddtPackageNumberString);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setIcon(this.statePicture, ddtState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ddt
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
