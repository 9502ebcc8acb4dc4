/*
 * Keeps the activity_moving_list views in step with a MovingListViewModel through a bit set of
 * dirty flags. Setting the model, calling invalidateAll, or a change in one of the four observed
 * LiveData values sets a flag and requests a rebind. executeBindings then takes the flags,
 * re-reads only the LiveData whose group is set, and applies visibility and the child view models.
 * The row header, scan header and loading overlay are nested bindings that get the same model and
 * lifecycle owner, and they are invalidated, checked and executed together with this one.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.moving.ui.viewmodel.MovingListViewModel;

public class ActivityMovingListBindingImpl extends ActivityMovingListBinding  {

    /**
     * Lists three layouts included under the root, slot 0, and the slots 3, 4 and 5 that their
     * bindings take in the 9-entry array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have ids but no expressions slots 6 to 8, so mapBindings places the
     * toolbar, barrier and list after the included bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"moving_row_header", "scan_header", "loading_overlay"},
            new int[] {3, 4, 5},
            new int[] {R.layout.moving_row_header, R.layout.scan_header, R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.header_barrier, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The binding of the included loading overlay; it has no public field, so its visible value is
     * set only from executeBindings below.
     */
    @NonNull
    private final com.zendaren.qapp.databinding.LoadingOverlayBinding mboundView01;

    /**
     * Flags: 0x1 scan header binding, 0x2 row header binding, 0x4 isLoading, 0x8 scan header
     * visible, 0x10 scan button visible, 0x20 empty view, 0x40 view model, 0x80 full invalidation.
     * The constructor's invalidateAll replaces the starting all-ones value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityMovingListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 9 views or bindings indexed as set
        // in the static block; slots 1 and 2 are the scan button and the empty view, which carry
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMovingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots and matches the local field ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (com.zendaren.qapp.databinding.MovingRowHeaderBinding) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.zendaren.qapp.databinding.ScanHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.emptyView.setTag(null);
        // Registering each included binding as a contained child links its changes and rebinds to
        // this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zendaren.qapp.databinding.LoadingOverlayBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.scanButton.setTag(null);
        setContainedBinding(this.scanHeader);
        // Tags the root so a later bind call on this view finds this binding.
        setRootTag(root);
        // инвалидация флагов привязки
        invalidateAll();
    }

    /**
     * 0x80 is part of every mask tested in executeBindings, so the next pass re-reads every
     * LiveData and re-applies every view; the included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        header.invalidateAll();
        scanHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag is set here or if any included binding still has work, so
     * the whole tree counts.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 29, the same id passed to notifyPropertyChanged; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setMovingListViewModel((MovingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x40 is part of each mask from 0xc4 to 0xe0, so a new model, or null, forces every LiveData
     * group to be re-read in the next pass.
     */
    @Override
    public void setMovingListViewModel(@Nullable MovingListViewModel MovingListViewModel) {
        this.mMovingListViewModel = MovingListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Passes the owner down so LiveData in the included layouts is observed with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        scanHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or held by an included binding;
     * true means a flag was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanHeader((com.zendaren.qapp.databinding.ScanHeaderBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.zendaren.qapp.databinding.MovingRowHeaderBinding) object, fieldId);
            case 2 :
                return onChangeMovingListViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMovingListViewModelScanHeaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMovingListViewModelScanButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMovingListViewModelShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole object changed, sets a flag; any other field id returns
     * false and causes no rebind.
     */
    private boolean onChangeScanHeader(com.zendaren.qapp.databinding.ScanHeaderBinding ScanHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.zendaren.qapp.databinding.MovingRowHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingListViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MovingListViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingListViewModelScanHeaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MovingListViewModelScanHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingListViewModelScanButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MovingListViewModelScanButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingListViewModelShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> MovingListViewModelShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock before any reads, so a change that arrives
     * during this pass sets a fresh flag and gets its own later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean MovingListViewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> movingListViewModelIsLoading = null;
        com.zendaren.qapp.moving.ui.viewmodel.MovingListViewModel movingListViewModel = mMovingListViewModel;
        java.lang.Boolean movingListViewModelShowEmptyViewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> movingListViewModelShowEmptyView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelShowEmptyViewGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelScanHeaderVisibleGetValue = false;
        java.lang.Boolean movingListViewModelScanHeaderVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> movingListViewModelScanHeaderVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> movingListViewModelScanButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelScanButtonVisibleGetValue = false;
        java.lang.Boolean movingListViewModelScanButtonVisibleGetValue = null;

        // 0xfc covers every flag except the two included-binding flags; those bindings redraw
        // themselves in executeBindingsOn, so nothing needs reading here.
        if ((dirtyFlags & 0xfcL) != 0) {


            // 0xc4 means isLoading, the model or a full invalidation. Example: if only
            // scanButtonVisible changed, dirtyFlags is 0x10, so the 0xc4, 0xc8 and 0xe0 blocks are
            // skipped and only the 0xd0 block runs.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (movingListViewModel != null) {
                        // читать movingListViewModel.isLoading
                        movingListViewModelIsLoading = movingListViewModel.isLoading();
                    }
                    // Runs even when the LiveData is null, so a previous model's LiveData in slot
                    // 2 stops being observed when the model is cleared or replaced.
                    updateLiveDataRegistration(2, movingListViewModelIsLoading);


                    if (movingListViewModelIsLoading != null) {
                        // чтение movingListViewModel.isLoading.getValue()
                        MovingListViewModelIsLoadingGetValue = movingListViewModelIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (movingListViewModel != null) {
                        // читать movingListViewModel.getScanHeaderVisible()
                        movingListViewModelScanHeaderVisible = movingListViewModel.getScanHeaderVisible();
                    }
                    updateLiveDataRegistration(3, movingListViewModelScanHeaderVisible);


                    if (movingListViewModelScanHeaderVisible != null) {
                        // чтение movingListViewModel.getScanHeaderVisible().getValue()
                        movingListViewModelScanHeaderVisibleGetValue = movingListViewModelScanHeaderVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean, from a null model or a null LiveData, into
                    // false.
                    androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelScanHeaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(movingListViewModelScanHeaderVisibleGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (movingListViewModel != null) {
                        // читать movingListViewModel.getScanButtonVisible()
                        movingListViewModelScanButtonVisible = movingListViewModel.getScanButtonVisible();
                    }
                    updateLiveDataRegistration(4, movingListViewModelScanButtonVisible);


                    if (movingListViewModelScanButtonVisible != null) {
                        // чтение movingListViewModel.getScanButtonVisible().getValue()
                        movingListViewModelScanButtonVisibleGetValue = movingListViewModelScanButtonVisible.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelScanButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(movingListViewModelScanButtonVisibleGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (movingListViewModel != null) {
                        // читать movingListViewModel.getShowEmptyView()
                        movingListViewModelShowEmptyView = movingListViewModel.getShowEmptyView();
                    }
                    updateLiveDataRegistration(5, movingListViewModelShowEmptyView);


                    if (movingListViewModelShowEmptyView != null) {
                        // чтение movingListViewModel.getShowEmptyView().getValue()
                        movingListViewModelShowEmptyViewGetValue = movingListViewModelShowEmptyView.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelShowEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(movingListViewModelShowEmptyViewGetValue);
            }
        }

        // Applied only when the empty-view group is dirty; with a null model the value passed is
        // false.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelShowEmptyViewGetValue);
        }
        // The model goes to the included headers only when the model itself or a full invalidation
        // is flagged, not on LiveData changes.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.header.setMovingListViewModel(movingListViewModel);
                this.scanHeader.setProductScanViewModel(movingListViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Receives the boxed value as read, which is null when the model or its LiveData is
            // null.
            this.mboundView01.setVisible(MovingListViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanButton, androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelScanButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanHeader.getRoot(), androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelScanHeaderVisibleGetValue);
        }
        // The children run after they received the model above, so they bind against it in this
        // same pass.
        executeBindingsOn(header);
        executeBindingsOn(scanHeader);
        executeBindingsOn(mboundView01);
    }
}
