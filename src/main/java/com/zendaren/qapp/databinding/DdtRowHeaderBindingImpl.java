/*
 * Binds a row header layout to a DdtRowListViewModel. It shows the company name and document
 * number from the view model's ddt LiveData and the packages count from its packagesNumber
 * LiveData, and it routes clicks on the complete button to completePressed(false). Each change is
 * recorded as a bit in mDirtyFlags under the object's lock: 0x1 for ddt, 0x2 for packagesNumber,
 * 0x4 for a new view model and 0x8 for a full invalidation. requestRebind later runs
 * executeBindings, which takes and clears those bits and refreshes only the views whose inputs
 * changed. Value changes of the two LiveData sources come back through onFieldChange in local
 * slots 0 and 1.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

public class DdtRowHeaderBindingImpl extends DdtRowHeaderBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have no bound expressions. mapBindings finds them by id and stores
        // each one at the given index of the array it returns, and the constructor casts those
        // same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 5);
        sViewsWithIds.put(R.id.bottom_space, 6);
        sViewsWithIds.put(R.id.data_container, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView packagesNumberView;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Starts with every bit set, so hasPendingBindings reports pending work until the
     * constructor's invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DdtRowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: slot 0 holds the root, slots 1 to 4 hold the
        // views with bound expressions, and slots 5 to 7 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DdtRowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two updateLiveDataRegistration
        // slots. Each cast index must match the view that mapBindings stored at that slot.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[5]
            );
        // mapBindings located these views by their tags; resetting the tags to null leaves them
        // free once the views are found.
        this.companyName.setTag(null);
        this.completeButton.setTag(null);
        this.documentNumber.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packagesNumberView = (android.widget.TextView) bindings[4];
        this.packagesNumberView.setTag(null);
        setRootTag(root);
        // Only one click callback exists and it carries source id 1. It is created before
        // invalidateAll because the first executeBindings attaches it to the button.
        mCallback = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, but 0x8 is part of both masks 0xd and 0xe as well as the listener check,
        // so the first bind fills every view and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are dropped. This loses nothing,
                // because 0x8 alone makes every branch of executeBindings run.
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
        // 8 is the id of the ddtRowListViewModel variable. Any other id returns false so the
        // caller knows this layout has no such variable.
        if (8 == variableId) {
            setDdtRowListViewModel((com.zendaren.qapp.loading.ui.viewmodel.DdtRowListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDdtRowListViewModel(@Nullable com.zendaren.qapp.loading.ui.viewmodel.DdtRowListViewModel DdtRowListViewModel) {
        this.mDdtRowListViewModel = DdtRowListViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData sources and
            // moves both observers. It is not 0x8, so the click listener is not reattached; the
            // click handler reads mDdtRowListViewModel at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for ddt and 1 for
        // packagesNumber. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDdtRowListViewModelDdt((androidx.lifecycle.MutableLiveData<com.zendaren.qapp.loading.entity.Ddt>) object, fieldId);
            case 1 :
                return onChangeDdtRowListViewModelPackagesNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDdtRowListViewModelDdt(androidx.lifecycle.MutableLiveData<com.zendaren.qapp.loading.entity.Ddt> DdtRowListViewModelDdt, int fieldId) {
        // fieldId 0 means the LiveData value changed. Bit 0x1 is only in mask 0xd, so only the
        // company name and document number are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDdtRowListViewModelPackagesNumber(androidx.lifecycle.LiveData<java.lang.String> DdtRowListViewModelPackagesNumber, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so only the packages number view is refreshed.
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
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.zendaren.qapp.loading.entity.Ddt> DdtRowListViewModelDdt = null;
        com.zendaren.qapp.loading.ui.viewmodel.DdtRowListViewModel ddtRowListViewModel = mDdtRowListViewModel;
        java.lang.String DdtRowListViewModelPackagesNumberGetValue = null;
        java.lang.String ddtGetCompanyName = null;
        com.zendaren.qapp.loading.entity.Ddt ddt = null;
        androidx.lifecycle.LiveData<java.lang.String> DdtRowListViewModelPackagesNumber = null;
        java.lang.String ddtGetDocumentNumberString = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, if only packagesNumber changed, the flags are 0x2,
            // and 0x2 & 0xd is 0, so the ddt views are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ddtRowListViewModel != null) {
                        // read ddtRowListViewModel.ddt
                        DdtRowListViewModelDdt = ddtRowListViewModel.getDdt();
                    }
                // Registration runs even with null, so a null view model drops the observer that
                // slot 0 held on the previous LiveData.
                updateLiveDataRegistration(0, DdtRowListViewModelDdt);


                if (DdtRowListViewModelDdt != null) {
                    // read ddtRowListViewModel.ddt.getValue()
                    ddt = DdtRowListViewModelDdt.getValue();
                }


                // When the ddt value is null, both strings stay null and are passed to setText as
                // such.
                if (ddt != null) {
                    // read ddt.companyName
                    ddtGetCompanyName = ddt.getCompanyName();
                    // read ddt.documentNumberString
                    ddtGetDocumentNumberString = ddt.getDocumentNumberString();
                }
            }
            // 0xe is 0x2|0x4|0x8: packagesNumber changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ddtRowListViewModel != null) {
                        // read ddtRowListViewModel.packagesNumber
                        DdtRowListViewModelPackagesNumber = ddtRowListViewModel.getPackagesNumber();
                    }
                updateLiveDataRegistration(1, DdtRowListViewModelPackagesNumber);


                if (DdtRowListViewModelPackagesNumber != null) {
                    // read ddtRowListViewModel.packagesNumber.getValue()
                    DdtRowListViewModelPackagesNumberGetValue = DdtRowListViewModelPackagesNumber.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, ddtGetCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumber, ddtGetDocumentNumberString);
        }
        // The listener is attached only on a full invalidation, because mCallback never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.completeButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packagesNumberView, DdtRowListViewModelPackagesNumberGetValue);
        }
    }

    /**
     * Receives clicks from mCallback. Only that one callback with id 1 exists, so sourceId is not
     * checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zendaren.qapp.loading.ui.viewmodel.DdtRowListViewModel ddtRowListViewModel = mDdtRowListViewModel;
        boolean ddtRowListViewModelJavaLangObjectNull = false;

        ddtRowListViewModelJavaLangObjectNull = (ddtRowListViewModel) != (null);
        if (ddtRowListViewModelJavaLangObjectNull) {


            // Clicks made before a view model is set do nothing.
            ddtRowListViewModel.completePressed(false);
        }
    }
}
