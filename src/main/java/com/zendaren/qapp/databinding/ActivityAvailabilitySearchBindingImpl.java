/*
 * Keeps the availability search screen's views and an AvailabilitySearchViewModel in sync in both
 * directions. Setting the view model, or a change in one of its five observed LiveData values,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads only the values
 * whose bits are set and writes them to the views. Text typed into the three check boxes and the
 * product field goes back to the view model through the inverse listeners. A tap on the confirm
 * button reaches proceedButtonPressed through _internalCallbackOnClick. The bit meanings are
 * listed in the flag mapping at the end of the class: bits 0–4 are the LiveData slots, 0x20 is the
 * view model itself and 0x40 is the one-time listener setup.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zendaren.qapp.R;
import com.zendaren.qapp.availability.ui.viewmodel.AvailabilitySearchViewModel;

/**
 * Implements the click listener interface so that mCallback24 can route confirm button taps back
 * into _internalCallbackOnClick with its source id.
 */
public class ActivityAvailabilitySearchBindingImpl extends ActivityAvailabilitySearchBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar and instructions ids to slots 9 and 10 of the bindings array; these two
        // views have no binding expressions, so they are found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.instructions, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // listeners
    private InverseBindingListener check1androidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the text of the check1 check box changes and copies that text into the
        // view model through setCheck1.
        @Override
        public void onChange() {
            // Inverse of AvailabilitySearchViewModel.check1
            //         is ViewModel.setCheck1(Bindings.getTextSTring(view))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(check1);
            // AvailabilitySearchViewModel
            AvailabilitySearchViewModel availabilitySearchViewModel = mAvailabilitySearchViewModel;
            // AvailabilitySearchViewModel != null
            boolean availabilitySearchViewModelJavaLangObjectNull = false;



            // With no view model bound yet, the edited text is dropped rather than stored
            // anywhere.
            availabilitySearchViewModelJavaLangObjectNull = (availabilitySearchViewModel) != (null);
            if (availabilitySearchViewModelJavaLangObjectNull) {






                availabilitySearchViewModel.setCheck1(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same flow as the check1 listener, but it reads check2 and calls setCheck2.
     */
    private InverseBindingListener check2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AvailabilitySearchViewModel.check2
            //         is ViewModel.setCheck2(Bindings.getTextSTring(view))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(check2);
            // AvailabilitySearchViewModel
            AvailabilitySearchViewModel availabilitySearchViewModel = mAvailabilitySearchViewModel;
            // AvailabilitySearchViewModel != null
            boolean availabilitySearchViewModelJavaLangObjectNull = false;



            availabilitySearchViewModelJavaLangObjectNull = (availabilitySearchViewModel) != (null);
            if (availabilitySearchViewModelJavaLangObjectNull) {






                availabilitySearchViewModel.setCheck2(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same flow as the check1 listener, but it reads check3 and calls setCheck3.
     */
    private InverseBindingListener check3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AvailabilitySearchViewModel.check3
            //         is ViewModel.setCheck3(Bindings.getTextSTring(view))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(check3);
            // AvailabilitySearchViewModel
            AvailabilitySearchViewModel availabilitySearchViewModel = mAvailabilitySearchViewModel;
            // AvailabilitySearchViewModel != null
            boolean availabilitySearchViewModelJavaLangObjectNull = false;



            availabilitySearchViewModelJavaLangObjectNull = (availabilitySearchViewModel) != (null);
            if (availabilitySearchViewModelJavaLangObjectNull) {






                availabilitySearchViewModel.setCheck3(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Pushes text typed into productField into the view model's productCode LiveData, so the value
     * is observable elsewhere rather than passed to a setter.
     */
    private InverseBindingListener productFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AvailabilitySearchViewModel.productCode.getValue()
            //         is AvailabilitySearchViewModel.productCode.setValue((java.lang.String) Bindings.getTextSTring(view))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(productField);
            // AvailabilitySearchViewModel
            AvailabilitySearchViewModel availabilitySearchViewModel = mAvailabilitySearchViewModel;
            // AvailabilitySearchViewModel.productCode
            androidx.lifecycle.MutableLiveData<java.lang.String> availabilitySearchViewModelProductCode = null;


            // AvailabilitySearchViewModel != null
            boolean availabilitySearchViewModelJavaLangObjectNull = false;
            // AvailabilitySearchViewModel.productCode != null
            boolean availabilitySearchViewModelProductCodeJavaLangObjectNull = false;



            availabilitySearchViewModelJavaLangObjectNull = (availabilitySearchViewModel) != (null);
            if (availabilitySearchViewModelJavaLangObjectNull) {


                // The LiveData getter can return null, so a second null check guards the write
                // below.
                availabilitySearchViewModelProductCode = availabilitySearchViewModel.getProductCode();


                availabilitySearchViewModelProductCodeJavaLangObjectNull = (availabilitySearchViewModelProductCode) != (null);
                if (availabilitySearchViewModelProductCodeJavaLangObjectNull) {









                    // setValue notifies observers, and this binding observes the same LiveData in
                    // slot 0, so flag 0x1 is set and the text is written back on the next pass;
                    // TextViewBindingAdapter.setText skips the write when the text is unchanged,
                    // which stops the loop.
                    availabilitySearchViewModelProductCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 11-slot array: slots 0–8 by binding tag and
     * slots 9–10 by the ids in sViewsWithIds.
     */
    public ActivityAvailabilitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAvailabilitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observation slots; it must match the localFieldId cases
        // 0–4 in onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // The tags used by mapBindings to locate these views are cleared once the views are
        // captured in fields.
        this.check1.setTag(null);
        this.check2.setTag(null);
        this.check3.setTag(null);
        this.checkcnt.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCodeContainer.setTag(null);
        this.productField.setTag(null);
        this.scanButton.setTag(null);
        // Marks the root view so that bind() or getBinding() on it can find this binding instance.
        setRootTag(root);
        // listeners
        mCallback24 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Forces the first full binding pass; no values reach the views until this pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x40: for example, 0x40 & 0x61 and 0x40 & 0x70 are both nonzero, so this one bit
                // rereads all values and also attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; the views are updated later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout declares, and the same id is passed to
        // notifyPropertyChanged in the setter.
        if (3 == variableId) {
            setAvailabilitySearchViewModel((com.zendaren.qapp.availability.ui.viewmodel.AvailabilitySearchViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false so the caller knows it
            // was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvailabilitySearchViewModel(@Nullable com.zendaren.qapp.availability.ui.viewmodel.AvailabilitySearchViewModel AvailabilitySearchViewModel) {
        // The field is stored before the flag is set, so the pass that the flag triggers reads the
        // new view model.
        this.mAvailabilitySearchViewModel = AvailabilitySearchViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every read mask except 0x40, so a new view model rereads all
            // values and re-points all five LiveData slots, but does not reattach the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot 0 is
        // productCode, slot 1 is proceedButtonEnabled and so on; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvailabilitySearchViewModelProductCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAvailabilitySearchViewModelProceedButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAvailabilitySearchViewModelCheckvisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAvailabilitySearchViewModelScanButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAvailabilitySearchViewModelProductCodeError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvailabilitySearchViewModelProductCode(androidx.lifecycle.MutableLiveData<java.lang.String> AvailabilitySearchViewModelProductCode, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1; any other id
        // returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvailabilitySearchViewModelProceedButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> AvailabilitySearchViewModelProceedButtonEnabled, int fieldId) {
        // Same pattern as the productCode handler, setting bit 0x2 for proceedButtonEnabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvailabilitySearchViewModelCheckvisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AvailabilitySearchViewModelCheckvisible, int fieldId) {
        // Sets bit 0x4, which drives checkcnt's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvailabilitySearchViewModelScanButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AvailabilitySearchViewModelScanButtonVisible, int fieldId) {
        // Sets bit 0x8, which drives scanButton's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvailabilitySearchViewModelProductCodeError(androidx.lifecycle.MutableLiveData<java.lang.String> AvailabilitySearchViewModelProductCodeError, int fieldId) {
        // Sets bit 0x10, which drives the error shown on productCodeContainer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean availabilitySearchViewModelScanButtonVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> availabilitySearchViewModelProceedButtonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvailabilitySearchViewModelCheckvisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> availabilitySearchViewModelProductCode = null;
        java.lang.String availabilitySearchViewModelCheck1 = null;
        java.lang.String availabilitySearchViewModelProductCodeErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> availabilitySearchViewModelProductCodeError = null;
        java.lang.Boolean availabilitySearchViewModelProceedButtonEnabledGetValue = null;
        java.lang.String availabilitySearchViewModelProductCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvailabilitySearchViewModelProceedButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> availabilitySearchViewModelCheckvisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvailabilitySearchViewModelScanButtonVisibleGetValue = false;
        // The view model is read once, so every value in this pass comes from the same instance
        // even if the setter runs meanwhile.
        com.zendaren.qapp.availability.ui.viewmodel.AvailabilitySearchViewModel availabilitySearchViewModel = mAvailabilitySearchViewModel;
        java.lang.String availabilitySearchViewModelCheck3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> availabilitySearchViewModelScanButtonVisible = null;
        java.lang.Boolean availabilitySearchViewModelCheckvisibleGetValue = null;
        java.lang.String availabilitySearchViewModelCheck2 = null;
        boolean availabilitySearchViewModelJavaLangObjectNull = false;

        // 0x7f covers all seven flag bits, so with no bits set the reads are skipped entirely.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines productCode (0x1), the view model (0x20) and setup (0x40). For
            // example, if only productCode changed, the flags equal 0x1, this block runs, and
            // among the blocks below only the productField write runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read AvailabilitySearchViewModel != null
                availabilitySearchViewModelJavaLangObjectNull = (availabilitySearchViewModel) != (null);
                if (availabilitySearchViewModelJavaLangObjectNull) {
                    // read AvailabilitySearchViewModel.productCode
                    availabilitySearchViewModelProductCode = availabilitySearchViewModel.getProductCode();
                }
                // Called even when the LiveData is null, so the observer in slot 0 moves to the
                // current view model's LiveData, or is dropped when there is none.
                updateLiveDataRegistration(0, availabilitySearchViewModelProductCode);


                if (availabilitySearchViewModelProductCode != null) {
                    // read AvailabilitySearchViewModel.productCode.getValue()
                    availabilitySearchViewModelProductCodeGetValue = availabilitySearchViewModelProductCode.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read AvailabilitySearchViewModel != null
                availabilitySearchViewModelJavaLangObjectNull = (availabilitySearchViewModel) != (null);
                if (availabilitySearchViewModelJavaLangObjectNull) {
                    // read AvailabilitySearchViewModel.proceedButtonEnabled
                    availabilitySearchViewModelProceedButtonEnabled = availabilitySearchViewModel.getProceedButtonEnabled();
                }
                updateLiveDataRegistration(1, availabilitySearchViewModelProceedButtonEnabled);


                if (availabilitySearchViewModelProceedButtonEnabled != null) {
                    // read AvailabilitySearchViewModel.proceedButtonEnabled.getValue()
                    availabilitySearchViewModelProceedButtonEnabledGetValue = availabilitySearchViewModelProceedButtonEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AvailabilitySearchViewModel.proceedButtonEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxAvailabilitySearchViewModelProceedButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(availabilitySearchViewModelProceedButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read AvailabilitySearchViewModel != null
                availabilitySearchViewModelJavaLangObjectNull = (availabilitySearchViewModel) != (null);
                if (availabilitySearchViewModelJavaLangObjectNull) {
                    // read AvailabilitySearchViewModel.checkvisible
                    availabilitySearchViewModelCheckvisible = availabilitySearchViewModel.getCheckvisible();
                }
                updateLiveDataRegistration(2, availabilitySearchViewModelCheckvisible);


                if (availabilitySearchViewModelCheckvisible != null) {
                    // read AvailabilitySearchViewModel.checkvisible.getValue()
                    availabilitySearchViewModelCheckvisibleGetValue = availabilitySearchViewModelCheckvisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AvailabilitySearchViewModel.checkvisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxAvailabilitySearchViewModelCheckvisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(availabilitySearchViewModelCheckvisibleGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read AvailabilitySearchViewModel != null
                availabilitySearchViewModelJavaLangObjectNull = (availabilitySearchViewModel) != (null);
                if (availabilitySearchViewModelJavaLangObjectNull) {
                    // read AvailabilitySearchViewModel.scanButtonVisible
                    availabilitySearchViewModelScanButtonVisible = availabilitySearchViewModel.getScanButtonVisible();
                }
                updateLiveDataRegistration(3, availabilitySearchViewModelScanButtonVisible);


                if (availabilitySearchViewModelScanButtonVisible != null) {
                    // read AvailabilitySearchViewModel.scanButtonVisible.getValue()
                    availabilitySearchViewModelScanButtonVisibleGetValue = availabilitySearchViewModelScanButtonVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AvailabilitySearchViewModel.scanButtonVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxAvailabilitySearchViewModelScanButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(availabilitySearchViewModelScanButtonVisibleGetValue);
            }
            // The three check texts are read as plain values with no LiveData registration, so
            // only a new view model or a full invalidation refreshes them on screen.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read AvailabilitySearchViewModel != null
                availabilitySearchViewModelJavaLangObjectNull = (availabilitySearchViewModel) != (null);
                if (availabilitySearchViewModelJavaLangObjectNull) {
                    // read AvailabilitySearchViewModel.check1
                    availabilitySearchViewModelCheck1 = availabilitySearchViewModel.getCheck1();
                    // read AvailabilitySearchViewModel.check2
                    availabilitySearchViewModelCheck2 = availabilitySearchViewModel.getCheck2();
                    // read AvailabilitySearchViewModel.check3
                    availabilitySearchViewModelCheck3 = availabilitySearchViewModel.getCheck3();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read AvailabilitySearchViewModel != null
                availabilitySearchViewModelJavaLangObjectNull = (availabilitySearchViewModel) != (null);
                if (availabilitySearchViewModelJavaLangObjectNull) {
                    // read AvailabilitySearchViewModel.productCodeError
                    availabilitySearchViewModelProductCodeError = availabilitySearchViewModel.getProductCodeError();
                }
                // Slot 4 follows productCodeError, and its value stays null when there is no view
                // model or no LiveData.
                updateLiveDataRegistration(4, availabilitySearchViewModelProductCodeError);


                if (availabilitySearchViewModelProductCodeError != null) {
                    // read AvailabilitySearchViewModel.productCodeError.getValue()
                    availabilitySearchViewModelProductCodeErrorGetValue = availabilitySearchViewModelProductCodeError.getValue();
                }
            }
        }
        // The write masks repeat the read masks above, so a view is written only when its value
        // was just read in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.check1, availabilitySearchViewModelCheck1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.check2, availabilitySearchViewModelCheck2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.check3, availabilitySearchViewModelCheck3);
        }
        // Only invalidateAll sets 0x40, so the text watchers and the click listener are attached
        // once, not on every pass.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.check1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, check1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.check2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, check2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.check3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, check3androidTextAttrChanged);
            this.confirmButton.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // checkcnt's visibility follows checkvisible through the app's
            // BindingAdapters.setVisibility, with a missing value passed as false.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.checkcnt, androidxDatabindingViewDataBindingSafeUnboxAvailabilitySearchViewModelCheckvisibleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Written under 0x62, so it changes only when proceedButtonEnabled changes, the view
            // model is replaced, or a full invalidation runs.
            this.confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAvailabilitySearchViewModelProceedButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null error string is passed through to BindingAdapters.setError as is.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.productCodeContainer, availabilitySearchViewModelProductCodeErrorGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Writes the current productCode value into the field; a null LiveData or a null value
            // passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productField, availabilitySearchViewModelProductCodeGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanButton, androidxDatabindingViewDataBindingSafeUnboxAvailabilitySearchViewModelScanButtonVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // AvailabilitySearchViewModel != null
        boolean availabilitySearchViewModelJavaLangObjectNull = false;
        // AvailabilitySearchViewModel
        com.zendaren.qapp.availability.ui.viewmodel.AvailabilitySearchViewModel availabilitySearchViewModel = mAvailabilitySearchViewModel;



        // sourceId is not checked, because mCallback24, created with id 1, is the only callback
        // that routes here; without a view model the tap does nothing.
        availabilitySearchViewModelJavaLangObjectNull = (availabilitySearchViewModel) != (null);
        if (availabilitySearchViewModelJavaLangObjectNull) {


            availabilitySearchViewModel.proceedButtonPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availabilitySearchViewModel.productCode
        flag 1 (0x2L): availabilitySearchViewModel.proceedButtonEnabled
        flag 2 (0x4L): availabilitySearchViewModel.checkvisible
        flag 3 (0x8L): availabilitySearchViewModel.scanButtonVisible
        flag 4 (0x10L): availabilitySearchViewModel.productCodeError
        flag 5 (0x20L): availabilitySearchViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
