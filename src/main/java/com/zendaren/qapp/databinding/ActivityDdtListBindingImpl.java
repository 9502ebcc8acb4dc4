/*
 * Binds the DDT list screen's views to a DdtListViewModel, holding pending work in the dirty-flag
 * bit mask defined by the flag mapping at the end of the file. A new view model or a change in one
 * of its two LiveData booleans sets bits and requests a rebind. executeBindings then takes and
 * clears the mask under the lock and re-reads the affected LiveData, moving its observer
 * registration. It passes each boolean to BindingAdapters.setVisibility for the empty-state text
 * or the scan button. The constructor maps the views from the root and calls invalidateAll, so the
 * first pass refreshes both views.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class ActivityDdtListBindingImpl extends ActivityDdtListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get fixed slots in the bindings array: toolbar 3 and
        // recycler view 4; the constructor's casts put the root at 0, the scan button at 1 and the
        // empty view at 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityDdtListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one entry for each of slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDdtListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for showEmptyView and id 1 for
        // scanButtonVisible, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.emptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanButton.setTag(null);
        // Stores this binding as the root's tag, so a later bind() on the same view can return it.
        setRootTag(root);
        // The 0x8 bit falls inside both read masks 0xd and 0xe, so the first executeBindings reads
        // both LiveData values and sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes the mask and resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the view model variable; any other id is left unset and
        // reported as false.
        if (6 == variableId) {
            setDdtListViewModel((com.zendaren.qapp.loading.ui.viewmodel.DdtListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks 0xd and 0xe, so a new model, or null, makes the next pass re-read
     * and re-register both LiveData fields.
     */
    public void setDdtListViewModel(@Nullable com.zendaren.qapp.loading.ui.viewmodel.DdtListViewModel DdtListViewModel) {
        this.mDdtListViewModel = DdtListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDdtListViewModelShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDdtListViewModelScanButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDdtListViewModelShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> DdtListViewModelShowEmptyView, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and reported as no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDdtListViewModelScanButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DdtListViewModelScanButtonVisible, int fieldId) {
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
        // Taking and clearing the mask under the lock means a change during this pass sets fresh
        // bits for another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ddtListViewModelShowEmptyView = null;
        boolean ddtListViewModelShowEmptyViewBooleanValue = false;
        com.zendaren.qapp.loading.ui.viewmodel.DdtListViewModel ddtListViewModel = mDdtListViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ddtListViewModelScanButtonVisible = null;
        boolean ddtListViewModelScanButtonVisibleBooleanValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. Example: when only scanButtonVisible fires the mask is 0x2,
            // 0x2 & 0xd is 0, and the empty view is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ddtListViewModel != null) {
                    // read ddtListViewModel.showEmptyView
                    ddtListViewModelShowEmptyView = ddtListViewModel.getShowEmptyView();
                }
                // Runs even when the LiveData is null, so the observer moves off the previous
                // model's LiveData or is dropped.
                updateLiveDataRegistration(0, ddtListViewModelShowEmptyView);


                // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
                // gives false.
                if (ddtListViewModelShowEmptyView != null) {
                    // read ddtListViewModel.showEmptyView.getValue()
                    ddtListViewModelShowEmptyViewBooleanValue = ViewDataBinding.safeUnbox(ddtListViewModelShowEmptyView.getValue());
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the scan button's counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                if (ddtListViewModel != null) {
                    // read ddtListViewModel.scanButtonVisible
                    ddtListViewModelScanButtonVisible = ddtListViewModel.getScanButtonVisible();
                }
                updateLiveDataRegistration(1, ddtListViewModelScanButtonVisible);


                if (ddtListViewModelScanButtonVisible != null) {
                    // read ddtListViewModel.scanButtonVisible.getValue()
                    ddtListViewModelScanButtonVisibleBooleanValue = ViewDataBinding.safeUnbox(ddtListViewModelScanButtonVisible.getValue());
                }
            }
        }
        // Same masks as the reads, so a view is set only when its boolean was recomputed in this
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.emptyView, ddtListViewModelShowEmptyViewBooleanValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanButton, ddtListViewModelScanButtonVisibleBooleanValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ddtListViewModel.showEmptyView
        flag 1 (0x2L): ddtListViewModel.scanButtonVisible
        flag 2 (0x4L): ddtListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
