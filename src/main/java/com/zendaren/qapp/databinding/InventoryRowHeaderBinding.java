/*
 * Declares the binding for the inventory list header. It holds final references to the area texts,
 * the two spacers and the complete button, plus one bindable InventoryListViewModel whose setter a
 * subclass implements. The static factories inflate R.layout.inventory_row_header or attach to an
 * existing view. Each no-component overload forwards to its component overload using
 * DataBindingUtil's default component.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zendaren.qapp.R;
import com.zendaren.qapp.inventory.ui.viewmodel.InventoryListViewModel;

public abstract class InventoryRowHeaderBinding extends ViewDataBinding {

    /**
     * Holds the view model last passed to the setter; the getter returns it unchanged, null
     * included.
     */
    @Bindable
    protected InventoryListViewModel mInventoryListViewModel;

    public final TextView areaDescription;

    public final TextView areaName;

    public final Space bottomSpace;

    public final MaterialButton completeButton;

    public final Space topSpace;

    /**
     * The subclass resolves each view and passes it in, and the references stay fixed for the
     * binding's lifetime.
     */
    protected InventoryRowHeaderBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, TextView areaDescription, TextView areaName,
                                        Space bottomSpace, MaterialButton completeButton,
                                        Space topSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaDescription = areaDescription;
        this.areaName = areaName;
        this.bottomSpace = bottomSpace;
        this.completeButton = completeButton;
        this.topSpace = topSpace;
    }

    public abstract void setInventoryListViewModel(@Nullable InventoryListViewModel inventoryListViewModel);

    @Nullable
    public InventoryListViewModel getInventoryListViewModel() {
        return mInventoryListViewModel;
    }

    /**
     * root supplies layout parameters, and with attachToRoot true the header is also added to root
     * as a child.
     */
    @NonNull
    public static InventoryRowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InventoryRowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InventoryRowHeaderBinding>inflateInternal(inflater, R.layout.inventory_row_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static InventoryRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InventoryRowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InventoryRowHeaderBinding>inflateInternal(inflater, R.layout.inventory_row_header, null, false, component);
    }

    /**
     * The view must be the root of an inflated inventory_row_header layout, since the result is
     * cast to this type.
     */
    public static InventoryRowHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InventoryRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (InventoryRowHeaderBinding)bind(component, view, R.layout.inventory_row_header);
    }
}
