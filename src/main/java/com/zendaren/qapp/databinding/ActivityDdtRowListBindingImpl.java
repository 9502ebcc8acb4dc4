/*
 * Binds the DDT row list screen to a DdtRowListViewModel and forwards the model into an included
 * header binding. It works like the list screen's binding, with pending work in the dirty-flag
 * mask defined by the flag mapping at the end. The header is a contained binding, and it gets this
 * binding's invalidation, pending state and lifecycle owner. executeBindings takes and clears the
 * mask, re-reads scanButtonVisible and showEmptyView, and sets the two visibilities. When the
 * model changes it hands the model to the header, and in every pass it ends by running the
 * header's own bindings.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class ActivityDdtRowListBindingImpl extends ActivityDdtRowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; setIncludes says root slot 0 holds the included ddt_row_header layout,
        // whose binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"ddt_row_header"},
            new int[] {3},
            new int[] {com.zendaren.qapp.R.layout.ddt_row_header});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold views with ids but no expressions; the constructor puts the root at 0,
        // the scan button at 1 and the empty view at 2.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.header_barrier, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityDdtRowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDdtRowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the header, 1 scanButtonVisible, 2 showEmptyView; this
        // order differs from the list screen's binding.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.zendaren.qapp.databinding.DdtRowHeaderBinding) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.emptyView.setTag(null);
        // Registers the header as a child binding in local field 0; its changes reach
        // onChangeHeader.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, which lies in every mask that executeBindings
                // checks.
                mDirtyFlags = 0x10L;
        }
        // The header gets its own full refresh, because this binding's flags do not cover the
        // header's views.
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
        // Pending work in the header counts as pending here, since executeBindings runs the
        // header's bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of this layout's view model variable; other ids give false.
        if (8 == variableId) {
            setDdtRowListViewModel((com.zendaren.qapp.loading.ui.viewmodel.DdtRowListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in 0x1a, 0x1c and 0x18, so a new model re-reads both LiveData values and is
     * passed to the header.
     */
    public void setDdtRowListViewModel(@Nullable com.zendaren.qapp.loading.ui.viewmodel.DdtRowListViewModel DdtRowListViewModel) {
        this.mDdtRowListViewModel = DdtRowListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner so its LiveData observers follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.zendaren.qapp.databinding.DdtRowHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDdtRowListViewModelScanButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDdtRowListViewModelShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.zendaren.qapp.databinding.DdtRowHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDdtRowListViewModelScanButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DdtRowListViewModelScanButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDdtRowListViewModelShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> DdtRowListViewModelShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ddtRowListViewModelShowEmptyViewBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ddtRowListViewModelShowEmptyView = null;
        com.zendaren.qapp.loading.ui.viewmodel.DdtRowListViewModel ddtRowListViewModel = mDdtRowListViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ddtRowListViewModelScanButtonVisible = null;
        boolean ddtRowListViewModelScanButtonVisibleBooleanValue = false;

        // 0x1e is every bit except 0x1, so a header change alone does not re-read the LiveData.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is 0x2 | 0x8 | 0x10: the scan button's LiveData fired, the model changed or
            // everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (ddtRowListViewModel != null) {
                    // read ddtRowListViewModel.scanButtonVisible
                    ddtRowListViewModelScanButtonVisible = ddtRowListViewModel.getScanButtonVisible();
                }
                updateLiveDataRegistration(1, ddtRowListViewModelScanButtonVisible);


                if (ddtRowListViewModelScanButtonVisible != null) {
                    // read ddtRowListViewModel.scanButtonVisible.getValue()
                    ddtRowListViewModelScanButtonVisibleBooleanValue = ViewDataBinding.safeUnbox(ddtRowListViewModelScanButtonVisible.getValue());
                }
            }
            // 0x1c is 0x4 | 0x8 | 0x10, the empty view's counterpart.
            if ((dirtyFlags & 0x1cL) != 0) {



                if (ddtRowListViewModel != null) {
                    // read ddtRowListViewModel.showEmptyView
                    ddtRowListViewModelShowEmptyView = ddtRowListViewModel.getShowEmptyView();
                }
                // Runs even with a null LiveData, so the slot 2 observer is moved or dropped to
                // match the current model.
                updateLiveDataRegistration(2, ddtRowListViewModelShowEmptyView);


                if (ddtRowListViewModelShowEmptyView != null) {
                    // read ddtRowListViewModel.showEmptyView.getValue()
                    ddtRowListViewModelShowEmptyViewBooleanValue = ViewDataBinding.safeUnbox(ddtRowListViewModelShowEmptyView.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.emptyView, ddtRowListViewModelShowEmptyViewBooleanValue);
        }
        // 0x18 is 0x8 | 0x10. Example: a scanButtonVisible change gives 0x2, and 0x2 & 0x18 is 0,
        // so the header keeps its model.
        if ((dirtyFlags & 0x18L) != 0) {

            this.header.setDdtRowListViewModel(ddtRowListViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanButton, ddtRowListViewModelScanButtonVisibleBooleanValue);
        }
        // Runs the header's pending bindings in this same pass, after any new model has been
        // handed to it.
        executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): ddtRowListViewModel.scanButtonVisible
        flag 2 (0x4L): ddtRowListViewModel.showEmptyView
        flag 3 (0x8L): ddtRowListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
