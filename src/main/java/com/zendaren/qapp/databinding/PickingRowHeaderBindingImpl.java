/*
 * Binds a picking-row header layout to a PickingRowViewModel. It shows the order's document
 * number, a " | "-prefixed company name and the observed package number, and wires two buttons to
 * the view model. Setting the view model, a package-number LiveData emission or invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views that depend on them. Clicks come back through
 * _internalCallbackOnClick with source id 1 or 2 and are forwarded to the view model when one is
 * set.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

/**
 * Implementing the click Listener interface lets the two OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick on this object.
 */
public class PickingRowHeaderBindingImpl extends PickingRowHeaderBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    /**
     * Null means this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry ids but no bound expressions; they take slots 6 to 9 of the bindings
        // array, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 6);
        sViewsWithIds.put(R.id.bottom_space, 7);
        sViewsWithIds.put(R.id.package_number_label, 8);
        sViewsWithIds.put(R.id.icon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Bit 0x1 means the package number LiveData changed, 0x2 means the view model was replaced and
     * 0x4 means a full rebind. It starts at -1, with every bit set, and is read and written only
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public PickingRowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a 10-slot array, and the private constructor casts each slot
        // to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PickingRowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the package number LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.Space) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Space) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to locate these bound views.
        this.addPackageButton.setTag(null);
        this.completeButton.setTag(null);
        this.documentNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.packageNumber.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; both callbacks are already assigned, so executeBindings
        // can install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: each mask in
                // executeBindings (0x7, 0x6, 0x4) includes it, so every view and both listeners
                // are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (34 == variableId) {
            setPickingRowViewModel((com.zendaren.qapp.picking.ui.viewmodel.PickingRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPickingRowViewModel(@Nullable com.zendaren.qapp.picking.ui.viewmodel.PickingRowViewModel PickingRowViewModel) {
        this.mPickingRowViewModel = PickingRowViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the package number LiveData and the outgoing
            // order. The click listeners depend on 0x4 only, so they are not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the package number LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePickingRowViewModelPackageNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickingRowViewModelPackageNumber(androidx.lifecycle.LiveData<java.lang.Integer> PickingRowViewModelPackageNumber, int fieldId) {
        // Only fieldId 0 marks the value change. Returning true reports that a rebind is needed.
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change arriving during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pickingRowViewModelPackageNumberGetValueJavaLangObjectNull = null;
        java.lang.String pickingRowViewModelOutgoingOrderDocumentNumberString = null;
        com.zendaren.qapp.picking.entity.OutgoingOrder pickingRowViewModelOutgoingOrder = null;
        androidx.lifecycle.LiveData<java.lang.Integer> pickingRowViewModelPackageNumber = null;
        java.lang.String pickingRowViewModelOutgoingOrderCompanyName = null;
        java.lang.Integer pickingRowViewModelPackageNumberGetValueJavaLangObjectNotifyGetValueJavaLangObject = null;
        java.lang.String pickingRowViewModelOutgoingOrderCompanyNameJavaLangStringOne = null;
        com.zendaren.qapp.picking.ui.viewmodel.PickingRowViewModel pickingRowViewModel = mPickingRowViewModel;

        // Runs for any dirty bit. For example, a LiveData emission sets only 0x1, so only this
        // block and the final packageNumber update run; the order texts and the listeners are left
        // as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                if (pickingRowViewModel != null) {
                    // read pickingRowViewModel.packageNumber
                    pickingRowViewModelPackageNumber = pickingRowViewModel.getPackageNumber();
                }
                // Registering on every pass moves observation to the current view model's
                // LiveData. With a null view model, null is passed and slot 0 observes nothing.
                updateLiveDataRegistration(0, pickingRowViewModelPackageNumber);


                if (pickingRowViewModelPackageNumber != null) {
                    // read pickingRowViewModel.packageNumber.getValue()
                    pickingRowViewModelPackageNumberGetValueJavaLangObjectNotifyGetValueJavaLangObject = pickingRowViewModelPackageNumber.getValue();
                }


                // read String.valueOf(pickingRowViewModel.packageNumber.getValue())
                pickingRowViewModelPackageNumberGetValueJavaLangObjectNull = java.lang.String.valueOf(pickingRowViewModelPackageNumberGetValueJavaLangObjectNotifyGetValueJavaLangObject);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (pickingRowViewModel != null) {
                        // read pickingRowViewModel.outgoingOrder
                        pickingRowViewModelOutgoingOrder = pickingRowViewModel.getOutgoingOrder();
                    }


                    if (pickingRowViewModelOutgoingOrder != null) {
                        // read pickingRowViewModel.outgoingOrder.documentNumberString
                        pickingRowViewModelOutgoingOrderDocumentNumberString = pickingRowViewModelOutgoingOrder.getDocumentNumberString();
                        // read pickingRowViewModel.outgoingOrder.companyName
                        pickingRowViewModelOutgoingOrderCompanyName = pickingRowViewModelOutgoingOrder.getCompanyName();
                    }


                    // read (" | ") + (pickingRowViewModel.outgoingOrder.companyName)
                    pickingRowViewModelOutgoingOrderCompanyNameJavaLangStringOne = ("" + " | ") + (pickingRowViewModelOutgoingOrderCompanyName);
            }
        }
        // Only the full-rebind bit reinstalls the listeners; the callbacks are final, so the same
        // two objects are set each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addPackageButton.setOnClickListener(mCallback6);
            this.completeButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts come from the values computed in the 0x6 block above, so they change only
            // when the view model is replaced or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumber, pickingRowViewModelOutgoingOrderDocumentNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pickingRowViewModelOutgoingOrderCompanyNameJavaLangStringOne);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, matching the 0x7 block that computed the string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, pickingRowViewModelPackageNumberGetValueJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once, so the null check and the call in each case use the same
        // instance.
        com.zendaren.qapp.picking.ui.viewmodel.PickingRowViewModel pickingRowViewModel = mPickingRowViewModel;
        // pickingRowViewModel != null
        boolean pickingRowViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 comes from mCallback5, the completeButton listener; with no view model set,
            // the click is ignored.
            case 1: {
                // pickingRowViewModel != null
                pickingRowViewModelJavaLangObjectNull = (pickingRowViewModel) != (null);
                if (pickingRowViewModelJavaLangObjectNull) {



                    pickingRowViewModel.addPackagePressedLast();
                }
                break;
            }
            // Source 2 comes from mCallback6, the addPackageButton listener; with no view model
            // set, the click is ignored.
            case 2: {
                // pickingRowViewModel != null
                pickingRowViewModelJavaLangObjectNull = (pickingRowViewModel) != (null);
                if (pickingRowViewModelJavaLangObjectNull) {



                    pickingRowViewModel.addPackagePressed();
                }
                break;
            }
        }
    }
}
