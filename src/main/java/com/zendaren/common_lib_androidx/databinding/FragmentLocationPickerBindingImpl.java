/*
 * Concrete binding for fragment_location_picker. A static table maps five view ids to slots 1 to
 * 5, mapBindings fills a six-slot array with slot 0 as the root ConstraintLayout, and the private
 * constructor passes those views to the base class. Binding state is kept in mDirtyFlags, a bit
 * set guarded by synchronizing on this. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether any bit is set, and executeBindings takes and clears it. The
 * view model setter only stores the reference.
 */
package com.zendaren.common_lib_androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zendaren.common_lib_androidx.BR;
import com.zendaren.common_lib_androidx.R;
import com.zendaren.common_lib_androidx.view.widget.locationPicker.LocationPickerFragmentViewModel;

public class FragmentLocationPickerBindingImpl extends FragmentLocationPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers match the casts in the private constructor; for example, result_address
        // maps to 5 and is read as the TextView in bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 1);
        sViewsWithIds.put(R.id.autocomplete_container, 2);
        sViewsWithIds.put(R.id.my_location_button, 3);
        sViewsWithIds.put(R.id.result_address_container, 4);
        sViewsWithIds.put(R.id.result_address, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLocationPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLocationPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (FragmentContainerView) bindings[1]
            , (ImageButton) bindings[3]
            , (TextView) bindings[5]
            , (CardView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag below tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) from the mapping at the bottom, so hasPendingBindings returns
                // true until executeBindings clears it.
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
        // Only the locationPickerViewModel id is handled, and any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.locationPickerViewModel == variableId) {
            setLocationPickerViewModel((LocationPickerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationPickerViewModel(@Nullable LocationPickerFragmentViewModel LocationPickerViewModel) {
        this.mLocationPickerViewModel = LocationPickerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so this
        // always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so an invalidateAll on another
            // thread cannot fall between the read and the reset.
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
