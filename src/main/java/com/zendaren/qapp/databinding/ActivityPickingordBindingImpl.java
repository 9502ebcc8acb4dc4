/*
 * Binds the picking screen's layout to a PickingViewModel. Construction maps the inflated views
 * into fields; after that, executeBindings passes the view model's two LiveData booleans to the
 * visibility of the empty-state text and the scan button. The view model setter, the LiveData
 * change callbacks and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, then reads and re-observes
 * only the LiveData whose bits are set. Observation slots 0 and 1 tie each LiveData to its dirty
 * bit through onFieldChange.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class ActivityPickingordBindingImpl extends ActivityPickingordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding tags are found by id and put in fixed slots of the bindings array: the
     * toolbar in slot 3 and the recycler view in slot 4. Slots 0 to 2 hold the tagged root, scan
     * button and empty view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a scanButtonVisible change, 0x2 a showEmptyView change, 0x4 a new view model
     * and 0x8 a full invalidate. Starting at -1 sets every bit, but the constructor's
     * invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityPickingordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPickingordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // 2 is the number of observation slots; updateLiveDataRegistration uses them with ids 0
        // and 1.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // Binding tags are only needed to locate views during mapping, so they are cleared
        // afterwards.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get a value (false when no view model is set)
        // without waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both the 0xd and 0x1e masks, so a full invalidate refreshes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is routed to the view model setter; any other id returns false, so the caller
        // can tell the variable was not accepted.
        if (35 == variableId) {
            setPickingViewModel((com.zendaren.qapp.pickingord.ui.viewmodel.PickingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPickingViewModel(@Nullable com.zendaren.qapp.pickingord.ui.viewmodel.PickingViewModel PickingViewModel) {
        this.mPickingViewModel = PickingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is scanButtonVisible and
        // 1 is showEmptyView. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePickingViewModelScanButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePickingViewModelShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickingViewModelScanButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PickingViewModelScanButtonVisible, int fieldId) {
        // A LiveData change arrives as BR._all; only then is the bit set and true returned, which
        // makes the base class schedule a rebind.
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingViewModelShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> PickingViewModelShowEmptyView, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pickingViewModelShowEmptyView = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> pickingViewModelShowEmptyView1 = null;
        boolean pickingViewModelScanButtonVisible = false;
        com.zendaren.qapp.pickingord.ui.viewmodel.PickingViewModel pickingViewModel = mPickingViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> pickingViewModelScanButtonVisible1 = null;
        java.lang.Boolean pickingViewModelShowEmptyViewGetValue = null;
        java.lang.Boolean pickingViewModelScanButtonVisibleGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, flags 0x1 (only scanButtonVisible changed) enter
            // here, while 0x1 & 0x1e is 0, so the empty view is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (pickingViewModel != null) {
                    // read pickingViewModel.scanButtonVisible
                    pickingViewModelScanButtonVisible1 = pickingViewModel.getScanButtonVisible();
                }
                // Registers this LiveData in slot 0 and replaces any earlier one; with a null view
                // model it passes null, which drops the old observation.
                updateLiveDataRegistration(0, pickingViewModelScanButtonVisible1);


                // A null LiveData or a null value stays null, and safeUnbox turns it into false.
                if (pickingViewModelScanButtonVisible1 != null) {
                    // read pickingViewModel.scanButtonVisible.getValue()
                    pickingViewModelScanButtonVisibleGetValue = pickingViewModelScanButtonVisible1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(pickingViewModel.scanButtonVisible.getValue())
                pickingViewModelScanButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(pickingViewModelScanButtonVisibleGetValue);
            }
            // 0x1e is 0x2|0x4|0x8|0x10, so a showEmptyView change, a new view model or an
            // invalidate re-reads the empty-view flag.
            if((dirtyFlags & 0x1eL) != 0) {
                if(pickingViewModel != null) {
                    // read pickingViewModel.showEmptyView
                    pickingViewModelShowEmptyView1 = pickingViewModel.getShowEmptyView();
                }
                updateLiveDataRegistration(1, pickingViewModelShowEmptyView1);


                if (pickingViewModelShowEmptyView1 != null) {
                    // read pickingViewModel.showEmptyView.getValue()
                    pickingViewModelShowEmptyViewGetValue = pickingViewModelShowEmptyView1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(pickingViewModel.showEmptyView.getValue())
                pickingViewModelShowEmptyView = androidx.databinding.ViewDataBinding.safeUnbox(pickingViewModelShowEmptyViewGetValue);
            }
        }
        // Uses the same mask as the read, so the view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x1eL) != 0) {
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.emptyView, pickingViewModelShowEmptyView);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanButton, pickingViewModelScanButtonVisible);
        }
    }
}
