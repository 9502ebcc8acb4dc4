/*
 * Keeps three text fields, two error messages and a confirm button in step with a view model that
 * exposes five string LiveData values, in both directions. Each pending change is a bit in
 * mDirtyFlags: 0x1 to 0x10 for the five LiveData values, 0x20 for a new view model and 0x40 for a
 * full invalidation. invalidateAll, setIntentStringInsertionViewModel and the LiveData hooks
 * behind onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears
 * the bits in one locked step, refetches only the values whose bits are set, and pushes them into
 * the views. Typed text flows back through three inverse listeners that write each field's text
 * into its LiveData, and a click on the confirm button reaches the view model through
 * _internalCallbackOnClick.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

/**
 * Implements the generated click Listener so that mCallback1 can route clicks back into
 * _internalCallbackOnClick with its numeric id.
 */
public class ActivityIntentStringInsertionBindingImpl extends ActivityIntentStringInsertionBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to map from
     * included files.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots in the bindings array to views that have an id but no binding tag; mapBindings
     * fills slots 7 to 9 by looking up these ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.instructions, 8);
        sViewsWithIds.put(R.id.intent_category_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityIntentStringInsertionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 10 slots. Tagged views land
        // in slots 0 to 6 and the id-mapped views in 7 to 9, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIntentStringInsertionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields. It matches localFieldIds 0 to 4 used by
        // onFieldChange and by updateLiveDataRegistration in executeBindings. Slot 6 becomes
        // confirmButton, 1 and 2 the action container and field, 9 and 3 the category container
        // and field, 4 and 5 the extra-key container and field, 8 instructions and 7 toolbar.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field; the id-only views in slots 7 to 9 are left alone.
        this.confirmButton.setTag(null);
        this.intentActionContainer.setTag(null);
        this.intentActionField.setTag(null);
        this.intentCategoryField.setTag(null);
        this.intentExtraKeyContainer.setTag(null);
        this.intentExtraKeyField.setTag(null);
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x40, so the first
        // executeBindings runs every refresh block and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Bit 0x40 is in every mask that executeBindings tests,
                // so this one bit already forces every refresh, and any other pending bits add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData change, a new view model or invalidateAll,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 belongs to this layout. Any other id returns false, so the caller
        // can tell the variable was not accepted, and the value is ignored.
        if (12 == variableId) {
            setIntentStringInsertionViewModel((com.zendaren.qapp.identity.ui.viewmodel.IntentStringInsertionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntentStringInsertionViewModel(@Nullable com.zendaren.qapp.identity.ui.viewmodel.IntentStringInsertionViewModel IntentStringInsertionViewModel) {
        // The field is written outside the lock. executeBindings and the listeners each copy it
        // into a local once, so they use one view model for the whole pass.
        this.mIntentStringInsertionViewModel = IntentStringInsertionViewModel;
        synchronized(this) {
            // 0x20 is part of all five refresh masks (0x61, 0x62, 0x64, 0x68, 0x70). A new view
            // model therefore refetches all five LiveData objects, moves the observers to them,
            // and refreshes every text and error.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 12 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 intentExtraKey, 1
        // extraError, 2 intentAction, 3 intentCategory, 4 actionError. An unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIntentStringInsertionViewModelIntentExtraKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIntentStringInsertionViewModelExtraError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIntentStringInsertionViewModelIntentAction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIntentStringInsertionViewModelIntentCategory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIntentStringInsertionViewModelActionError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntentStringInsertionViewModelIntentExtraKey(androidx.lifecycle.MutableLiveData<java.lang.String> IntentStringInsertionViewModelIntentExtraKey, int fieldId) {
        // Only a whole-object change (BR._all), the way LiveData changes are reported here, sets
        // the bit. Returning true reports that the binding is now dirty and needs a rebind; any
        // other fieldId is ignored.
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntentStringInsertionViewModelExtraError(androidx.lifecycle.MutableLiveData<java.lang.String> IntentStringInsertionViewModelExtraError, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntentStringInsertionViewModelIntentAction(androidx.lifecycle.MutableLiveData<java.lang.String> IntentStringInsertionViewModelIntentAction, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntentStringInsertionViewModelIntentCategory(androidx.lifecycle.MutableLiveData<java.lang.String> IntentStringInsertionViewModelIntentCategory, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntentStringInsertionViewModelActionError(androidx.lifecycle.MutableLiveData<java.lang.String> IntentStringInsertionViewModelActionError, int fieldId) {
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
        // Copying and zeroing the flags inside one lock means a change that arrives while the
        // views are updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> intentStringInsertionViewModelIntentExtraKey = null;
        java.lang.String intentStringInsertionViewModelExtraErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> intentStringInsertionViewModelIntentAction1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> intentStringInsertionViewModelIntentCategory = null;
        java.lang.String intentStringInsertionViewModelIntentExtraKeyGet = null;
        java.lang.String intentStringInsertionViewModelActionErrorGetValue = null;
        com.zendaren.qapp.identity.ui.viewmodel.IntentStringInsertionViewModel intentStringInsertionViewModel = mIntentStringInsertionViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> intentStringInsertionViewModelExtraError = null;
        java.lang.String intentStringInsertionViewModelIntentAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> intentStringInsertionViewModelActionError = null;
        java.lang.String intentStringInsertionViewModelIntentCategoryGet = null;

        // 0x7f covers all seven bits. Each inner mask pairs one LiveData bit with 0x20 and 0x40,
        // so a single value change refetches only that value.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 or 0x1. For example, a bare intentExtraKey change leaves flags at
            // 0x1, and 0x1 & 0x61 is non-zero, so only this block and the matching setText at the
            // end run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (intentStringInsertionViewModel != null) {
                        // read intentStringInsertionViewModel.intentExtraKey
                        intentStringInsertionViewModelIntentExtraKey = intentStringInsertionViewModel.getIntentExtraKey();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, so its
                    // later changes arrive as onFieldChange(0, ...). With no view model, null is
                    // registered, so nothing is observed and the text binds as null.
                    updateLiveDataRegistration(0, intentStringInsertionViewModelIntentExtraKey);


                    if (intentStringInsertionViewModelIntentExtraKey != null) {
                        // read intentStringInsertionViewModel.intentExtraKey.getValue()
                        intentStringInsertionViewModelIntentExtraKeyGet = intentStringInsertionViewModelIntentExtraKey.getValue();
                    }
            }
            // 0x62 covers extraError plus the view model and full-invalidation bits; its value
            // feeds the error on intentExtraKeyContainer.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (intentStringInsertionViewModel != null) {
                        // read intentStringInsertionViewModel.extraError
                        intentStringInsertionViewModelExtraError = intentStringInsertionViewModel.getExtraError();
                    }
                    updateLiveDataRegistration(1, intentStringInsertionViewModelExtraError);


                    if (intentStringInsertionViewModelExtraError != null) {
                        // read intentStringInsertionViewModel.extraError.getValue()
                        intentStringInsertionViewModelExtraErrorGetValue = intentStringInsertionViewModelExtraError.getValue();
                    }
            }
            // 0x64 covers intentAction; the LiveData is observed in slot 2 and its value becomes
            // the text of intentActionField.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (intentStringInsertionViewModel != null) {
                        // read intentStringInsertionViewModel.intentAction
                        intentStringInsertionViewModelIntentAction1 = intentStringInsertionViewModel.getIntentAction();
                    }
                    updateLiveDataRegistration(2, intentStringInsertionViewModelIntentAction1);


                    if (intentStringInsertionViewModelIntentAction1 != null) {
                        // read intentStringInsertionViewModel.intentAction.getValue()
                        intentStringInsertionViewModelIntentAction = intentStringInsertionViewModelIntentAction1.getValue();
                    }
            }
            // 0x68 covers intentCategory in slot 3; its value becomes the text of
            // intentCategoryField.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (intentStringInsertionViewModel != null) {
                        // read intentStringInsertionViewModel.intentCategory
                        intentStringInsertionViewModelIntentCategory = intentStringInsertionViewModel.getIntentCategory();
                    }
                    updateLiveDataRegistration(3, intentStringInsertionViewModelIntentCategory);


                    if (intentStringInsertionViewModelIntentCategory != null) {
                        // read intentStringInsertionViewModel.intentCategory.getValue()
                        intentStringInsertionViewModelIntentCategoryGet = intentStringInsertionViewModelIntentCategory.getValue();
                    }
            }
            // 0x70 covers actionError in slot 4; its value becomes the error shown on
            // intentActionContainer.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (intentStringInsertionViewModel != null) {
                        // read intentStringInsertionViewModel.actionError
                        intentStringInsertionViewModelActionError = intentStringInsertionViewModel.getActionError();
                    }
                    updateLiveDataRegistration(4, intentStringInsertionViewModelActionError);


                    if (intentStringInsertionViewModelActionError != null) {
                        // read intentStringInsertionViewModel.actionError.getValue()
                        intentStringInsertionViewModelActionErrorGetValue = intentStringInsertionViewModelActionError.getValue();
                    }
            }
        }
        // Only a full invalidation (0x40) attaches the click listener and text watchers. Ordinary
        // value changes skip this, so watchers are not reinstalled on every keystroke.
        if ((dirtyFlags & 0x40L) != 0) {

            this.confirmButton.setOnClickListener(mCallback1);
            // The three inverse listener fields are instance initializers, which run before the
            // constructor body calls invalidateAll. They are therefore already set when this first
            // runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.intentActionField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, intentActionFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.intentCategoryField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, intentCategoryFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.intentExtraKeyField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, intentExtraKeyFieldandroidTextAttrChanged);
        }
        // Errors go on the TextInputLayout containers, not on the edit fields. The action error
        // belongs to intentActionContainer, while the extra error at 0x62 belongs to
        // intentExtraKeyContainer.
        if ((dirtyFlags & 0x70L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.intentActionContainer, intentStringInsertionViewModelActionErrorGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the new text equals the
            // shown text. This ends the loop in which typing updates intentAction, which marks 0x4
            // and rebinds the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intentActionField, intentStringInsertionViewModelIntentAction);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intentCategoryField, intentStringInsertionViewModelIntentCategoryGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Example: flags of 0x2 match only 0x62 here and above, so only this error is updated
            // and the three texts are left as typed.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.intentExtraKeyContainer, intentStringInsertionViewModelExtraErrorGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intentExtraKeyField, intentStringInsertionViewModelIntentExtraKeyGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // intentStringInsertionViewModel
        com.zendaren.qapp.identity.ui.viewmodel.IntentStringInsertionViewModel intentStringInsertionViewModel = mIntentStringInsertionViewModel;
        // intentStringInsertionViewModel != null
        boolean intentStringInsertionViewModelJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id. With no view model bound, the
        // click does nothing.
        intentStringInsertionViewModelJavaLangObjectNull = (intentStringInsertionViewModel) != (null);
        if (intentStringInsertionViewModelJavaLangObjectNull) {




            intentStringInsertionViewModel.proceedButtonPressed();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener intentActionFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in intentActionField. It reads the field's text and writes it
        // into intentAction with setValue, which notifies slot 2, sets 0x4, and leads to a setText
        // that finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of the intentStringInsertionViewModel.intentAction.getValue() ()
            //         is:  intentStringInsertionViewModel.intentAction.setValue(({callbackArg_0}))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(intentActionField);
            // localize variables for thread safety
            // intentStringInsertionViewModel != null
            boolean intentStringInsertionViewModelJavaLangObjectNull = false;
            // intentStringInsertionViewModel.intentAction != null
            boolean intentStringInsertionViewModelIntentActionJavaLangObjectNull = false;
            // intentStringInsertionViewModel
            com.zendaren.qapp.identity.ui.viewmodel.IntentStringInsertionViewModel intentStringInsertionViewModel = mIntentStringInsertionViewModel;
            // intentStringInsertionViewModel.intentAction
            androidx.lifecycle.MutableLiveData<java.lang.String> intentStringInsertionViewModelIntentAction1 = null;



            // If either the view model or its intentAction LiveData is null, the typed text is
            // dropped and only the view keeps it.
            intentStringInsertionViewModelJavaLangObjectNull = (intentStringInsertionViewModel) != (null);
            if (intentStringInsertionViewModelJavaLangObjectNull) {


                // read intentStringInsertionViewModel.intentAction
                intentStringInsertionViewModelIntentAction1 = intentStringInsertionViewModel.getIntentAction();

                intentStringInsertionViewModelIntentActionJavaLangObjectNull = (intentStringInsertionViewModelIntentAction1) != (null);
                if (intentStringInsertionViewModelIntentActionJavaLangObjectNull) {




                    intentStringInsertionViewModelIntentAction1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener intentCategoryFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for intentCategoryField, writing into intentCategory, whose observer
        // sits in slot 3 under bit 0x8.
        @Override
        public void onChange() {
            // Inverse of the intentStringInsertionViewModel.intentCategory.getValue() ()
            //         is:  intentStringInsertionViewModel.intentCategory.setValue(({callbackArg_0}))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(intentCategoryField);
            // localize variables for thread safety
            // intentStringInsertionViewModel
            com.zendaren.qapp.identity.ui.viewmodel.IntentStringInsertionViewModel intentStringInsertionViewModel = mIntentStringInsertionViewModel;
            // intentStringInsertionViewModel != null
            boolean intentStringInsertionViewModelJavaLangObjectNull = false;
            // intentStringInsertionViewModel.intentCategory != null
            boolean intentStringInsertionViewModelIntentCategoryJavaLangObjectNull = false;
            // intentStringInsertionViewModel.intentCategory
            androidx.lifecycle.MutableLiveData<java.lang.String> intentStringInsertionViewModelIntentCategory1 = null;



            intentStringInsertionViewModelJavaLangObjectNull = (intentStringInsertionViewModel) != (null);
            // A null view model or a null intentCategory LiveData drops the typed text.
            if (intentStringInsertionViewModelJavaLangObjectNull) {


                // read intentStringInsertionViewModel.intentCategory
                intentStringInsertionViewModelIntentCategory1 = intentStringInsertionViewModel.getIntentCategory();

                intentStringInsertionViewModelIntentCategoryJavaLangObjectNull = (intentStringInsertionViewModelIntentCategory1) != (null);
                if (intentStringInsertionViewModelIntentCategoryJavaLangObjectNull) {




                    intentStringInsertionViewModelIntentCategory1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener intentExtraKeyFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for intentExtraKeyField, writing into intentExtraKey, whose observer
        // sits in slot 0 under bit 0x1.
        @Override
        public void onChange() {
            // Inverse of the intentStringInsertionViewModel.intentExtraKey.getValue() ()
            //         is:  intentStringInsertionViewModel.intentExtraKey.setValue(({callbackArg_0}))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(intentExtraKeyField);
            // localize variables for thread safety
            // intentStringInsertionViewModel != null
            boolean intentStringInsertionViewModelJavaLangObjectNull = false;
            // intentStringInsertionViewModel
            com.zendaren.qapp.identity.ui.viewmodel.IntentStringInsertionViewModel intentStringInsertionViewModel = mIntentStringInsertionViewModel;
            // intentStringInsertionViewModel.intentExtraKey != null
            boolean intentStringInsertionViewModelIntentExtraKeyJavaLangObjectNull = false;
            // intentStringInsertionViewModel.intentExtraKey
            androidx.lifecycle.MutableLiveData<java.lang.String> intentStringInsertionViewModelIntentExtraKey1 = null;



            intentStringInsertionViewModelJavaLangObjectNull = (intentStringInsertionViewModel) != (null);
            // A null view model or a null intentExtraKey LiveData drops the typed text.
            if (intentStringInsertionViewModelJavaLangObjectNull) {


                // read intentStringInsertionViewModel.intentExtraKey
                intentStringInsertionViewModelIntentExtraKey1 = intentStringInsertionViewModel.getIntentExtraKey();

                intentStringInsertionViewModelIntentExtraKeyJavaLangObjectNull = (intentStringInsertionViewModelIntentExtraKey1) != (null);
                if (intentStringInsertionViewModelIntentExtraKeyJavaLangObjectNull) {




                    intentStringInsertionViewModelIntentExtraKey1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
