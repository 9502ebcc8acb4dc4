/*
 * Declares typed view fields and factory methods for the activity_inventory_choice layout, and
 * leaves the view model setter to a concrete subclass. The four inflate overloads all end in
 * inflateInternal with that layout, and the two bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is given; the base class handles observation and rebinding.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.qapp.R;
import com.zendaren.qapp.inventory.ui.viewmodel.InventoryChoiceViewModel;

/**
 * Abstract: a concrete subclass maps the views, passes them to the constructor and implements
 * setInventoryChoiceViewModel.
 */
public abstract class ActivityInventoryChoiceBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout areaContainer;
    @NonNull
    public final AutoCompleteTextView areaField;
    @NonNull
    public final View buttonBackground;
    @NonNull
    public final Group buttonBarGroup;
    @NonNull
    public final Space buttonsTop;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button dismissButton;
    @NonNull
    public final TextView instructions;
    @NonNull
    public final TextView loadingMessage;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextInputLayout warehouseContainer;
    @NonNull
    public final AutoCompleteTextView warehouseField;
    /**
     * Written by the subclass setter and returned by getInventoryChoiceViewModel; null until a
     * view model is set.
     */
    @Bindable
    protected InventoryChoiceViewModel mInventoryChoiceViewModel;

    protected ActivityInventoryChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout areaContainer, AutoCompleteTextView areaField, View buttonBackground,
        Group buttonBarGroup, Space buttonsTop, Button confirmButton, Button dismissButton,
        TextView instructions, TextView loadingMessage, ProgressBar loadingProgress,
        Toolbar toolbar, TextInputLayout warehouseContainer, AutoCompleteTextView warehouseField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaContainer = areaContainer;
        this.areaField = areaField;
        this.buttonBackground = buttonBackground;
        this.buttonBarGroup = buttonBarGroup;
        this.buttonsTop = buttonsTop;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.instructions = instructions;
        this.loadingMessage = loadingMessage;
        this.loadingProgress = loadingProgress;
        this.toolbar = toolbar;
        this.warehouseContainer = warehouseContainer;
        this.warehouseField = warehouseField;
    }

    public abstract void setInventoryChoiceViewModel(@Nullable InventoryChoiceViewModel inventoryChoiceViewModel);

    @Nullable
    public InventoryChoiceViewModel getInventoryChoiceViewModel() {
        return mInventoryChoiceViewModel;
    }

    @NonNull
    public static ActivityInventoryChoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component and ends in the deprecated overload below.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInventoryChoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityInventoryChoiceBinding>inflateInternal(
                    inflater, R.layout.activity_inventory_choice, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityInventoryChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInventoryChoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<ActivityInventoryChoiceBinding>inflateInternal(
                    inflater, R.layout.activity_inventory_choice, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInventoryChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInventoryChoiceBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated, passing this layout's id to the base bind and
        // casting the result to this type.
        return (ActivityInventoryChoiceBinding)bind(bindingComponent, view, R.layout.activity_inventory_choice);
    }
}
