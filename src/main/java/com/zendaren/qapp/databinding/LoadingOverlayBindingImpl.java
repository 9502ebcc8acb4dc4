/*
 * Binds one nullable Boolean, visible, to the visibility of the root ConstraintLayout. Setters
 * record a dirty bit and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and applies the value through BindingAdapters.setVisibility. invalidateAll marks
 * the second bit, so the first pass pushes the value even if no setter has run.
 */
package com.zendaren.qapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingOverlayBindingImpl extends LoadingOverlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoadingOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a one-slot array with the root view at index 0. With no includes and
        // no id-only views there is nothing else to collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoadingOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view sits in bindings[0], and setRootTag then
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending visible bit is replaced by the
                // full-refresh bit. The 0x3 mask in executeBindings treats both bits the same way.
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
        // Only variable id 45 is accepted. Any other id returns false so the caller knows it was
        // ignored, and a non-Boolean value for 45 fails the cast.
        if (45 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // The value is stored before bit 0x1 is set, observers of id 45 are notified, and then the
        // rebind that applies it is queued.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // The bits are copied and zeroed inside the lock, so a setter that runs during the
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean Visible = mVisible;
        boolean visibleSafeUnboxVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null visible into false before it reaches setVisibility.
            visibleSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(Visible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.mboundView0, visibleSafeUnboxVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
