/*
 * Binds the bottom sheet to ManualInsertionViewModel in both directions. The code LiveData fills
 * productField, codeError sets the error on productCodeContainer, and text typed by the user is
 * written back into code. Each source of change sets bits in mDirtyFlags: the model setter, a
 * LiveData update or a full invalidation. requestRebind then schedules executeBindings. That
 * method reads and clears the bits under the lock and updates only the views whose bits were set.
 * All flag reads and writes go through synchronized(this), because observers, the setter and the
 * rebind pass can touch them at different times.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendaren.qapp.R;

public class ViewBottomsheetManualInsertionBindingImpl extends ViewBottomsheetManualInsertionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids with no binding expressions to slots 3 to 8 of the bindings array. The
        // root, the container and the field use slots 0 to 2 and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.bottom_guideline, 6);
        sViewsWithIds.put(R.id.manual_insertion_dismiss_button, 7);
        sViewsWithIds.put(R.id.manual_insertion_confirm_button, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // Inverse Binding Event Handlers
    private InverseBindingListener productFieldTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of manualInsertionViewModel.code.value
            //         is manualInsertionViewModel.code.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productField);
            // localize variables for thread safety
            // manualInsertionViewModel
            com.zendaren.qapp.common.ui.viewmodel.ManualInsertionViewModel manualInsertionViewModel = mManualInsertionViewModel;
            // manualInsertionViewModel != null
            boolean manualInsertionViewModelJavaLangObjectNull = false;
            // manualInsertionViewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> manualInsertionViewModelCode = null;
            // manualInsertionViewModel.code != null
            boolean manualInsertionViewModelCodeJavaLangObjectNull = false;



            manualInsertionViewModelJavaLangObjectNull = (manualInsertionViewModel) != (null);
            if (manualInsertionViewModelJavaLangObjectNull) {


                manualInsertionViewModelCode = manualInsertionViewModel.getCode();
                manualInsertionViewModelCodeJavaLangObjectNull = (manualInsertionViewModelCode) != (null);
                if (manualInsertionViewModelCodeJavaLangObjectNull) {




                    manualInsertionViewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // Main constructor
    public ViewBottomsheetManualInsertionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, indexes 0 to 8, covering the root and every view passed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    // Helper constructor
    private ViewBottomsheetManualInsertionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tracked fields are code (local id 0) and codeError (local id 1). The bindings
        // indexes must match the superclass parameter order: bottom 6, end 4, confirm 8, dismiss
        // 7, container 1, field 2, start 3, top 5.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // These three views had tags that mapBindings used to find them, so the tags are cleared
        // here.
        this.rootScrollView.setTag(null);
        this.productCodeContainer.setTag(null);
        this.productField.setTag(null);
        // Lets bind() find this binding again from the root view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both views and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, yet it is enough: 0xd is 0x1|0x4|0x8 and 0xe is
                // 0x2|0x4|0x8, so both the text path and the error path run, as well as the
                // watcher install.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not handled.
        if (25 == variableId) {
            setManualInsertionViewModel((com.zendaren.qapp.common.ui.viewmodel.ManualInsertionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManualInsertionViewModel(@Nullable com.zendaren.qapp.common.ui.viewmodel.ManualInsertionViewModel ManualInsertionViewModel) {
        this.mManualInsertionViewModel = ManualInsertionViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model refreshes the text and the error and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the @Bindable property that the model changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration in executeBindings:
        // 0 for code and 1 for codeError.
        switch (localFieldId) {
            case 0 :
                return onChangeManualInsertionViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeManualInsertionViewModelCodeError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManualInsertionViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ManualInsertionViewModelCode, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed. Any other id returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManualInsertionViewModelCodeError(androidx.lifecycle.MutableLiveData<java.lang.String> ManualInsertionViewModelCodeError, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendaren.qapp.common.ui.viewmodel.ManualInsertionViewModel manualInsertionViewModel = mManualInsertionViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> manualInsertionViewModelCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> manualInsertionViewModelCodeError = null;
        java.lang.String manualInsertionViewModelCodeErrorGetValue = null;
        java.lang.String manualInsertionViewModelCodeGetValue = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (manualInsertionViewModel != null) {
                        // read manualInsertionViewModel.code
                        manualInsertionViewModelCode = manualInsertionViewModel.getCode();
                    }
                    // Moves the observer onto the current code LiveData and drops the old one.
                    // When the model or its code is null, this unregisters the observer, and the
                    // field is set to null text.
                    updateLiveDataRegistration(0, manualInsertionViewModelCode);

                    if (manualInsertionViewModelCode != null) {
                        // read manualInsertionViewModel.code.getValue()
                        manualInsertionViewModelCodeGetValue = manualInsertionViewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (manualInsertionViewModel != null) {
                        // read manualInsertionViewModel.codeError
                        manualInsertionViewModelCodeError = manualInsertionViewModel.getCodeError();
                    }
                    updateLiveDataRegistration(1, manualInsertionViewModelCodeError);

                    if (manualInsertionViewModelCodeError != null) {
                        // read manualInsertionViewModel.codeError.getValue()
                        manualInsertionViewModelCodeErrorGetValue = manualInsertionViewModelCodeError.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value passed is null when the model, codeError or its value is null, so the
            // error is set to null in those cases.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.productCodeContainer, manualInsertionViewModelCodeErrorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productField, manualInsertionViewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only when flag 0x8 is set, which happens in the constructor and in
            // invalidateAll, not when the model is replaced. This is enough because the listener
            // reads mManualInsertionViewModel on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productFieldTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manualInsertionViewModel.code
        flag 1 (0x2L): manualInsertionViewModel.codeError
        flag 2 (0x4L): manualInsertionViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
