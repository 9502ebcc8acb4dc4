/*
 * Binds the unloading-rows screen. It maps the inflated layout's views into fields, embeds the
 * unloading_row_header binding, and pushes an UnloadingDocumentRowsViewModel into both the
 * empty-state text and that header. Three events each raise a bit in mDirtyFlags under the
 * object's lock and request a rebind: setting the view model, a change of its showEmptyView
 * LiveData, and a change in the included header. executeBindings later drains those bits, updates
 * only the views the raised bits touch, and then runs the header's own pending bindings.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class ActivityUnloadingDocumentRowsBindingImpl extends ActivityUnloadingDocumentRowsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots; slot 0 (the root) includes the unloading_row_header layout, and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"unloading_row_header"},
                new int[]{2},
                new int[]{ R.layout.unloading_row_header});
        // Views found by id rather than by tag get slots 3 to 7, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.header_barrier, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.add_row_button, 6);
        sViewsWithIds.put(R.id.scan_button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUnloadingDocumentRowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUnloadingDocumentRowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the included header and 1 is the showEmptyView LiveData,
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.zendaren.qapp.databinding.UnloadingRowHeaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.emptyView.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the invalidateAll bit (0x8), which passes
        // both the 0xe and 0xc masks, so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, since its bindings are run from this binding's
        // executeBindings.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here even when this binding's own
        // flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id leaves state untouched and returns false.
        if (43 ==variableId) {
            setUnloadingDocumentRowsViewModel((com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnloadingDocumentRowsViewModel(@Nullable com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowsViewModel UnloadingDocumentRowsViewModel) {
        this.mUnloadingDocumentRowsViewModel = UnloadingDocumentRowsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed by the included header follows the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true when the change should trigger a rebind; fieldId 0 means the whole observed
        // object changed, and other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.zendaren.qapp.databinding.UnloadingRowHeaderBinding) object, fieldId);
            case 1 :
                return onChangeUnloadingDocumentRowsViewModelShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.zendaren.qapp.databinding.UnloadingRowHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnloadingDocumentRowsViewModelShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> UnloadingDocumentRowsViewModelShowEmptyView, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while bindings run
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxUnloadingDocumentRowsViewModelShowEmptyViewGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> unloadingDocumentRowsViewModelShowEmptyView = null;
        java.lang.Boolean unloadingDocumentRowsViewModelShowEmptyViewGetValue = null;
        com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowsViewModel unloadingDocumentRowsViewModel = mUnloadingDocumentRowsViewModel;

        // Mask 0xe covers the LiveData, view model and invalidateAll bits but not the header bit;
        // for example, flags 0x2 (LiveData changed) pass here, while 0x1 alone skips the re-read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (unloadingDocumentRowsViewModel != null) {
                    // read unloadingDocumentRowsViewModel.showEmptyView
                    unloadingDocumentRowsViewModelShowEmptyView = unloadingDocumentRowsViewModel.getShowEmptyView();
                }
                // Re-registers slot 1 against the LiveData the current view model exposes, or
                // against null when there is no view model.
                updateLiveDataRegistration(1, unloadingDocumentRowsViewModelShowEmptyView);


                if (unloadingDocumentRowsViewModelShowEmptyView != null) {
                    // read unloadingDocumentRowsViewModel.showEmptyView.getValue()
                    unloadingDocumentRowsViewModelShowEmptyViewGetValue = unloadingDocumentRowsViewModelShowEmptyView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentRowsViewModel.showEmptyView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxUnloadingDocumentRowsViewModelShowEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentRowsViewModelShowEmptyViewGetValue);
        }
        // A null view model or a LiveData without a value reaches the adapter as false via
        // safeUnbox.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxUnloadingDocumentRowsViewModelShowEmptyViewGetValue);
        }
        // Mask 0xc: the header is handed the view model only when the view model was replaced or
        // on invalidateAll, not on a mere LiveData change (0x2 & 0xc is 0).
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setUnloadingDocumentRowsViewModel(unloadingDocumentRowsViewModel);
        }
        // Runs the header's own pending bindings on every pass, whichever bits were raised.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): unloadingDocumentRowsViewModel.showEmptyView
        flag 2 (0x4L): unloadingDocumentRowsViewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
