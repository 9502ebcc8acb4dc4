/*
 * Keeps the scan header's location and product fields in step with a ProductScanViewModel. Each
 * field shows its scanned code, the matching cancel button gets its visibility from that code
 * through BindingAdapters.setVisibility, and a click on that button calls the model's clear method
 * for it. setProductScanViewModel and the two LiveData callbacks set bits in mDirtyFlags (0x1
 * product code changed, 0x2 location code changed, 0x4 new model, 0x8 full refresh), and
 * executeBindings takes and clears those bits and updates only the views they cover. Reads and
 * writes of mDirtyFlags after construction happen under synchronized(this).
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

public class ScanHeaderBindingImpl extends ScanHeaderBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding array slots 5 to 13. These views are referenced by id only and
     * receive no bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 5);
        sViewsWithIds.put(R.id.bottom_space, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.location_icon, 8);
        sViewsWithIds.put(R.id.location_layout, 9);
        sViewsWithIds.put(R.id.lot_icon, 10);
        sViewsWithIds.put(R.id.slash, 11);
        sViewsWithIds.put(R.id.barcode_icon, 12);
        sViewsWithIds.put(R.id.product_layout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ScanHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fourteen-slot array. Slot 0 is the root, 1 and 2 are the location
        // and product fields, 3 and 4 are the location and product cancel buttons, and 5 to 13
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScanHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pins a public field to one slot. For example, slot 1 is locationField and slot
        // 2 is productField, so swapping them would show each code in the other field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Space) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[5]
            );
        this.cancelLocation.setTag(null);
        this.cancelProduct.setTag(null);
        this.locationField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productField.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback16 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Source id 1 is for cancelLocation and 2 is for cancelProduct. _internalCallbackOnClick
        // switches on these ids.
        mCallback17 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 2);
        // Runs the first full pass, which attaches the listeners and sets both fields even while
        // no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x8, so it
                // already covers any bits it replaces.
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
        // 36 is the only variable id accepted. Any other id returns false without changing the
        // binding.
        if (36 == variableId) {
            setProductScanViewModel((com.zendaren.qapp.common.ui.viewmodel.ProductScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductScanViewModel(@Nullable com.zendaren.qapp.common.ui.viewmodel.ProductScanViewModel ProductScanViewModel) {
        this.mProductScanViewModel = ProductScanViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model refreshes both fields and both cancel
            // buttons. It does not re-attach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is scannedProductCode and slot 1 is scannedLocationCode, as registered in
        // executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProductScanViewModelScannedProductCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProductScanViewModelScannedLocationCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductScanViewModelScannedProductCode(androidx.lifecycle.LiveData<java.lang.String> ProductScanViewModelScannedProductCode, int fieldId) {
        // Only a whole-value notification marks the product bit dirty. Any other field id is
        // ignored.
        if (fieldId == com.zendaren.qapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductScanViewModelScannedLocationCode(androidx.lifecycle.LiveData<java.lang.String> ProductScanViewModelScannedLocationCode, int fieldId) {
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
            // Taking and resetting the flags under the lock keeps a code change that arrives
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> productScanViewModelScannedProductCode = null;
        java.lang.String productScanViewModelScannedLocationCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> productScanViewModelScannedLocationCode = null;
        java.lang.String productScanViewModelScannedProductCodeGetValue = null;
        com.zendaren.qapp.common.ui.viewmodel.ProductScanViewModel productScanViewModel = mProductScanViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new location scan sets only 0x2. Then 0x2 & 0xd is zero while 0x2 & 0xe
            // is not, so only the location field and its cancel button are touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (productScanViewModel != null) {
                        // read ProductScanViewModel.scannedProductCode
                        productScanViewModelScannedProductCode = productScanViewModel.getScannedProductCode();
                    }
                    // Points the slot 0 observer at the model's current LiveData. With no model,
                    // null is passed here, and the value below stays null.
                    updateLiveDataRegistration(0, productScanViewModelScannedProductCode);


                    if (productScanViewModelScannedProductCode != null) {
                        // read ProductScanViewModel.scannedProductCode.getValue()
                        productScanViewModelScannedProductCodeGetValue = productScanViewModelScannedProductCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (productScanViewModel != null) {
                        // read ProductScanViewModel.scannedLocationCode
                        productScanViewModelScannedLocationCode = productScanViewModel.getScannedLocationCode();
                    }
                    updateLiveDataRegistration(1, productScanViewModelScannedLocationCode);


                    if (productScanViewModelScannedLocationCode != null) {
                        // read ProductScanViewModel.scannedLocationCode.getValue()
                        productScanViewModelScannedLocationCodeGetValue = productScanViewModelScannedLocationCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The same location value, which may be null, drives both the cancel button's
            // visibility and the field text.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.cancelLocation, productScanViewModelScannedLocationCodeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationField, productScanViewModelScannedLocationCodeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full pass, when bit 0x8 is set.
            this.cancelLocation.setOnClickListener(mCallback16);
            this.cancelProduct.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.cancelProduct, productScanViewModelScannedProductCodeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productField, productScanViewModelScannedProductCodeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // productScanViewModel != null
                boolean productScanViewModelJavaLangObjectNull = false;
                // productScanViewModel
                com.zendaren.qapp.common.ui.viewmodel.ProductScanViewModel productScanViewModel = mProductScanViewModel;



                // The field is copied to a local first so that the null check and the call use the
                // same reference. With no model, a click is ignored.
                productScanViewModelJavaLangObjectNull = (productScanViewModel) != (null);
                if (productScanViewModelJavaLangObjectNull) {



                    // A click on cancelLocation calls clearLocationCode on the model.
                    productScanViewModel.clearLocationCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // productScanViewModel != null
                boolean productScanViewModelJavaLangObjectNull = false;
                // productScanViewModel
                com.zendaren.qapp.common.ui.viewmodel.ProductScanViewModel productScanViewModel = mProductScanViewModel;



                productScanViewModelJavaLangObjectNull = (productScanViewModel) != (null);
                if (productScanViewModelJavaLangObjectNull) {



                    // A click on cancelProduct calls clearProductCode on the model.
                    productScanViewModel.clearProductCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
