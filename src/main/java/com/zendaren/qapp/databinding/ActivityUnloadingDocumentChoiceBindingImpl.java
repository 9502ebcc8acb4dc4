/*
 * Keeps the enabled state of the confirm button and of the document, reason and supplier
 * containers in step with four LiveData<Boolean> values on an unloading-document-choice view
 * model, and sends confirm-button clicks to that model's confirmPressed. Each source of change
 * sets a bit in mDirtyFlags under the object lock: onFieldChange for a LiveData update,
 * setUnloadingDocumentChoiceViewModel for a new model, and invalidateAll for a full refresh. Each
 * of them then asks for a rebind. executeBindings takes and clears all bits in one step and
 * touches only the views whose bits were set. The click listener is attached only during a full
 * refresh.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

public class ActivityUnloadingDocumentChoiceBindingImpl extends ActivityUnloadingDocumentChoiceBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves views only by their ids and by
        // the tags on bound views.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that the private constructor reads;
        // for example, the toolbar lands in bindings[5]. Slots 0 to 4 are not listed here because
        // they are filled from the tagged views that the constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.reason_field, 6);
        sViewsWithIds.put(R.id.supplier_field, 7);
        sViewsWithIds.put(R.id.document_field, 8);
        sViewsWithIds.put(R.id.buttons_top, 9);
        sViewsWithIds.put(R.id.button_background, 10);
        sViewsWithIds.put(R.id.dismiss_button, 11);
        sViewsWithIds.put(R.id.button_bar_group, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback11;

    public ActivityUnloadingDocumentChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one slot for each index from 0 to 12 that the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUnloadingDocumentChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration. The casts must follow the superclass
        // parameter order; for example, bindings[4] is the confirm button and bindings[3] the
        // document container.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.Space) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags were only needed by mapBindings to locate these bound views; they are cleared
        // once the views are held in fields.
        this.confirmButton.setTag(null);
        this.documentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonContainer.setTag(null);
        this.supplierContainer.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for the same
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Runs last so every field above is set before the first rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Each mask in executeBindings (0x31, 0x32, 0x34, 0x38) contains
                // it, so this single bit makes the next pass re-read all four values and reattach
                // the click listener. Plain assignment is enough because 0x20 already covers every
                // pending bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet pushed to the views by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the same variable id that the setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (41 == variableId) {
            setUnloadingDocumentChoiceViewModel((com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnloadingDocumentChoiceViewModel(@Nullable com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentChoiceViewModel UnloadingDocumentChoiceViewModel) {
        // Setting 0x10 makes all four branches in executeBindings re-read from the new model,
        // since each mask includes 0x10. Passing null leaves all four views disabled after the
        // next pass.
        this.mUnloadingDocumentChoiceViewModel = UnloadingDocumentChoiceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 41 changed, before the rebind is
        // requested.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for proceed button, 1
        // for documents, 2 for reasons, 3 for suppliers. An unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUnloadingDocumentChoiceViewModelProceedButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUnloadingDocumentChoiceViewModelDocumentsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUnloadingDocumentChoiceViewModelReasonsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUnloadingDocumentChoiceViewModelSuppliersEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnloadingDocumentChoiceViewModelProceedButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> UnloadingDocumentChoiceViewModelProceedButtonEnabled, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true lets the base class request a
        // rebind, and bit 0x1 alone selects only the confirm-button branch through mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnloadingDocumentChoiceViewModelDocumentsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> UnloadingDocumentChoiceViewModelDocumentsEnabled, int fieldId) {
        // Bit 0x2 selects only the document-container branch through mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnloadingDocumentChoiceViewModelReasonsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> UnloadingDocumentChoiceViewModelReasonsEnabled, int fieldId) {
        // Bit 0x4 selects only the reason-container branch through mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnloadingDocumentChoiceViewModelSuppliersEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> UnloadingDocumentChoiceViewModelSuppliersEnabled, int fieldId) {
        // Bit 0x8 selects only the supplier-container branch through mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a change that lands while
        // views are being updated sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A missing view model or LiveData leaves it that
        // way, and safeUnbox turns a null Boolean into false, so that view ends up disabled.
        androidx.lifecycle.LiveData<java.lang.Boolean> unloadingDocumentChoiceViewModelProceedButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> unloadingDocumentChoiceViewModelDocumentsEnabled = null;
        boolean unloadingDocumentChoiceViewModelDocumentsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> unloadingDocumentChoiceViewModelReasonsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> unloadingDocumentChoiceViewModelSuppliersEnabled = null;
        java.lang.Boolean unloadingDocumentChoiceViewModelProceedButtonEnabledGetValue1 = null;
        boolean unloadingDocumentChoiceViewModelReasonsEnabledGetValue = false;
        // Read once into a local so that all four branches see the same model even if the setter
        // runs meanwhile.
        com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentChoiceViewModel unloadingDocumentChoiceViewModel = mUnloadingDocumentChoiceViewModel;
        java.lang.Boolean unloadingDocumentChoiceViewModelDocumentsEnabledGetValue1 = null;
        java.lang.Boolean unloadingDocumentChoiceViewModelSuppliersEnabledGetValue1 = null;
        boolean unloadingDocumentChoiceViewModelProceedButtonEnabledGetValue2 = false;
        boolean unloadingDocumentChoiceViewModelSuppliersEnabledGetValue = false;
        java.lang.Boolean unloadingDocumentChoiceViewModelReasonsEnabledGetValue1 = null;

        // 0x3f covers all six flags; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 (proceed LiveData changed), bit 4 (new model) and bit 5 (full
            // refresh). For example, dirtyFlags 0x4 from a reasons change skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (unloadingDocumentChoiceViewModel != null) {
                        // read unloadingDocumentChoiceViewModel.proceedButtonEnabled
                        unloadingDocumentChoiceViewModelProceedButtonEnabled = unloadingDocumentChoiceViewModel.getProceedButtonEnabled();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when that is null, so later changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, unloadingDocumentChoiceViewModelProceedButtonEnabled);


                    if (unloadingDocumentChoiceViewModelProceedButtonEnabled != null) {
                        // read unloadingDocumentChoiceViewModel.proceedButtonEnabled.getValue()
                        unloadingDocumentChoiceViewModelProceedButtonEnabledGetValue1 = unloadingDocumentChoiceViewModelProceedButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentChoiceViewModel.proceedButtonEnabled.getValue())
                    unloadingDocumentChoiceViewModelProceedButtonEnabledGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentChoiceViewModelProceedButtonEnabledGetValue1);
            }
            // 0x32 is bit 1 (documents LiveData) plus bits 4 and 5.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (unloadingDocumentChoiceViewModel != null) {
                        // read unloadingDocumentChoiceViewModel.documentsEnabled
                        unloadingDocumentChoiceViewModelDocumentsEnabled = unloadingDocumentChoiceViewModel.getDocumentsEnabled();
                    }
                    // Keeps slot 1 observing whichever documents LiveData the current model
                    // returns.
                    updateLiveDataRegistration(1, unloadingDocumentChoiceViewModelDocumentsEnabled);


                    if (unloadingDocumentChoiceViewModelDocumentsEnabled != null) {
                        // read unloadingDocumentChoiceViewModel.documentsEnabled.getValue()
                        unloadingDocumentChoiceViewModelDocumentsEnabledGetValue1 = unloadingDocumentChoiceViewModelDocumentsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentChoiceViewModel.documentsEnabled.getValue())
                    unloadingDocumentChoiceViewModelDocumentsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentChoiceViewModelDocumentsEnabledGetValue1);
            }
            // 0x34 is bit 2 (reasons LiveData) plus bits 4 and 5.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (unloadingDocumentChoiceViewModel != null) {
                        // read unloadingDocumentChoiceViewModel.reasonsEnabled
                        unloadingDocumentChoiceViewModelReasonsEnabled = unloadingDocumentChoiceViewModel.getReasonsEnabled();
                    }
                    // Keeps slot 2 observing the current reasons LiveData.
                    updateLiveDataRegistration(2, unloadingDocumentChoiceViewModelReasonsEnabled);


                    if (unloadingDocumentChoiceViewModelReasonsEnabled != null) {
                        // read unloadingDocumentChoiceViewModel.reasonsEnabled.getValue()
                        unloadingDocumentChoiceViewModelReasonsEnabledGetValue1 = unloadingDocumentChoiceViewModelReasonsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentChoiceViewModel.reasonsEnabled.getValue())
                    unloadingDocumentChoiceViewModelReasonsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentChoiceViewModelReasonsEnabledGetValue1);
            }
            // 0x38 is bit 3 (suppliers LiveData) plus bits 4 and 5.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (unloadingDocumentChoiceViewModel != null) {
                        // read unloadingDocumentChoiceViewModel.suppliersEnabled
                        unloadingDocumentChoiceViewModelSuppliersEnabled = unloadingDocumentChoiceViewModel.getSuppliersEnabled();
                    }
                    // Keeps slot 3 observing the current suppliers LiveData.
                    updateLiveDataRegistration(3, unloadingDocumentChoiceViewModelSuppliersEnabled);


                    if (unloadingDocumentChoiceViewModelSuppliersEnabled != null) {
                        // read unloadingDocumentChoiceViewModel.suppliersEnabled.getValue()
                        unloadingDocumentChoiceViewModelSuppliersEnabledGetValue1 = unloadingDocumentChoiceViewModelSuppliersEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentChoiceViewModel.suppliersEnabled.getValue())
                    unloadingDocumentChoiceViewModelSuppliersEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentChoiceViewModelSuppliersEnabledGetValue1);
            }
        }
        // Only bit 5 (set by invalidateAll) attaches the listener, so ordinary value changes never
        // reassign it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.confirmButton.setOnClickListener(mCallback11);
        }
        // Each view update reuses the mask of the block that computed its value, so a view is
        // written exactly when its value was recomputed.
        if ((dirtyFlags & 0x31L) != 0) {

            this.confirmButton.setEnabled(unloadingDocumentChoiceViewModelProceedButtonEnabledGetValue2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.documentContainer.setEnabled(unloadingDocumentChoiceViewModelDocumentsEnabledGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.reasonContainer.setEnabled(unloadingDocumentChoiceViewModelReasonsEnabledGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.supplierContainer.setEnabled(unloadingDocumentChoiceViewModelSuppliersEnabledGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is copied into a local so the null check and the call below act on the same
        // reference.
        com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentChoiceViewModel unloadingDocumentChoiceViewModel = mUnloadingDocumentChoiceViewModel;
        // unloadingDocumentChoiceViewModel != null
        boolean unloadingDocumentChoiceViewModelJavaLangObjectNull = false;



        unloadingDocumentChoiceViewModelJavaLangObjectNull = (unloadingDocumentChoiceViewModel) != (null);
        // With no view model bound, the click does nothing.
        if (unloadingDocumentChoiceViewModelJavaLangObjectNull) {




            unloadingDocumentChoiceViewModel.confirmPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unloadingDocumentChoiceViewModel.proceedButtonEnabled
        flag 1 (0x2L): unloadingDocumentChoiceViewModel.documentsEnabled
        flag 2 (0x4L): unloadingDocumentChoiceViewModel.reasonsEnabled
        flag 3 (0x8L): unloadingDocumentChoiceViewModel.suppliersEnabled
        flag 4 (0x10L): unloadingDocumentChoiceViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
