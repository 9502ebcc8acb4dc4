/*
 * Keeps the inventory list screen in step with its view model. Three Boolean LiveData values drive
 * the visibility of the empty-state text, the scan button and the included scan header, and the
 * view model itself is handed down to both included layouts. The setter, onFieldChange (when an
 * observed LiveData or included binding changes) and invalidateAll record changes as bits in
 * mDirtyFlags and call requestRebind. That schedules executeBindings, which takes and clears the
 * bits under the lock and reapplies only the views whose mask overlaps them.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class ActivityInventoryListBindingImpl extends ActivityInventoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan for an 8-entry bindings array. The root at slot 0 holds two included layouts,
        // stored at slots 3 and 4. The views found by id (toolbar, header barrier, recycler view)
        // land at slots 5, 6 and 7, and slots 1 and 2 hold the tagged scan button and empty text.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"inventory_row_header", "scan_header"},
            new int[] {3, 4},
            new int[] {R.layout.inventory_row_header,
                R.layout.scan_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.header_barrier, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInventoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by the plan above; the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids handled in onFieldChange, 0 to 4: the two included
        // bindings and the three LiveData values.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (com.zendaren.qapp.databinding.InventoryRowHeaderBinding) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.zendaren.qapp.databinding.ScanHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tag mapBindings used to find this view, since the field now holds it
        // directly.
        this.emptyView.setTag(null);
        // Marks the included binding as owned by this one, so its rebinds are driven from this
        // binding's executeBindingsOn calls.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanButton.setTag(null);
        setContainedBinding(this.scanHeader);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules the first
        // executeBindings, which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // next pass rereads and reapplies everything. It also overwrites the all-ones
                // start value.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty flags, so they are invalidated separately.
        header.invalidateAll();
        scanHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, since it only runs when
        // executeBindings here calls executeBindingsOn.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (scanHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than this layout's one variable returns false, so a generic caller can tell
        // the variable does not belong here.
        if (16 == variableId) {
            setInventoryListViewModel((com.zendaren.qapp.inventory.ui.viewmodel.InventoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInventoryListViewModel(@Nullable com.zendaren.qapp.inventory.ui.viewmodel.InventoryListViewModel InventoryListViewModel) {
        this.mInventoryListViewModel = InventoryListViewModel;
        synchronized(this) {
            // Bit 0x20 selects every block in executeBindings, because each mask includes it. With
            // dirty 0x20, the tests against 0x64, 0x68, 0x70 and 0x60 are all nonzero, so all
            // three LiveData values are fetched and registered again from the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        scanHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the included bindings (0 and 1) or to
        // updateLiveDataRegistration (2, 3, 4). Returning true tells the caller a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeScanHeader((com.zendaren.qapp.databinding.ScanHeaderBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.zendaren.qapp.databinding.InventoryRowHeaderBinding) object, fieldId);
            case 2 :
                return onChangeInventoryListViewModelScanButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInventoryListViewModelShowEmptyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeInventoryListViewModelScanHeaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanHeader(com.zendaren.qapp.databinding.ScanHeaderBinding ScanHeader, int fieldId) {
        // fieldId 0 means the whole object changed, which is also the id LiveData changes arrive
        // with; finer property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1, like 0x2, matches no mask in executeBindings. The included layout's
                    // own work still runs through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.zendaren.qapp.databinding.InventoryRowHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInventoryListViewModelScanButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InventoryListViewModelScanButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInventoryListViewModelShowEmptyView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InventoryListViewModelShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInventoryListViewModelScanHeaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> InventoryListViewModelScanHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model even if the setter
        // runs meanwhile.
        com.zendaren.qapp.inventory.ui.viewmodel.InventoryListViewModel inventoryListViewModel = mInventoryListViewModel;
        java.lang.Boolean inventoryListViewModelShowEmptyViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> inventoryListViewModelScanButtonVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> inventoryListViewModelShowEmptyView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> inventoryListViewModelScanHeaderVisible = null;
        java.lang.Boolean inventoryListViewModelScanHeaderVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelShowEmptyViewGetValue = false;
        java.lang.Boolean inventoryListViewModelScanButtonVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelScanHeaderVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelScanButtonVisibleGetValue = false;

        // 0x7c covers full refresh, the view model and the three LiveData bits; a pass dirtied
        // only by 0x1 or 0x2 skips all reads.
        if ((dirtyFlags & 0x7cL) != 0) {


                if ((dirtyFlags & 0x64L) != 0) {

                        // With a null view model the LiveData stays null, its registration is
                        // dropped and safeUnbox turns the missing value into false.
                        if (inventoryListViewModel != null) {
                            // read inventoryListViewModel.scanButtonVisible
                            inventoryListViewModelScanButtonVisible = inventoryListViewModel.getScanButtonVisible();
                        }
                        // Points local field 2 at the current LiveData, replacing any earlier one,
                        // so a replaced view model's old LiveData stops triggering rebinds.
                        // Changes only arrive while a lifecycle owner is set.
                        updateLiveDataRegistration(2, inventoryListViewModelScanButtonVisible);

                        if (inventoryListViewModelScanButtonVisible != null) {
                            // read inventoryListViewModel.scanButtonVisible.getValue()
                            inventoryListViewModelScanButtonVisibleGetValue = inventoryListViewModelScanButtonVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(inventoryListViewModel.scanButtonVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelScanButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(inventoryListViewModelScanButtonVisibleGetValue);
                }
                // Example: showEmptyView gets a new value and onFieldChange sets 0x8. Both 0x8 &
                // 0x64 and 0x8 & 0x70 are zero, so only this block and the emptyView update below
                // run.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (inventoryListViewModel != null) {
                            // read inventoryListViewModel.showEmptyView
                            inventoryListViewModelShowEmptyView = inventoryListViewModel.getShowEmptyView();
                        }
                        updateLiveDataRegistration(3, inventoryListViewModelShowEmptyView);

                        if (inventoryListViewModelShowEmptyView != null) {
                            // read inventoryListViewModel.showEmptyView.getValue()
                            inventoryListViewModelShowEmptyViewGetValue = inventoryListViewModelShowEmptyView.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(inventoryListViewModel.showEmptyView.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelShowEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(inventoryListViewModelShowEmptyViewGetValue);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (inventoryListViewModel != null) {
                            // read inventoryListViewModel.scanHeaderVisible
                            inventoryListViewModelScanHeaderVisible = inventoryListViewModel.getScanHeaderVisible();
                        }
                        updateLiveDataRegistration(4, inventoryListViewModelScanHeaderVisible);

                        if (inventoryListViewModelScanHeaderVisible != null) {
                            // read inventoryListViewModel.scanHeaderVisible.getValue()
                            inventoryListViewModelScanHeaderVisibleGetValue = inventoryListViewModelScanHeaderVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(inventoryListViewModel.scanHeaderVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelScanHeaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(inventoryListViewModelScanHeaderVisibleGetValue);
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Uses the same mask as the read block, so the view is touched only when its value was
            // recomputed rather than left at the default false.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelShowEmptyViewGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same view model object goes to both included layouts, under two different
            // variable names.
            this.header.setInventoryListViewModel(inventoryListViewModel);
            this.scanHeader.setProductScanViewModel(inventoryListViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanButton, androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelScanButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Visibility is set on the included layout's root view rather than on a view inside
            // it.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanHeader.getRoot(), androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelScanHeaderVisibleGetValue);
        }
        // Runs the included layouts' pending bindings after their variables were set above, so
        // they pick up the new view model in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(scanHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanHeader
        flag 1 (0x2L): header
        flag 2 (0x4L): inventoryListViewModel.scanButtonVisible
        flag 3 (0x8L): inventoryListViewModel.showEmptyView
        flag 4 (0x10L): inventoryListViewModel.scanHeaderVisible
        flag 5 (0x20L): inventoryListViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
