/*
 * Declares the binding for the loading overlay layout. It holds a single bindable visibility flag
 * whose setter a subclass implements and exposes no view references. The static factories inflate
 * R.layout.loading_overlay or attach to an existing view. Each no-component overload forwards to
 * its component overload with DataBindingUtil's default component.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public abstract class LoadingOverlayBinding extends ViewDataBinding {

    /**
     * Stores whatever the subclass setter last received, null included, and the getter returns it
     * unchanged.
     */
    @Bindable
    protected Boolean mVisible;

    /**
     * Takes no view parameters, because no view in this layout is exposed as a field.
     */
    protected LoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }

    /**
     * root supplies layout parameters, and with attachToRoot true the overlay is also added to
     * root as a child.
     */
    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoadingOverlayBinding>inflateInternal(inflater, R.layout.loading_overlay, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the overlay is
     * added.
     */
    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoadingOverlayBinding>inflateInternal(inflater, R.layout.loading_overlay, null, false, component);
    }

    /**
     * The view must be the root of an inflated loading_overlay layout, since the result is cast to
     * this type.
     */
    public static LoadingOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadingOverlayBinding)bind(component, view, R.layout.loading_overlay);
    }
}
