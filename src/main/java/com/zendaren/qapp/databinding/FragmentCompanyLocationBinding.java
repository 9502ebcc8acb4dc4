/*
 * Holds the input containers and autocomplete fields of the fragment_company_location layout,
 * along with the CompanyLocationViewModel variable. It provides static inflate and bind entry
 * points that return a binding for that layout. A concrete subclass passes in the views and
 * implements setCompanyLocationViewModel. The overloads without a component use DataBindingUtil's
 * default component and delegate to the overloads that take one.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.qapp.R;
import com.zendaren.qapp.identity.ui.viewmodel.CompanyLocationViewModel;

/**
 * Abstract: instances come from inflate or bind, which return the layout's concrete subclass.
 */
public abstract class FragmentCompanyLocationBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout companyContainer;
    @NonNull
    public final AutoCompleteTextView companyField;
    @NonNull
    public final TextInputLayout locationContainer;
    @NonNull
    public final AutoCompleteTextView locationField;
    /**
     * Read by getCompanyLocationViewModel and written by the subclass's setter, which also
     * schedules a rebind.
     */
    @Bindable
    protected CompanyLocationViewModel mCompanyLocationViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding; the subclass passes 2, one for each
     * error LiveData it observes.
     */
    protected FragmentCompanyLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout companyContainer
        , AutoCompleteTextView companyField
        , TextInputLayout locationContainer
        , AutoCompleteTextView locationField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyContainer = companyContainer;
        this.companyField = companyField;
        this.locationContainer = locationContainer;
        this.locationField = locationField;
    }

    public abstract void setCompanyLocationViewModel(@Nullable CompanyLocationViewModel CompanyLocationViewModel);

    @Nullable
    public CompanyLocationViewModel getCompanyLocationViewModel() {
        return mCompanyLocationViewModel;
    }

    @NonNull
    public static FragmentCompanyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCompanyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_company_location into root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<FragmentCompanyLocationBinding>inflateInternal(inflater, R.layout.fragment_company_location, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCompanyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCompanyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<FragmentCompanyLocationBinding>inflateInternal(inflater, R.layout.fragment_company_location, null, false, component);
    }

    @NonNull
    public static FragmentCompanyLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static FragmentCompanyLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_company_location; the cast
        // depends on the view coming from that layout.
        return (FragmentCompanyLocationBinding)bind(component, view, R.layout.fragment_company_location);
    }
}
