/*
 * Declares the view references and the view-model slot for the picking-order header layout, and
 * provides static factories that inflate that layout or attach to an existing view. These
 * factories return the concrete binding that the data binding library creates for the layout. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default binding component, and
 * the deprecated ones let a caller supply one. Subclasses implement setPickingRowViewModel so that
 * storing the view model also schedules a refresh of the views.
 */
package com.zendaren.qapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowViewModel;

public abstract class PickingordRowHeaderBinding extends ViewDataBinding {

    /**
     * The public view references are assigned once in the constructor and never reassigned; each
     * is a view taken from the pickingord_row_header layout.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton addPackageButton;
    @NonNull
    public final android.widget.Space bottomSpace;
    @NonNull
    public final com.google.android.material.button.MaterialButton completeButton;
    @NonNull
    public final TextView documentNumber;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final TextView packageNumber;
    @NonNull
    public final TextView packageNumberLabel;
    @NonNull
    public final android.widget.Space topSpace;

    /**
     * Marked Bindable so that changes to this property can be reported by id to observers of the
     * binding.
     */
    @Bindable
    protected PickingRowViewModel mPickingRowViewModel;

    protected PickingordRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton addPackageButton
        , android.widget.Space bottomSpace
        , com.google.android.material.button.MaterialButton completeButton
        , TextView documentNumber
        , android.widget.ImageView icon
        , TextView packageNumber
        , TextView packageNumberLabel
        , android.widget.Space topSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPackageButton = addPackageButton;
        this.bottomSpace = bottomSpace;
        this.completeButton = completeButton;
        this.documentNumber = documentNumber;
        this.icon = icon;
        this.packageNumber = packageNumber;
        this.packageNumberLabel = packageNumberLabel;
        this.topSpace = topSpace;
    }

    public abstract void setPickingRowViewModel(@Nullable PickingRowViewModel pickingRowViewModel);
    /**
     * Returns the stored view model without scheduling a rebind; it is null until the setter has
     * been called with a value.
     */
    @Nullable
    public PickingRowViewModel getPickingRowViewModel() {
        return mPickingRowViewModel;
    }

    @NonNull
    public static PickingordRowHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root the layout is inflated without a parent, and attachToRoot decides
        // whether a non-null root receives the new view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PickingordRowHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PickingordRowHeaderBinding>inflateInternal(inflater, com.zendaren.qapp.R.layout.pickingord_row_header, root, attachToRoot, component);
    }
    @NonNull
    public static PickingordRowHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PickingordRowHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PickingordRowHeaderBinding>inflateInternal(inflater, com.zendaren.qapp.R.layout.pickingord_row_header, null, false, component);
    }
    @NonNull
    public static PickingordRowHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PickingordRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create, so the cast holds only
        // for views inflated from pickingord_row_header.
        return (PickingordRowHeaderBinding)bind(component, view, com.zendaren.qapp.R.layout.pickingord_row_header);
    }
}
