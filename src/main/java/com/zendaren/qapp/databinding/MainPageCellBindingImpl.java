/*
 * Passes one Function to BindingAdapters.loadImage for two views of main_page_cell, an ImageView
 * and the title TextView. The constructor maps four views, clears the tags on the bound ones and
 * marks a full refresh. setFunction sets bit 0x1 and queues a rebind. executeBindings takes the
 * bits under the lock and, if either is set, calls loadImage on both views with the same Function,
 * null included.
 */
package com.zendaren.qapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

public class MainPageCellBindingImpl extends MainPageCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the guideline is found by id, at slot 3. Slots 0 to 2 are the root, the image and
        // the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public MainPageCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainPageCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // The guideline comes from slot 3 and the title from slot 2. The ImageView at slot 1 has
        // no public field and is kept in mboundView1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with the refresh bit, so the next executeBindings
                // runs both loadImage calls.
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
        // Only id 11 is handled; other ids return false.
        if (11 == variableId) {
            setFunction((com.zendaren.qapp.identity.entity.Function) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.zendaren.qapp.identity.entity.Function Function) {
        this.mFunction = Function;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Zeroed under the lock, so a concurrent setFunction re-marks and reschedules instead
            // of being lost.
            mDirtyFlags = 0;
        }
        com.zendaren.qapp.identity.entity.Function function = mFunction;

        // Whatever Function was set, including null, reaches both adapter calls unchanged, since
        // it is not checked here.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.loadImage(this.mboundView1, function);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.loadImage(this.title, function);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
