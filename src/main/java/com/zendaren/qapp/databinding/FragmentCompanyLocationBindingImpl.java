/*
 * Shows the CompanyLocationViewModel's companyError and siteError LiveData strings as errors on
 * the company and location input containers. Each LiveData is observed in its own local slot, 0
 * for company and 1 for site. Their value changes arrive through onFieldChange and set 0x1 or 0x2
 * in mDirtyFlags, while a new view model sets 0x4 and invalidateAll sets 0x8. executeBindings
 * takes and clears those bits, then re-reads and applies only the errors whose mask, 0xd for
 * company or 0xe for site, matches.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

public class FragmentCompanyLocationBindingImpl extends FragmentCompanyLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two autocomplete fields have no bound expressions and are placed by id at slots 3
        // and 4.
        sViewsWithIds.put(R.id.company_field, 3);
        sViewsWithIds.put(R.id.location_field, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentCompanyLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: slot 0 is the root, slots 1 and 2 are the containers, and slots 3 and 4 are the
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching registration slots 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[4]
            );
        this.companyContainer.setTag(null);
        this.locationContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, so a full invalidation re-reads and applies both
                // errors.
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
        // 4 is the id of the companyLocationViewModel variable; other ids return false.
        if (4 == variableId) {
            setCompanyLocationViewModel((com.zendaren.qapp.identity.ui.viewmodel.CompanyLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyLocationViewModel(@Nullable com.zendaren.qapp.identity.ui.viewmodel.CompanyLocationViewModel CompanyLocationViewModel) {
        this.mCompanyLocationViewModel = CompanyLocationViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so both LiveData objects are fetched from the new view
            // model and both observers move to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for companyError and 1 for siteError. Returning
        // true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCompanyLocationViewModelCompanyError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCompanyLocationViewModelSiteError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompanyLocationViewModelCompanyError(androidx.lifecycle.MutableLiveData<java.lang.String> CompanyLocationViewModelCompanyError, int fieldId) {
        // fieldId 0 means the LiveData value changed. Bit 0x1 is only in mask 0xd, so only the
        // company error is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyLocationViewModelSiteError(androidx.lifecycle.MutableLiveData<java.lang.String> CompanyLocationViewModelSiteError, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so only the location error is reapplied.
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
        // Copies and clears the flags under the lock, so changes arriving during binding trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> CompanyLocationViewModelCompanyError = null;
        java.lang.String companyErrorGetValue = null;
        java.lang.String siteErrorGetValue = null;
        com.zendaren.qapp.identity.ui.viewmodel.CompanyLocationViewModel companyLocationViewModel = mCompanyLocationViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> CompanyLocationViewModelSiteError = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, when siteError posts a value the flags are 0x2; 0x2 & 0xd is 0, so this
            // block is skipped, while 0x2 & 0xe is 2, so only the site error is read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (companyLocationViewModel != null) {
                        // read companyLocationViewModel.companyError
                        CompanyLocationViewModelCompanyError = companyLocationViewModel.getCompanyError();
                    }
                // Called even with null, so replacing the view model with null drops the observer
                // held in slot 0.
                updateLiveDataRegistration(0, CompanyLocationViewModelCompanyError);


                // A null LiveData or a null value both leave the error as null, and that null is
                // passed on to setError.
                if (CompanyLocationViewModelCompanyError != null) {
                    // read companyLocationViewModel.companyError.getValue()
                    companyErrorGetValue = CompanyLocationViewModelCompanyError.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (companyLocationViewModel != null) {
                        // read companyLocationViewModel.siteError
                        CompanyLocationViewModelSiteError = companyLocationViewModel.getSiteError();
                    }
                updateLiveDataRegistration(1, CompanyLocationViewModelSiteError);


                if (CompanyLocationViewModelSiteError != null) {
                    // read companyLocationViewModel.siteError.getValue()
                    siteErrorGetValue = CompanyLocationViewModelSiteError.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The error is applied to the TextInputLayout container, not to the field inside it.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.companyContainer, companyErrorGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.locationContainer, siteErrorGetValue);
        }
    }

}
