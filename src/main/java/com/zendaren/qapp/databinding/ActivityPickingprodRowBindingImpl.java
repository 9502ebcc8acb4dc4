/*
 * Connects a PickingRowViewModel to a screen made of a toolbar, a recycler view, an empty-state
 * text, a floating scan button and two included sub-layouts. Setting the view model, or a change
 * in one of its three Boolean LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits, re-reads only the values whose bits are set
 * and pushes them to the views. It also hands the same view model to both included bindings, which
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPickingprodRowBindingImpl extends ActivityPickingprodRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 and 2 are the tagged scan button and empty text, 3
        // and 4 are the included layouts, and 5 to 7 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both includes are declared on the root (index 0) and land in slots 3 and 4 in the order
        // of the name array, each paired with its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"pickingprod_row_header", "scan_header"},
            new int[] {3, 4},
            new int[] {com.zendaren.qapp.R.layout.pickingprod_row_header,
                com.zendaren.qapp.R.layout.scan_header});
        // Views without a binding expression are located by resource id instead of by tag, and
        // each id is paired with its slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendaren.qapp.R.id.toolbar, 5);
        sViewsWithIds.put(com.zendaren.qapp.R.id.header_barrier, 6);
        sViewsWithIds.put(com.zendaren.qapp.R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills the eight-element array by tag, include
     * and id; the private constructor then unpacks it.
     */
    public ActivityPickingprodRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPickingprodRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observed fields, matching ids 0 to 4 handled in
        // onFieldChange. The casts follow the slot layout fixed in the static block, so a slot
        // holding another view type fails here with a ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (com.zendaren.qapp.databinding.PickingprodRowHeaderBinding) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.zendaren.qapp.databinding.ScanHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags only served to locate the bound views during mapping, so they are cleared once
        // the views are captured.
        this.emptyView.setTag(null);
        // Registering the included bindings as contained children routes their rebind requests
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanButton.setTag(null);
        setContainedBinding(this.scanHeader);
        setRootTag(root);
        // Invalidating after every field is assigned makes the first executeBindings pass see a
        // complete binding and write every view.
        invalidateAll();
    }

    /**
     * Sets only flag 6 (0x40), which every mask in executeBindings includes, so the next pass
     * recomputes all three visibility values and re-passes the view model. The included bindings
     * keep their own flags, so they are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        scanHeader.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either included binding still has dirty flags; the local flags
     * are read under the same lock that every writer uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (scanHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 34 is accepted and routed to setPickingRowViewModel; any other id returns
     * false and leaves the binding unchanged. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setPickingRowViewModel((com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks flag 5 (0x20) and notifies property 34 before requesting a rebind,
     * so the next pass swaps the LiveData registrations to the new model. A null model is
     * accepted, and all three visibility values then bind as false.
     */
    @Override
    public void setPickingRowViewModel(@Nullable com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowViewModel PickingRowViewModel) {
        this.mPickingRowViewModel = PickingRowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to both included bindings so they observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        scanHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local field id to its dirty bit: 0 scanHeaderVisible (0x1), 1 scanHeader (0x2), 2
     * header (0x4), 3 showEmptyView (0x8) and 4 scanButtonVisible (0x10). Unknown ids return
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePickingRowViewModelScanHeaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeScanHeader((com.zendaren.qapp.databinding.ScanHeaderBinding) object, fieldId);
            case 2 :
                return onChangeHeader((com.zendaren.qapp.databinding.PickingprodRowHeaderBinding) object, fieldId);
            case 3 :
                return onChangePickingRowViewModelShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePickingRowViewModelScanButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets its bit only when fieldId is 0 and then returns true so a rebind
     * is requested; any other fieldId leaves the flags untouched.
     */
    private boolean onChangePickingRowViewModelScanHeaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PickingRowViewModelScanHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x2 and 0x4 bits set by the two include helpers appear in no mask of executeBindings, so
     * a pass caused only by them just executes the includes.
     */
    private boolean onChangeScanHeader(com.zendaren.qapp.databinding.ScanHeaderBinding ScanHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.zendaren.qapp.databinding.PickingprodRowHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingRowViewModelShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> PickingRowViewModelShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingRowViewModelScanButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PickingRowViewModelScanButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive while views are being
     * written set fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> pickingRowViewModelScanHeaderVisible = null;
        boolean pickingRowViewModelScanHeaderVisibleBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> pickingRowViewModelShowEmptyView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> pickingRowViewModelScanButtonVisible = null;
        java.lang.Boolean pickingRowViewModelScanButtonVisibleGetValue = null;
        java.lang.Boolean pickingRowViewModelShowEmptyViewGetValue = null;
        boolean pickingRowViewModelScanButtonVisibleBoolean = false;
        java.lang.Boolean pickingRowViewModelScanHeaderVisibleGetValue = null;
        boolean pickingRowViewModelShowEmptyViewBoolean = false;
        com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowViewModel pickingRowViewModel = mPickingRowViewModel;

        // 0x79 joins flags 0, 3, 4, 5 and 6, the ones that need the view model read; a pass caused
        // only by include bits skips every read.
        if ((dirtyFlags & 0x79L) != 0) {


            // 0x61 is flag 0, 5 or 6. Example: a new scanHeaderVisible value sets only 0x1, so 0x1
            // & 0x61 is nonzero while 0x1 & 0x68 and 0x1 & 0x70 are zero, and only the scan header
            // visibility is recomputed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (pickingRowViewModel != null) {
                        // read PickingRowViewModel.scanHeaderVisible
                        pickingRowViewModelScanHeaderVisible = pickingRowViewModel.getScanHeaderVisible();
                    }
                    // Re-registering on every read moves the observer to whatever LiveData the
                    // current model returns, or drops it when that is null, so later changes keep
                    // arriving as local field 0.
                    updateLiveDataRegistration(0, pickingRowViewModelScanHeaderVisible);


                    // A missing LiveData and a null value both end up as false through safeUnbox.
                    if (pickingRowViewModelScanHeaderVisible != null) {
                        // read PickingRowViewModel.scanHeaderVisible.getValue()
                        pickingRowViewModelScanHeaderVisibleGetValue = pickingRowViewModelScanHeaderVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PickingRowViewModel.scanHeaderVisible.getValue())
                    pickingRowViewModelScanHeaderVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModelScanHeaderVisibleGetValue);
            }
            // 0x68 is flag 3, 5 or 6: a showEmptyView change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (pickingRowViewModel != null) {
                        // read PickingRowViewModel.showEmptyView
                        pickingRowViewModelShowEmptyView = pickingRowViewModel.getShowEmptyView();
                    }
                    // Local field id 3 must match the case 3 branch of onFieldChange, or changes
                    // would mark the wrong bit.
                    updateLiveDataRegistration(3, pickingRowViewModelShowEmptyView);


                    if (pickingRowViewModelShowEmptyView != null) {
                        // read PickingRowViewModel.showEmptyView.getValue()
                        pickingRowViewModelShowEmptyViewGetValue = pickingRowViewModelShowEmptyView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PickingRowViewModel.showEmptyView.getValue())
                    pickingRowViewModelShowEmptyViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModelShowEmptyViewGetValue);
            }
            // 0x70 is flag 4, 5 or 6; this LiveData's observer is kept as local field 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (pickingRowViewModel != null) {
                        // read PickingRowViewModel.scanButtonVisible
                        pickingRowViewModelScanButtonVisible = pickingRowViewModel.getScanButtonVisible();
                    }
                    updateLiveDataRegistration(4, pickingRowViewModelScanButtonVisible);


                    if (pickingRowViewModelScanButtonVisible != null) {
                        // read PickingRowViewModel.scanButtonVisible.getValue()
                        pickingRowViewModelScanButtonVisibleGetValue = pickingRowViewModelScanButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PickingRowViewModel.scanButtonVisible.getValue())
                    pickingRowViewModelScanButtonVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModelScanButtonVisibleGetValue);
            }
        }
        // The write checks reuse the read masks, so a view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.emptyView, pickingRowViewModelShowEmptyViewBoolean);
        }
        // 0x60 fires only for a new view model or a full invalidation. The same object then goes
        // to the header and, as its product scan model, to the scan header.
        if ((dirtyFlags & 0x60L) != 0) {

            this.header.setPickingRowViewModel(pickingRowViewModel);
            this.scanHeader.setProductScanViewModel(pickingRowViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanButton, pickingRowViewModelScanButtonVisibleBoolean);
        }
        // This visibility is applied to the included layout's root view, not to a view of this
        // layout.
        if ((dirtyFlags & 0x61L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanHeader.getRoot(), pickingRowViewModelScanHeaderVisibleBoolean);
        }
        // The includes are executed on every pass, even when no local bit changed, so their own
        // pending values are written in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(scanHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickingRowViewModel.scanHeaderVisible
        flag 1 (0x2L): scanHeader
        flag 2 (0x4L): header
        flag 3 (0x8L): pickingRowViewModel.showEmptyView
        flag 4 (0x10L): pickingRowViewModel.scanButtonVisible
        flag 5 (0x20L): pickingRowViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
