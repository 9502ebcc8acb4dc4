/*
 * Binds the row-picking screen layout to a PickingRowViewModel and drives two included layouts, a
 * header and a scan header, that receive the same view model. The view model setter, invalidateAll
 * and five observation slots each set a bit in mDirtyFlags. executeBindings takes and clears those
 * bits and re-reads only the affected LiveData booleans. It applies them to the visibility of the
 * empty text, the scan button and the scan header root, passes a new view model into both
 * includes, and finally runs the includes' own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach into both includes, so the three bindings stay in step.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class ActivityPickingordRowBindingImpl extends ActivityPickingordRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) holds two includes: pickingord_row_header in slot 3 and scan_header
        // in slot 4 of an 8-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"pickingord_row_header", "scan_header"},
                new int[] {3, 4},
                new int[] {com.zendaren.qapp.R.layout.pickingord_row_header,
                        com.zendaren.qapp.R.layout.scan_header});
        // Views without tags are found by id: the toolbar goes in slot 5, the header barrier in 6
        // and the recycler view in 7. Slots 1 and 2 are the tagged scan button and empty view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.header_barrier, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 scanHeaderVisible, 0x2 scan header include, 0x4 header include, 0x8 showEmptyView,
     * 0x10 scanButtonVisible, 0x20 new view model, 0x40 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityPickingordRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPickingordRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // 5 observation slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[2]
                , (com.zendaren.qapp.databinding.PickingordRowHeaderBinding) bindings[3]
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
                , (com.zendaren.qapp.databinding.ScanHeaderBinding) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        this.emptyView.setTag(null);
        // Makes this binding the container of the header, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanButton.setTag(null);
        setContainedBinding(this.scanHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask used by executeBindings (0x61, 0x68, 0x70 and 0x60), so all
            // views are refreshed.
            mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately; their work
        // runs in this binding's executeBindingsOn calls.
        header.invalidateAll();
        scanHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because it is executed during
        // this binding's pass.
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
        // Only id 34 is routed to the view model setter; other ids return false.
        if (34 == variableId) {
            setPickingRowViewModel((com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPickingRowViewModel(@Nullable com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowViewModel PickingRowViewModel) {
        this.mPickingRowViewModel = PickingRowViewModel;
        synchronized(this) {
            // Bit 0x20 is in the masks 0x61, 0x68, 0x70 and 0x60, so a new view model re-reads all
            // three LiveData and is pushed into both includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData in the includes is observed with the same owner as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        scanHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 3 and 4 are LiveData registered in executeBindings; slots 1 and 2 are the scan
        // header and header bindings.
        switch (localFieldId) {
            case 0 :
                return onChangePickingRowViewModelScanHeaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeScanHeader((com.zendaren.qapp.databinding.ScanHeaderBinding) object, fieldId);
            case 2 :
                return onChangeHeader((com.zendaren.qapp.databinding.PickingordRowHeaderBinding) object, fieldId);
            case 3 :
                return onChangePickingRowViewModelShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePickingRowViewModelScanButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickingRowViewModelScanHeaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PickingRowViewModelScanHeaderVisible, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and returns false.
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScanHeader(com.zendaren.qapp.databinding.ScanHeaderBinding ScanHeader, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.zendaren.qapp.databinding.PickingordRowHeaderBinding Header, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingRowViewModelShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> PickingRowViewModelShowEmptyView, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingRowViewModelScanButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PickingRowViewModelScanButtonVisible, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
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
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> pickingRowViewModelShowEmptyView = null;
        boolean pickingRowViewModelShowEmptyView1 = false;
        boolean pickingRowViewModelScanButtonVisible = false;
        boolean pickingRowViewModelScanHeaderVisible1 = false;
        com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowViewModel pickingRowViewModel = mPickingRowViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> pickingRowViewModelScanHeaderVisible2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> pickingRowViewModelScanButtonVisible1 = null;
        java.lang.Boolean pickingRowViewModelShowEmptyViewGetValue = null;
        java.lang.Boolean pickingRowViewModelScanHeaderVisibleGetValue = null;
        java.lang.Boolean pickingRowViewModelScanButtonVisibleGetValue = null;

        // Flags outside 0x7d skip every read. For example, flags 0x2 alone reach none of the view
        // updates below and only run the includes' bindings.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is 0x40|0x20|0x1, so scan header visibility is re-read on a full invalidate, a
            // new view model or its own LiveData change.
            if ((dirtyFlags & 0x61L) != 0) {



                    if (pickingRowViewModel != null) {
                        // read pickingRowViewModel.scanHeaderVisible
                        pickingRowViewModelScanHeaderVisible2 = pickingRowViewModel.getScanHeaderVisible();
                    }
                    // Slot 0 now observes the current LiveData; passing null drops the previous
                    // observation.
                    updateLiveDataRegistration(0, pickingRowViewModelScanHeaderVisible2);


                    // A null LiveData or a null value leaves this null, and safeUnbox then yields
                    // false.
                    if (pickingRowViewModelScanHeaderVisible2 != null) {
                        // read pickingRowViewModel.scanHeaderVisible.getValue()
                        pickingRowViewModelScanHeaderVisibleGetValue = pickingRowViewModelScanHeaderVisible2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModel.scanHeaderVisible.getValue())
                    pickingRowViewModelScanHeaderVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModelScanHeaderVisibleGetValue);
            }
            // 0x68 is 0x40|0x20|0x8. For example, flags 0x8 alone (showEmptyView changed) enter
            // here but skip the 0x61 and 0x70 blocks.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (pickingRowViewModel != null) {
                        // read pickingRowViewModel.showEmptyView
                        pickingRowViewModelShowEmptyView = pickingRowViewModel.getShowEmptyView();
                    }
                    updateLiveDataRegistration(3, pickingRowViewModelShowEmptyView);


                    if (pickingRowViewModelShowEmptyView != null) {
                        // read pickingRowViewModel.showEmptyView.getValue()
                        pickingRowViewModelShowEmptyViewGetValue = pickingRowViewModelShowEmptyView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModel.showEmptyView.getValue())
                    pickingRowViewModelShowEmptyView1 = androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModelShowEmptyViewGetValue);
            }
            // 0x70 is 0x40|0x20|0x10; bit 0x10 is the scanButtonVisible change.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (pickingRowViewModel != null) {
                        // read pickingRowViewModel.scanButtonVisible
                        pickingRowViewModelScanButtonVisible1 = pickingRowViewModel.getScanButtonVisible();
                    }
                    // Slot 4 matches case 4 in onFieldChange, which sets bit 0x10.
                    updateLiveDataRegistration(4, pickingRowViewModelScanButtonVisible1);


                    if (pickingRowViewModelScanButtonVisible1 != null) {
                        // read pickingRowViewModel.scanButtonVisible.getValue()
                        pickingRowViewModelScanButtonVisibleGetValue = pickingRowViewModelScanButtonVisible1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModel.scanButtonVisible.getValue())
                    pickingRowViewModelScanButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModelScanButtonVisibleGetValue);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.emptyView, pickingRowViewModelShowEmptyView1);
        }
        // Runs only on a new view model or a full invalidate. Both includes get the same object,
        // and the scan header takes it as its product scan view model.
        if ((dirtyFlags & 0x60L) != 0) {
            this.header.setPickingRowViewModel(pickingRowViewModel);
            this.scanHeader.setProductScanViewModel(pickingRowViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanButton, pickingRowViewModelScanButtonVisible);
        }
        // The scan header is an include, so visibility is set on its root view.
        if ((dirtyFlags & 0x61L) != 0) {
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanHeader.getRoot(), pickingRowViewModelScanHeaderVisible1);
        }
        // Runs after the includes have received the view model above, so their pending bindings
        // use it in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(scanHeader);
    }
}
