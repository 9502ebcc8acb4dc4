/*
 * Binds the inventory-choice screen's views to an InventoryChoiceViewModel. It turns four
 * LiveData<Boolean> values into enabled states for the warehouse field, area field and confirm
 * button, and into the visibility of the loading message and progress bar. Changes reach the views
 * through the bit mask mDirtyFlags. setInventoryChoiceViewModel, invalidateAll and the onChange
 * handlers set bits under the object's lock. executeBindings takes and clears the mask, then
 * re-reads and re-applies only the values whose bits are set. A click on the confirm button is
 * routed through mCallback7 to the view model's searchPressed.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

/**
 * Implements the callback Listener so the single click listener created in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ActivityInventoryChoiceBindingImpl extends ActivityInventoryChoiceBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout pulls in no included layouts.
        sIncludes = null;
        // Maps view ids to slots 6 to 13 of the bindings array; these views are only looked up by
        // id and have no binding expressions, unlike slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.instructions, 7);
        sViewsWithIds.put(R.id.warehouse_field, 8);
        sViewsWithIds.put(R.id.area_field, 9);
        sViewsWithIds.put(R.id.buttons_top, 10);
        sViewsWithIds.put(R.id.button_background, 11);
        sViewsWithIds.put(R.id.dismiss_button, 12);
        sViewsWithIds.put(R.id.button_bar_group, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for a 14-slot array (indices 0 to 13) from the inflated root, then hands it
     * to the private constructor.
     */
    public ActivityInventoryChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding can observe, matching the local ids
        // 0 to 3 used by updateLiveDataRegistration and onFieldChange. The cast order must match
        // the superclass constructor's parameter order, and each index must match the slot
        // mapBindings filled.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.Space) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[8]
            );
        // Clears the tags used to find bound views so they are no longer seen as unbound markers;
        // only views with expressions (slots 0 to 5) get this.
        this.areaContainer.setTag(null);
        this.confirmButton.setTag(null);
        this.loadingMessage.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.warehouseContainer.setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        // listeners
        mCallback7 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass, so the click listener is set and all four values are read
        // once.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 warehousesEnabled, 0x2 searchButtonEnabled, 0x4 isLoading, 0x8
     * areasEnabled, 0x10 view model replaced, 0x20 full rebind. Assigning rather than OR-ing is
     * enough because 0x20 is part of every mask checked in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones starting value before the constructor's
     * invalidateAll.
     */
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
     * Only variable id 13 is accepted; any other id returns false and leaves the object untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setInventoryChoiceViewModel((com.zendaren.qapp.inventory.ui.viewmodel.InventoryChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set and the rebind requested, so the next
     * executeBindings reads the new model.
     */
    @Override
    public void setInventoryChoiceViewModel(@Nullable com.zendaren.qapp.inventory.ui.viewmodel.InventoryChoiceViewModel InventoryChoiceViewModel) {
        this.mInventoryChoiceViewModel = InventoryChoiceViewModel;
        synchronized(this) {
            // 0x10 lies in all four value masks (0x31, 0x32, 0x34, 0x38), so a new model makes
            // every LiveData be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Uses id 13, the same id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 warehouses, 1 search button,
     * 2 loading, 3 areas. Unknown slots return false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInventoryChoiceViewModelWarehousesEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInventoryChoiceViewModelSearchButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInventoryChoiceViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInventoryChoiceViewModelAreasEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the whole value changed; a true return tells the base class a rebind
     * is needed.
     */
    private boolean onChangeInventoryChoiceViewModelWarehousesEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> InventoryChoiceViewModelWarehousesEnabled, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for slot 1, bit 0x2.
     */
    private boolean onChangeInventoryChoiceViewModelSearchButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> InventoryChoiceViewModelSearchButtonEnabled, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for slot 2, bit 0x4; this one observes a MutableLiveData.
     */
    private boolean onChangeInventoryChoiceViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InventoryChoiceViewModelIsLoading, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for slot 3, bit 0x8.
     */
    private boolean onChangeInventoryChoiceViewModelAreasEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> InventoryChoiceViewModelAreasEnabled, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> inventoryChoiceViewModelWarehousesEnabled = null;
        java.lang.Boolean inventoryChoiceViewModelSearchButtonEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> inventoryChoiceViewModelSearchButtonEnabled = null;
        boolean inventoryChoiceViewModelSearchButtonEnabledGetValueBooleanUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> inventoryChoiceViewModelIsLoading = null;
        boolean inventoryChoiceViewModelWarehousesEnabledGetValueBooleanUnboxed = false;
        boolean inventoryChoiceViewModelIsLoadingGetValueBooleanUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> inventoryChoiceViewModelAreasEnabled = null;
        java.lang.Boolean inventoryChoiceViewModelAreasEnabledGetValue = null;
        // Read once into a local so the whole pass uses one model even if the setter runs on
        // another thread meanwhile.
        com.zendaren.qapp.inventory.ui.viewmodel.InventoryChoiceViewModel inventoryChoiceViewModel = mInventoryChoiceViewModel;
        boolean inventoryChoiceViewModelAreasEnabledGetValueBooleanUnboxed = false;
        java.lang.Boolean inventoryChoiceViewModelIsLoadingGetValue = null;
        java.lang.Boolean inventoryChoiceViewModelWarehousesEnabledGetValue = null;

        // 0x3f is the union of all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a warehousesEnabled change gives dirtyFlags 0x1, and 0x1 & 0x31 is nonzero,
            // so only this block and the matching setEnabled below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (inventoryChoiceViewModel != null) {
                        // read inventoryChoiceViewModel.warehousesEnabled
                        inventoryChoiceViewModelWarehousesEnabled = inventoryChoiceViewModel.getWarehousesEnabled();
                    }
                    // With a null model the LiveData stays null, and registering null drops any
                    // earlier observer in slot 0.
                    updateLiveDataRegistration(0, inventoryChoiceViewModelWarehousesEnabled);


                    if (inventoryChoiceViewModelWarehousesEnabled != null) {
                        // read inventoryChoiceViewModel.warehousesEnabled.getValue()
                        inventoryChoiceViewModelWarehousesEnabledGetValue = inventoryChoiceViewModelWarehousesEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(inventoryChoiceViewModel.warehousesEnabled.getValue())
                    inventoryChoiceViewModelWarehousesEnabledGetValueBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(inventoryChoiceViewModelWarehousesEnabledGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (inventoryChoiceViewModel != null) {
                        // read inventoryChoiceViewModel.searchButtonEnabled
                        inventoryChoiceViewModelSearchButtonEnabled = inventoryChoiceViewModel.getSearchButtonEnabled();
                    }
                    updateLiveDataRegistration(1, inventoryChoiceViewModelSearchButtonEnabled);


                    if (inventoryChoiceViewModelSearchButtonEnabled != null) {
                        // read inventoryChoiceViewModel.searchButtonEnabled.getValue()
                        inventoryChoiceViewModelSearchButtonEnabledGetValue = inventoryChoiceViewModelSearchButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(inventoryChoiceViewModel.searchButtonEnabled.getValue())
                    inventoryChoiceViewModelSearchButtonEnabledGetValueBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(inventoryChoiceViewModelSearchButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (inventoryChoiceViewModel != null) {
                        // read inventoryChoiceViewModel.isLoading
                        inventoryChoiceViewModelIsLoading = inventoryChoiceViewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, inventoryChoiceViewModelIsLoading);


                    if (inventoryChoiceViewModelIsLoading != null) {
                        // read inventoryChoiceViewModel.isLoading.getValue()
                        inventoryChoiceViewModelIsLoadingGetValue = inventoryChoiceViewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(inventoryChoiceViewModel.isLoading.getValue())
                    inventoryChoiceViewModelIsLoadingGetValueBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(inventoryChoiceViewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (inventoryChoiceViewModel != null) {
                        // read inventoryChoiceViewModel.areasEnabled
                        inventoryChoiceViewModelAreasEnabled = inventoryChoiceViewModel.getAreasEnabled();
                    }
                    updateLiveDataRegistration(3, inventoryChoiceViewModelAreasEnabled);


                    if (inventoryChoiceViewModelAreasEnabled != null) {
                        // read inventoryChoiceViewModel.areasEnabled.getValue()
                        inventoryChoiceViewModelAreasEnabledGetValue = inventoryChoiceViewModelAreasEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(inventoryChoiceViewModel.areasEnabled.getValue())
                    inventoryChoiceViewModelAreasEnabledGetValueBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(inventoryChoiceViewModelAreasEnabledGetValue);
            }
        }
        // Each view update repeats the mask of its read block, so a view is touched only when its
        // own value was re-read.
        if ((dirtyFlags & 0x38L) != 0) {

            this.areaContainer.setEnabled(inventoryChoiceViewModelAreasEnabledGetValueBooleanUnboxed);
        }
        // Only a full rebind (0x20) sets the listener; swapping the view model does not, because
        // the callback reads mInventoryChoiceViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.confirmButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.confirmButton.setEnabled(inventoryChoiceViewModelSearchButtonEnabledGetValueBooleanUnboxed);
        }
        // Example: isLoading turning true sets 0x4, and 0x4 & 0x34 is nonzero, so both loading
        // views receive the same flag in one pass.
        if ((dirtyFlags & 0x34L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.loadingMessage, inventoryChoiceViewModelIsLoadingGetValueBooleanUnboxed);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.loadingProgress, inventoryChoiceViewModelIsLoadingGetValueBooleanUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.warehouseContainer.setEnabled(inventoryChoiceViewModelWarehousesEnabledGetValueBooleanUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inventoryChoiceViewModel != null
        boolean inventoryChoiceViewModelJavaLangObjectNull = false;
        // inventoryChoiceViewModel
        com.zendaren.qapp.inventory.ui.viewmodel.InventoryChoiceViewModel inventoryChoiceViewModel = mInventoryChoiceViewModel;


        // The model is read once into a local and null-checked; a click with no model set does
        // nothing.
        inventoryChoiceViewModelJavaLangObjectNull = (inventoryChoiceViewModel) != (null);
        if (inventoryChoiceViewModelJavaLangObjectNull) {




            inventoryChoiceViewModel.searchPressed();
        }
    }
}
