/*
 * Keeps the header in step with its view model: the supplier's company name, the subtitle text,
 * and the complete button's enabled state. It also forwards clicks on that button to
 * completePressed(false). Each source has its own dirty bit (0x1 supplier, 0x2 subtitle, 0x4
 * isCompleteEnabled), plus 0x8 for a new view model and 0x10 for a full refresh. LiveData changes
 * arrive through onFieldChange, which sets the matching bit. executeBindings then consumes the
 * bits and rewrites only the views whose mask they hit. Setting a new view model re-reads all
 * three LiveData values and re-registers them in observation slots 0 to 2.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

/**
 * Implements the callback listener so the button's click listener routes back into
 * _internalCallbackOnClick.
 */
public class UnloadingRowHeaderBindingImpl extends UnloadingRowHeaderBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the two spaces are found by id, in slots 4 and 5; slots 0 to 3 are the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 4);
        sViewsWithIds.put(R.id.bottom_space, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public UnloadingRowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-entry array for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UnloadingRowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observation slots. updateLiveDataRegistration uses ids 0, 1
        // and 2, and onFieldChange switches on the same ids.
        super(bindingComponent, root, 3
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[4]
            );
        // Clears the binding tags used to locate these views.
        this.companyName.setTag(null);
        this.completeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        // Links the root view to this binding so the binding can be found again from its root.
        setRootTag(root);
        // listeners
        mCallback3 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 is assigned, so the first binding pass can attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings, so this reads all three values
                // and also attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any source or refresh bit is still waiting for executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only variable id accepted; any other id returns false and changes nothing.
        if (43 == variableId) {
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
            // 0x8 is part of all three read masks (0x19, 0x1a, 0x1c), so a new view model re-reads
            // supplier, subtitle and the enabled flag.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change under the view model's property id, 43.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 supplier, 1 subtitle, 2 isCompleteEnabled. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUnloadingDocumentRowsViewModelSupplier((androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.Supplier>) object, fieldId);
            case 1 :
                return onChangeUnloadingDocumentRowsViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUnloadingDocumentRowsViewModelIsCompleteEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnloadingDocumentRowsViewModelSupplier(androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.Supplier> UnloadingDocumentRowsViewModelSupplier, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets the bit and returns true; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the subtitle bit, so a later pass rewrites the subtitle and leaves the other
     * views alone.
     */
    private boolean onChangeUnloadingDocumentRowsViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> UnloadingDocumentRowsViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the enabled-flag bit, affecting just the button's enabled state.
     */
    private boolean onChangeUnloadingDocumentRowsViewModelIsCompleteEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UnloadingDocumentRowsViewModelIsCompleteEnabled, int fieldId) {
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
        // Taking and clearing the bits under the lock keeps changes that arrive during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.Supplier> unloadingDocumentRowsViewModelSupplier = null;
        com.zendaren.qapp.unloading.entity.Supplier unloadingDocumentRowsViewModelSupplierGetValue = null;
        java.lang.String unloadingDocumentRowsViewModelSupplierCompanyName = null;
        java.lang.String unloadingDocumentRowsViewModelSubtitleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUnloadingDocumentRowsViewModelIsCompleteEnabledGetValue = false;
        // Read once, so the whole pass uses one view model even if it is replaced meanwhile.
        com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowsViewModel unloadingDocumentRowsViewModel = mUnloadingDocumentRowsViewModel;
        androidx.lifecycle.LiveData<java.lang.String> unloadingDocumentRowsViewModelSubtitle = null;
        java.lang.Boolean unloadingDocumentRowsViewModelIsCompleteEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> unloadingDocumentRowsViewModelIsCompleteEnabled = null;

        // 0x1f is every known bit; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1: a full refresh, a new view model or a supplier change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (unloadingDocumentRowsViewModel != null) {
                        // read unloadingDocumentRowsViewModel.supplier
                        unloadingDocumentRowsViewModelSupplier = unloadingDocumentRowsViewModel.getSupplier();
                    }
                    // Runs even when the view model or its LiveData is null, keeping slot 0 tied
                    // to whatever the current view model provides.
                    updateLiveDataRegistration(0, unloadingDocumentRowsViewModelSupplier);


                    if (unloadingDocumentRowsViewModelSupplier != null) {
                        // read unloadingDocumentRowsViewModel.supplier.getValue()
                        unloadingDocumentRowsViewModelSupplierGetValue = unloadingDocumentRowsViewModelSupplier.getValue();
                    }


                    // A null view model, LiveData or Supplier at any step leaves the company name
                    // null.
                    if (unloadingDocumentRowsViewModelSupplierGetValue != null) {
                        // read unloadingDocumentRowsViewModel.supplier.getValue().CompanyName
                        unloadingDocumentRowsViewModelSupplierCompanyName = unloadingDocumentRowsViewModelSupplierGetValue.getCompanyName();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2: a full refresh, a new view model or a subtitle change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (unloadingDocumentRowsViewModel != null) {
                        // read unloadingDocumentRowsViewModel.subtitle
                        unloadingDocumentRowsViewModelSubtitle = unloadingDocumentRowsViewModel.getSubtitle();
                    }
                    // Keeps slot 1 tied to the current subtitle LiveData, including when it is
                    // null.
                    updateLiveDataRegistration(1, unloadingDocumentRowsViewModelSubtitle);


                    if (unloadingDocumentRowsViewModelSubtitle != null) {
                        // read unloadingDocumentRowsViewModel.subtitle.getValue()
                        unloadingDocumentRowsViewModelSubtitleGetValue = unloadingDocumentRowsViewModelSubtitle.getValue();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4: a full refresh, a new view model or an enabled-flag
            // change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (unloadingDocumentRowsViewModel != null) {
                        // read unloadingDocumentRowsViewModel.isCompleteEnabled
                        unloadingDocumentRowsViewModelIsCompleteEnabled = unloadingDocumentRowsViewModel.isCompleteEnabled();
                    }
                    updateLiveDataRegistration(2, unloadingDocumentRowsViewModelIsCompleteEnabled);


                    // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                    // turns into false, so the button ends up disabled.
                    if (unloadingDocumentRowsViewModelIsCompleteEnabled != null) {
                        // read unloadingDocumentRowsViewModel.isCompleteEnabled.getValue()
                        unloadingDocumentRowsViewModelIsCompleteEnabledGetValue = unloadingDocumentRowsViewModelIsCompleteEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentRowsViewModel.isCompleteEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxUnloadingDocumentRowsViewModelIsCompleteEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(unloadingDocumentRowsViewModelIsCompleteEnabledGetValue);
            }
        }
        // Example: a subtitle change sets only 0x2. Since 0x2 & 0x19 is 0, the company name is
        // left alone, while 0x2 & 0x1a is nonzero and the subtitle is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, unloadingDocumentRowsViewModelSupplierCompanyName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the unboxed value; only a non-null true from the view model enables the button.
            this.completeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxUnloadingDocumentRowsViewModelIsCompleteEnabledGetValue);
        }
        // Only a full refresh attaches the listener. Swapping view models does not need it again,
        // because the click handler reads the current view model when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.completeButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, unloadingDocumentRowsViewModelSubtitleGetValue);
        }
    }
    /**
     * sourceId is not checked, since this binding registers only one click callback, created with
     * id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // unloadingDocumentRowsViewModel != null
        boolean unloadingDocumentRowsViewModelJavaLangObjectNull = false;
        // unloadingDocumentRowsViewModel
        com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowsViewModel unloadingDocumentRowsViewModel = mUnloadingDocumentRowsViewModel;



        unloadingDocumentRowsViewModelJavaLangObjectNull = (unloadingDocumentRowsViewModel) != (null);
        // With no view model set, a click does nothing.
        if (unloadingDocumentRowsViewModelJavaLangObjectNull) {



            // The button always passes false to completePressed.
            unloadingDocumentRowsViewModel.completePressed(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unloadingDocumentRowsViewModel.supplier
        flag 1 (0x2L): unloadingDocumentRowsViewModel.subtitle
        flag 2 (0x4L): unloadingDocumentRowsViewModel.isCompleteEnabled
        flag 3 (0x8L): unloadingDocumentRowsViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
