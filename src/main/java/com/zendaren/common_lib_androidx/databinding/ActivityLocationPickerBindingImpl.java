package com.zendaren.common_lib_androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zendaren.common_lib_androidx.BR;
import com.zendaren.common_lib_androidx.R;
import com.zendaren.common_lib_androidx.view.widget.locationPicker.LocationPickerViewModel;

public class ActivityLocationPickerBindingImpl extends ActivityLocationPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 4 map view IDs into the bindings array; index 0 is the root, giving the five
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.button_bar, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.location_fragment_container, 3);
        sViewsWithIds.put(R.id.ok_button, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLocationPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLocationPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (Button) bindings[2]
            , (FragmentContainerView) bindings[3]
            , (Button) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which marks a full rebind; flag 0 tracks the view model.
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
        if (BR.locationPickerViewModel == variableId) {
            setLocationPickerViewModel((LocationPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field; no dirty bit is set and no rebind is requested, since no expression
     * in the layout reads it. LocationPickerActivity sets the texts and listeners itself.
     */
    @Override
    public void setLocationPickerViewModel(@Nullable LocationPickerViewModel LocationPickerViewModel) {
        this.mLocationPickerViewModel = LocationPickerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // There are no expressions to apply; the flags are only cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationPickerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
