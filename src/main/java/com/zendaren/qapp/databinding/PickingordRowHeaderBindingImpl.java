/*
 * Binds the picking-order header layout to a PickingRowViewModel. It shows the order's document
 * number and company name, shows the package count from one LiveData, enables the complete button
 * from another, and forwards clicks on the two buttons to the view model. Setting the view model
 * marks bit 0x4 dirty, and changes in the two LiveData values come back through onFieldChange and
 * mark bits 0x1 and 0x2. executeBindings takes and clears the flags under the object's lock,
 * refreshes only the views whose bits are set, and re-registers each LiveData observer whenever
 * its source may have changed.
 */
package com.zendaren.qapp.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class PickingordRowHeaderBindingImpl extends PickingordRowHeaderBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this header, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 hold views with ids but no expressions, after slots 0 to 5 used for bound
     * views; 10 in the public constructor is the total slot count.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 6);
        sViewsWithIds.put(R.id.bottom_space, 7);
        sViewsWithIds.put(R.id.package_number_label, 8);
        sViewsWithIds.put(R.id.icon, 9);
    }
    /**
     * mboundView5 shows the company name prefixed with " | ", next to the document number.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener carries a source id, 2 for add package and 1 for complete, that
     * _internalCallbackOnClick switches on; both are created once and reused for the life of the
     * binding.
     */
    private final android.view.View.OnClickListener mCallback22;

    public PickingordRowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private PickingordRowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: slot 0 for the packageNumber LiveData and slot
        // 1 for isCompleting, the same numbers used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.Space) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (android.widget.Space) bindings[6]
            );
        this.addPackageButton.setTag(null);
        this.completeButton.setTag(null);
        this.documentNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.packageNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll schedules the first pass, which is the pass
        // that attaches them to the buttons.
        mCallback22 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask below, so it forces a full refresh, and it is the only
                // bit that attaches the click listeners.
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
        // 34 is the same id the setter passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (34 == variableId) {
            setPickingRowViewModel((com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickingRowViewModel(@Nullable com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowViewModel PickingRowViewModel) {
        // Only bit 0x4 is set, but it is in masks 0xc, 0xd and 0xe, so a new view model refreshes
        // the order texts and re-registers both LiveData observers on its own LiveData.
        this.mPickingRowViewModel = PickingRowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the registration slot that fired, 0 for packageNumber and 1 for
        // isCompleting; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePickingRowViewModelPackageNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePickingRowViewModelIsCompleting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickingRowViewModelPackageNumber(androidx.lifecycle.LiveData<java.lang.Integer> PickingRowViewModelPackageNumber, int fieldId) {
        // A fieldId of 0 reports a change of the LiveData's whole value; bit 0x1 then limits the
        // next pass to the package number text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingRowViewModelIsCompleting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PickingRowViewModelIsCompleting, int fieldId) {
        // Bit 0x2 limits the next pass to the enabled state of the complete button.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendaren.qapp.pickingord.entity.OutgoingOrder pickingRowViewModelOutgoingOrder = null;
        java.lang.String pickingRowViewModelOutgoingOrderCompanyName = null;
        java.lang.String pickingRowViewModelOutgoingOrderDocumentNumberString = null;
        java.lang.Integer pickingRowViewModelPackageNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> pickingRowViewModelPackageNumber = null;
        java.lang.Boolean pickingRowViewModelIsCompletingGetValue = null;
        java.lang.String javaLangStringPickingRowViewModelPackageNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelIsCompletingGetValue = false;
        java.lang.String javaLangStringPickingRowViewModelOutgoingOrderCompanyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> pickingRowViewModelIsCompleting = null;
        com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowViewModel pickingRowViewModel = mPickingRowViewModel;

        // 0xf covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (pickingRowViewModel != null) {
                        // read pickingRowViewModel.outgoingOrder
                        pickingRowViewModelOutgoingOrder = pickingRowViewModel.getOutgoingOrder();
                    }

                // With a null view model or a null order the document number stays null, and Java
                // string concatenation turns a null company name into the text " | null".
                if (pickingRowViewModelOutgoingOrder != null) {
                    // read pickingRowViewModel.outgoingOrder.documentNumberString
                    pickingRowViewModelOutgoingOrderDocumentNumberString = pickingRowViewModelOutgoingOrder.getDocumentNumberString();
                    // read pickingRowViewModel.outgoingOrder.companyName
                    pickingRowViewModelOutgoingOrderCompanyName = pickingRowViewModelOutgoingOrder.getCompanyName();
                }


                    // read (" | ") + (pickingRowViewModel.outgoingOrder.companyName)
                    javaLangStringPickingRowViewModelOutgoingOrderCompanyName = " | " + pickingRowViewModelOutgoingOrderCompanyName;
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (pickingRowViewModel != null) {
                        // read pickingRowViewModel.packageNumber
                        pickingRowViewModelPackageNumber = pickingRowViewModel.getPackageNumber();
                    }
                // Registering slot 0 with the current LiveData, or with null when there is no view
                // model, keeps onFieldChange tied to the view model now shown.
                updateLiveDataRegistration(0, pickingRowViewModelPackageNumber);


                // A null LiveData or null value makes the concatenation yield "null"; a value of 3
                // becomes "3".
                if (pickingRowViewModelPackageNumber != null) {
                    // read pickingRowViewModel.packageNumber.getValue()
                    pickingRowViewModelPackageNumberGetValue = pickingRowViewModelPackageNumber.getValue();
                }


                    // read ("") + (pickingRowViewModel.packageNumber.getValue())
                    javaLangStringPickingRowViewModelPackageNumber = "" + pickingRowViewModelPackageNumberGetValue;
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (pickingRowViewModel != null) {
                        // read pickingRowViewModel.isCompleting
                        pickingRowViewModelIsCompleting = pickingRowViewModel.isCompleting();
                    }
                // Slot 1 is re-registered the same way, so isCompleting updates from a replaced
                // view model stop reaching this header.
                updateLiveDataRegistration(1, pickingRowViewModelIsCompleting);


                // safeUnbox maps a missing value to false, so the complete button stays disabled
                // until isCompleting holds true.
                if (pickingRowViewModelIsCompleting != null) {
                    // read pickingRowViewModel.isCompleting.getValue()
                    pickingRowViewModelIsCompletingGetValue = pickingRowViewModelIsCompleting.getValue();
                }


                    // read safeUnbox(pickingRowViewModel.isCompleting.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelIsCompletingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModelIsCompletingGetValue);
            }
        }
        // The listeners depend on no variable, so they are attached only on a full invalidation;
        // they read mPickingRowViewModel at click time, so a later view model is used without
        // reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addPackageButton.setOnClickListener(mCallback23);
            this.completeButton.setOnClickListener(mCallback22);
        }
        // After only isCompleting changes the flags are 0x2; 0x2 & 0xe is 2, so the button state
        // updates, while 0x2 & 0xc and 0x2 & 0xd are 0, so no text is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            this.completeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelIsCompletingGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumber, pickingRowViewModelOutgoingOrderDocumentNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringPickingRowViewModelOutgoingOrderCompanyName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, javaLangStringPickingRowViewModelPackageNumber);
        }
    }
    /**
     * The view model is read once into a local, so the null check and the call below use the same
     * instance even if the setter runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowViewModel pickingRowViewModel = mPickingRowViewModel;
        // pickingRowViewModel != null
        boolean pickingRowViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 2 is the add package button; a click with no view model set is ignored.
            case 2: {
                // pickingRowViewModel != null
                pickingRowViewModelJavaLangObjectNull = (pickingRowViewModel) != (null);
                if (pickingRowViewModelJavaLangObjectNull) {


                    pickingRowViewModel.addPackagePressed();
                }
                break;
            }
            // Source 1 is the complete button, which calls addPackagePressedLast on the view
            // model, and it too is ignored when no view model is set.
            case 1: {
                // pickingRowViewModel != null
                pickingRowViewModelJavaLangObjectNull = (pickingRowViewModel) != (null);
                if (pickingRowViewModelJavaLangObjectNull) {


                    pickingRowViewModel.addPackagePressedLast();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickingRowViewModel.packageNumber
        flag 1 (0x2L): pickingRowViewModel.isCompleting
        flag 2 (0x4L): pickingRowViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
