/*
 * Keeps the picking row header's views in step with a PickingRowViewModel. setPickingRowViewModel
 * and the LiveData change callbacks set bits in mDirtyFlags, and executeBindings later takes and
 * clears those bits and refreshes only the views they cover. Bit 0x1 marks an isCompleteEnabled
 * change, 0x2 a packageNumber change, 0x4 a new view model, and 0x8 a full refresh from
 * invalidateAll, which is also the only case that attaches the two click listeners. Both buttons
 * share one entry point, _internalCallbackOnClick, which picks the view model action by source id.
 * Reads and writes of mDirtyFlags after construction happen under synchronized(this).
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

/**
 * Implements Listener so that both click wrappers can call back into _internalCallbackOnClick.
 */
public class PickingprodRowHeaderBindingImpl extends PickingprodRowHeaderBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding array slots 6 to 9. These views are referenced by id only and
     * receive no bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 6);
        sViewsWithIds.put(R.id.bottom_space, 7);
        sViewsWithIds.put(R.id.package_number_label, 8);
        sViewsWithIds.put(R.id.icon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows " | " followed by the order's company name. It has no public field in the parent
     * class.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public PickingprodRowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array. Slot 0 is the root, slots 1 to 5 are the views whose
        // tags are cleared below, and slots 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PickingprodRowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, which matches the two cases of
        // onFieldChange. Each cast pins a public field to one slot; for example, slot 1 is
        // completeButton and slot 2 is addPackageButton.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.Space) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Space) bindings[6]
            );
        this.addPackageButton.setTag(null);
        this.completeButton.setTag(null);
        this.documentNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.packageNumber.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on:
        // mCallback13 (id 1) goes on completeButton and mCallback14 (id 2) on addPackageButton.
        mCallback14 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, so the listeners are attached and every text is set even
        // before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x8, so any bits
                // this replaces are already covered. The all-ones starting value is replaced here
                // during construction.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (34 == variableId) {
            setPickingRowViewModel((com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPickingRowViewModel(@Nullable com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowViewModel PickingRowViewModel) {
        this.mPickingRowViewModel = PickingRowViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three value masks (0xd, 0xc and 0xe), so a new model refreshes the
            // button state and every text. It does not re-attach the listeners, because only 0x8
            // does that.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property callbacks with the same id that setVariable accepts, then schedules a
        // rebind instead of binding immediately.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isCompleteEnabled
        // and 1 for packageNumber. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePickingRowViewModelIsCompleteEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePickingRowViewModelPackageNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickingRowViewModelIsCompleteEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PickingRowViewModelIsCompleteEnabled, int fieldId) {
        // Only the whole-value notification marks the binding dirty. Any other field id returns
        // false, and nothing is rebound.
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingRowViewModelPackageNumber(androidx.lifecycle.LiveData<java.lang.Integer> PickingRowViewModelPackageNumber, int fieldId) {
        if (fieldId == com.zendaren.qapp.BR._all) {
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
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pickingRowViewModelPackageNumberString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelIsCompleteEnabledGetValue = false;
        java.lang.String pickingRowOrderDocumentNumberString = null;
        java.lang.String pickingRowOrderCompanyNameText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> pickingRowViewModelIsCompleteEnabled = null;
        com.zendaren.qapp.pickingprod.entity.OutgoingOrder pickingRowOrder = null;
        com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowViewModel pickingRowViewModel = mPickingRowViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> pickingRowViewModelPackageNumber = null;
        java.lang.Integer pickingRowViewModelPackageNumberGetValue = null;
        java.lang.Boolean pickingRowViewModelIsCompleteEnabledGetValue = null;
        java.lang.String pickingRowOrderCompanyName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: when only isCompleteEnabled emits, the flags are 0x1. Then 0x1 & 0xd is
            // nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only this block and the
            // setEnabled call run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (pickingRowViewModel != null) {
                        // read PickingRowViewModel.isCompleteEnabled
                        pickingRowViewModelIsCompleteEnabled = pickingRowViewModel.isCompleteEnabled();
                    }
                    // Points the slot 0 observer at the model's current LiveData. With no model,
                    // null is passed here.
                    updateLiveDataRegistration(0, pickingRowViewModelIsCompleteEnabled);


                    // A missing model, LiveData or value leaves the Boolean null, and safeUnbox
                    // turns null into false, so the complete button is then disabled.
                    if (pickingRowViewModelIsCompleteEnabled != null) {
                        // read PickingRowViewModel.isCompleteEnabled.getValue()
                        pickingRowViewModelIsCompleteEnabledGetValue = pickingRowViewModelIsCompleteEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PickingRowViewModel.isCompleteEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelIsCompleteEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModelIsCompleteEnabledGetValue);
            }
            // The order's fields are read directly rather than observed, so the document number
            // and company name refresh only on a new model or a full pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (pickingRowViewModel != null) {
                        // read PickingRowViewModel.outgoingOrder
                        pickingRowOrder = pickingRowViewModel.getOutgoingOrder();
                    }


                    // With no order, both strings stay null, and the concatenation below then
                    // renders the company text as " | null".
                    if (pickingRowOrder != null) {
                        // read PickingRowViewModel.outgoingOrder.documentNumberString
                        pickingRowOrderDocumentNumberString = pickingRowOrder.getDocumentNumberString();
                        // read PickingRowViewModel.outgoingOrder.companyName
                        pickingRowOrderCompanyName = pickingRowOrder.getCompanyName();
                    }


                    // read (" | ") + (PickingRowViewModel.outgoingOrder.companyName)
                    pickingRowOrderCompanyNameText = (" | " + pickingRowOrderCompanyName);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (pickingRowViewModel != null) {
                        // read PickingRowViewModel.packageNumber
                        pickingRowViewModelPackageNumber = pickingRowViewModel.getPackageNumber();
                    }
                    // Slot 1 observes packageNumber. Its value is turned into text with "" +
                    // value, so 12 becomes "12" and a null value becomes "null".
                    updateLiveDataRegistration(1, pickingRowViewModelPackageNumber);


                    if (pickingRowViewModelPackageNumber != null) {
                        // read PickingRowViewModel.packageNumber.getValue()
                        pickingRowViewModelPackageNumberGetValue = pickingRowViewModelPackageNumber.getValue();
                    }


                    // read ("") + (PickingRowViewModel.packageNumber.getValue())
                    pickingRowViewModelPackageNumberString = ("" + pickingRowViewModelPackageNumberGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full pass (bit 0x8), which comes from
            // invalidateAll, including the call in the constructor.
            this.addPackageButton.setOnClickListener(mCallback14);
            this.completeButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.completeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelIsCompleteEnabledGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumber, pickingRowOrderDocumentNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pickingRowOrderCompanyNameText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, pickingRowViewModelPackageNumberString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with: 1 for the complete button and 2 for the
        // add package button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // pickingRowViewModel != null
                boolean pickingRowViewModelJavaLangObjectNull = false;
                // pickingRowViewModel
                com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowViewModel pickingRowViewModel = mPickingRowViewModel;



                // The field is copied to a local first so that the null check and the call use the
                // same reference. With no model, a click does nothing.
                pickingRowViewModelJavaLangObjectNull = (pickingRowViewModel) != (null);
                if (pickingRowViewModelJavaLangObjectNull) {



                    // A click on the complete button calls addPackagePressedLast.
                    pickingRowViewModel.addPackagePressedLast();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // pickingRowViewModel != null
                boolean pickingRowViewModelJavaLangObjectNull = false;
                // pickingRowViewModel
                com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowViewModel pickingRowViewModel = mPickingRowViewModel;



                pickingRowViewModelJavaLangObjectNull = (pickingRowViewModel) != (null);
                if (pickingRowViewModelJavaLangObjectNull) {



                    // A click on the add package button calls addPackagePressed.
                    pickingRowViewModel.addPackagePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
