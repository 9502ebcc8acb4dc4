/*
 * Concrete header binding. It fills the area name and description from the view model's warehouse
 * area, enables the complete button from a LiveData flag and routes button clicks back to the view
 * model. Three dirty bits drive it: 0x1 marks a new value in the observed LiveData, 0x2 a new view
 * model and 0x4 a full refresh from invalidateAll. executeBindings re-reads the LiveData and
 * re-registers its observer whenever any bit is set. It refreshes the texts only for 0x2 or 0x4
 * and attaches the click listener only on a full refresh.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.inventory.ui.viewmodel.InventoryListViewModel;

public class InventoryRowHeaderBindingImpl extends InventoryRowHeaderBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two spacers have ids but no expressions, so they are found by id and stored in slots
        // 4 and 5 after the expression views in slots 0 to 3.
        sViewsWithIds.put(R.id.top_space, 4);
        sViewsWithIds.put(R.id.bottom_space, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener completeButtonClickListener;

    /**
     * mapBindings fills 6 slots: the root, the button, both texts and both spacers.
     */
    public InventoryRowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InventoryRowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which reserves slot 0 for the completeButtonEnabled
        // LiveData observer.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.Space) bindings[4]
            );
        this.areaDescription.setTag(null);
        this.areaName.setTag(null);
        this.completeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.completeButtonClickListener = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every branch in executeBindings, since masks 0x7 and 0x6
                // include it and the listener step tests it directly.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unmatched id changes nothing and returns false; a value that is not an
        // InventoryListViewModel fails the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setInventoryListViewModel((com.zendaren.qapp.inventory.ui.viewmodel.InventoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryListViewModel(@Nullable InventoryListViewModel InventoryListViewModel) {
        // Example: a new view model sets 0x2. Then 0x2 & 0x6 refreshes both texts and 0x2 & 0x7
        // re-reads the button flag, but 0x2 & 0x4 is zero, so the listener is not reattached.
        this.mInventoryListViewModel = InventoryListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the completeButtonEnabled LiveData registered in executeBindings; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInventoryListViewModelCompleteButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInventoryListViewModelCompleteButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> inventoryListViewModelCompleteButtonEnabled, int fieldId) {
        // Returning true makes the base class schedule a rebind. Bit 0x1 alone then updates only
        // the button's enabled state, since 0x1 & 0x6 and 0x1 & 0x4 are both zero.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives mid-pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inventoryListViewModelWarehouseAreaAreaDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> inventoryListViewModelCompleteButtonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelCompleteButtonEnabledJavaLangBooleanFalse = false;
        java.lang.String inventoryListViewModelWarehouseAreaAreaName = null;
        com.zendaren.qapp.inventory.ui.viewmodel.InventoryListViewModel inventoryListViewModel = mInventoryListViewModel;
        java.lang.Boolean inventoryListViewModelCompleteButtonEnabledJavaLangBoolean = null;
        com.zendaren.qapp.inventory.entity.WarehouseArea inventoryListViewModelWarehouseArea = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The warehouse area is read only for a new view model or a full refresh. A null view
            // model or a null area leaves both texts null.
            if ((dirtyFlags & 0x6L) != 0) {


                if (inventoryListViewModel != null) {
                    // read inventoryListViewModel.warehouseArea
                    inventoryListViewModelWarehouseArea = inventoryListViewModel.getWarehouseArea();
                }


                if (inventoryListViewModelWarehouseArea != null) {
                    // read inventoryListViewModel.warehouseArea.areaDescription
                    inventoryListViewModelWarehouseAreaAreaDescription = inventoryListViewModelWarehouseArea.getAreaDescription();
                    // read inventoryListViewModel.warehouseArea.warehouseDescription
                    inventoryListViewModelWarehouseAreaAreaName = inventoryListViewModelWarehouseArea.getWarehouseDescription();
                }
            }


            // This runs on every dirty pass, so updateLiveDataRegistration always points slot 0 at
            // the current view model's LiveData. With null it leaves nothing observed.
            if (inventoryListViewModel != null) {
                // read inventoryListViewModel.completeButtonEnabled
                inventoryListViewModelCompleteButtonEnabled = inventoryListViewModel.getCompleteButtonEnabled();
            }
            updateLiveDataRegistration(0, inventoryListViewModelCompleteButtonEnabled);


            // safeUnbox turns a null LiveData, or a LiveData with no value yet, into false, so the
            // button stays disabled until the flag holds true.
            if (inventoryListViewModelCompleteButtonEnabled != null) {
                // read inventoryListViewModel.completeButtonEnabled.getValue()
                inventoryListViewModelCompleteButtonEnabledJavaLangBoolean = inventoryListViewModelCompleteButtonEnabled.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(inventoryListViewModel.completeButtonEnabled.getValue())
            androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelCompleteButtonEnabledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(inventoryListViewModelCompleteButtonEnabledJavaLangBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaDescription, inventoryListViewModelWarehouseAreaAreaDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaName, inventoryListViewModelWarehouseAreaAreaName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.completeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxInventoryListViewModelCompleteButtonEnabledJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set only on a full refresh rather than
            // on every pass.
            this.completeButton.setOnClickListener(completeButtonClickListener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inventoryListViewModel
        com.zendaren.qapp.inventory.ui.viewmodel.InventoryListViewModel inventoryListViewModel = mInventoryListViewModel;
        // inventoryListViewModel != null
        boolean inventoryListViewModelJavaLangObjectNull = false;
        // inventoryListViewModel.completePressed(false)
        boolean inventoryListViewModelCompletePressedFalse = false;



        // The view model is read at click time. A click before any view model is set, or after it
        // is set to null, does nothing; otherwise completePressed receives false.
        inventoryListViewModelJavaLangObjectNull = (inventoryListViewModel) != (null);
        if (inventoryListViewModelJavaLangObjectNull) {

            inventoryListViewModel.completePressed(inventoryListViewModelCompletePressedFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inventoryListViewModel.completeButtonEnabled
        flag 1 (0x2L): inventoryListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
