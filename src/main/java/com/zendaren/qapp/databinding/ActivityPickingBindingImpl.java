/*
 * Keeps the empty view and scan button visibility of activity_picking in step with a
 * PickingViewModel through dirty flags. Setting the model, calling invalidateAll, or a change in
 * either observed LiveData sets a flag and requests a rebind. executeBindings then re-reads only
 * the LiveData whose group is dirty. There are no included layouts, so pending state and execution
 * involve this binding alone.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.picking.ui.viewmodel.PickingViewModel;

public class ActivityPickingBindingImpl extends ActivityPickingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that this layout includes no other layouts.
        sIncludes = null;
        // The toolbar and list have ids but no expressions and take slots 3 and 4, after the root
        // at 0, the scan button at 1 and the empty view at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Flags: 0x1 scan button visible, 0x2 empty view, 0x4 view model, 0x8 full invalidation. The
     * starting all-ones value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPickingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPickingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots and matches local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags used to locate these views.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanButton.setTag(null);
        // Tags the root so a bind call on this view returns this binding.
        setRootTag(root);
        // инвалидация флагов привязки
        invalidateAll();
    }

    /**
     * 0x8 lies in both masks, 0xd and 0xe, so the next pass re-reads both LiveData values and
     * re-applies both views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only variable id 35, the same id passed to notifyPropertyChanged; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setPickingViewModel((PickingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 lies in both masks, so a new model, or null, makes both LiveData values be re-read and
     * re-registered.
     */
    @Override
    public void setPickingViewModel(@Nullable PickingViewModel PickingViewModel) {
        this.mPickingViewModel = PickingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * The result tells the base class whether a flag was set; each handler sets one only for
     * fieldId 0, a change of the whole value.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePickingViewModelScanButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePickingViewModelShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickingViewModelScanButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PickingViewModelScanButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingViewModelShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> PickingViewModelShowEmptyView, int fieldId) {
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
        // Copying and clearing under the lock lets a change during this pass set a new flag for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxPickingViewModelShowEmptyViewGetValue = false;
        com.zendaren.qapp.picking.ui.viewmodel.PickingViewModel pickingViewModel = mPickingViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxPickingViewModelScanButtonVisibleGetValue = false;
        java.lang.Boolean pickingViewModelShowEmptyViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> pickingViewModelScanButtonVisible = null;
        java.lang.Boolean pickingViewModelScanButtonVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> pickingViewModelShowEmptyView = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd groups the scan button flag, the model and invalidation. Example: a
            // showEmptyView change gives dirtyFlags 0x2; 0x2 & 0xd is 0, so the scan button is not
            // touched, while 0x2 & 0xe is 2, so the empty view updates.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (pickingViewModel != null) {
                        // читать pickingViewModel.getScanButtonVisible()
                        pickingViewModelScanButtonVisible = pickingViewModel.getScanButtonVisible();
                    }
                    // Runs even with a null LiveData, so a previous model's LiveData stops being
                    // observed in slot 0.
                    updateLiveDataRegistration(0, pickingViewModelScanButtonVisible);


                    if (pickingViewModelScanButtonVisible != null) {
                        // чтение pickingViewModel.getScanButtonVisible().getValue()
                        pickingViewModelScanButtonVisibleGetValue = pickingViewModelScanButtonVisible.getValue();
                    }


                    // A null value, from a null model or a null LiveData, becomes false.
                    androidxDatabindingViewDataBindingSafeUnboxPickingViewModelScanButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pickingViewModelScanButtonVisibleGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (pickingViewModel != null) {
                        // читать pickingViewModel.getShowEmptyView()
                        pickingViewModelShowEmptyView = pickingViewModel.getShowEmptyView();
                    }
                    // Re-registering slot 1 on each re-read means only the current model's
                    // LiveData reaches onFieldChange.
                    updateLiveDataRegistration(1, pickingViewModelShowEmptyView);


                    if (pickingViewModelShowEmptyView != null) {
                        // чтение pickingViewModel.getShowEmptyView().getValue()
                        pickingViewModelShowEmptyViewGetValue = pickingViewModelShowEmptyView.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxPickingViewModelShowEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pickingViewModelShowEmptyViewGetValue);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Applied only when the empty-view group is dirty; with no model the value passed is
            // false.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxPickingViewModelShowEmptyViewGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanButton, androidxDatabindingViewDataBindingSafeUnboxPickingViewModelScanButtonVisibleGetValue);
        }
    }
}
