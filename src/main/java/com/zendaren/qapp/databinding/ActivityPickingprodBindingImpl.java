/*
 * Keeps two views of activity_pickingprod in step with PickingViewModel: emptyView follows
 * showEmptyView and scanButton follows scanButtonVisible. Changes are recorded as bits in
 * mDirtyFlags by the view model setter, by invalidateAll and by the LiveData callbacks routed
 * through onFieldChange. executeBindings then reads and clears those bits and updates only the
 * views whose inputs changed. The LiveData objects are re-read and re-registered each time their
 * branch runs, so swapping the view model moves the observers too.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class ActivityPickingprodBindingImpl extends ActivityPickingprodBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only toolbar and recycler_view are found by id, into slots 3 and 4. Slots 0 to 2 hold
        // the root, scanButton and emptyView, which mapBindings locates through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPickingprodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: three tagged views plus two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPickingprodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData values. Local field 0 is scanButtonVisible and 1 is
        // showEmptyView, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Tags used for mapping are cleared once the views are captured.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanButton.setTag(null);
        setRootTag(root);
        // Queues a full bind, so both views get a value even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It lies in both masks, 0xd and 0xe, so both
                // views refresh. It replaces the all-ones start value of mDirtyFlags rather than
                // adding to it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the generated id of the pickingViewModel variable
        if (35 == variableId) {
            setPickingViewModel((com.zendaren.qapp.pickingprod.ui.viewmodel.PickingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPickingViewModel(@Nullable com.zendaren.qapp.pickingprod.ui.viewmodel.PickingViewModel PickingViewModel) {
        this.mPickingViewModel = PickingViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. Both masks contain it, so after a swap both LiveData
            // registrations and both views are redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePickingViewModelScanButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePickingViewModelShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickingViewModelScanButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PickingViewModelScanButtonVisible, int fieldId) {
        // LiveData changes arrive with fieldId 0, and only then is 0x1 set. Only mask 0xd contains
        // that bit, so just the scan button is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingViewModelShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> PickingViewModelShowEmptyView, int fieldId) {
        // The same rule applies with bit 0x2, which only mask 0xe contains, so only emptyView is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change raised during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pickingViewModelShowEmptyViewGetValue = null;
        com.zendaren.qapp.pickingprod.ui.viewmodel.PickingViewModel pickingViewModel = mPickingViewModel;
        java.lang.Boolean pickingViewModelScanButtonVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPickingViewModelShowEmptyViewGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> pickingViewModelScanButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPickingViewModelScanButtonVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> pickingViewModelShowEmptyView = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: flags of 0x1 give 0x1 & 0xd = 0x1, so this branch runs, while 0x1 & 0xe = 0
            // skips the empty-view branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (pickingViewModel != null) {
                        // read pickingViewModel.scanButtonVisible
                        pickingViewModelScanButtonVisible = pickingViewModel.getScanButtonVisible();
                    }
                    // Runs even when the model is null. A null LiveData here removes the slot 0
                    // observer from the previous one.
                    updateLiveDataRegistration(0, pickingViewModelScanButtonVisible);


                    // With a null LiveData or a null value the Boolean stays null, and safeUnbox
                    // turns that into false, so setVisibility receives false.
                    if (pickingViewModelScanButtonVisible != null) {
                        // read pickingViewModel.scanButtonVisible.getValue()
                        pickingViewModelScanButtonVisibleGetValue = pickingViewModelScanButtonVisible.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(pickingViewModel.scanButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPickingViewModelScanButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pickingViewModelScanButtonVisibleGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (pickingViewModel != null) {
                        // read pickingViewModel.showEmptyView
                        pickingViewModelShowEmptyView = pickingViewModel.getShowEmptyView();
                    }
                    // Slot 1 tracks showEmptyView with the same re-registration rule as slot 0.
                    updateLiveDataRegistration(1, pickingViewModelShowEmptyView);


                    if (pickingViewModelShowEmptyView != null) {
                        // read pickingViewModel.showEmptyView.getValue()
                        pickingViewModelShowEmptyViewGetValue = pickingViewModelShowEmptyView.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(pickingViewModel.showEmptyView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPickingViewModelShowEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pickingViewModelShowEmptyViewGetValue);
            }
        }
        // Views are written only after all values are read, and each only when its own mask
        // matched.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxPickingViewModelShowEmptyViewGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanButton, androidxDatabindingViewDataBindingSafeUnboxPickingViewModelScanButtonVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
