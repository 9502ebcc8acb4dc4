/*
 * Exposes the views of the moving_detail_cell layout and one bindable MovingQuantity, and offers
 * static factories that inflate that layout or attach to an existing view of it. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.moving_detail_cell. The data binding library therefore picks the concrete subtype, and
 * that subtype fills the views and pushes the quantity's text into them. Callers supply the
 * quantity through setMovingQuantity, which subclasses implement.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.moving.entity.MovingQuantity;

public abstract class MovingDetailCellBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstDataContainer;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final View totalQuantityBackground;
    /**
     * Holds the last value passed to setMovingQuantity. getMovingQuantity returns it unchanged,
     * and it is null until a value is set.
     */
    @Bindable
    protected MovingQuantity mMovingQuantity;

    /**
     * The three views arrive already located by the subclass and are stored once. A subclass must
     * pass them in this exact order: container, quantity text, background.
     */
    protected MovingDetailCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout firstDataContainer, TextView quantity, View totalQuantityBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDataContainer = firstDataContainer;
        this.quantity = quantity;
        this.totalQuantityBackground = totalQuantityBackground;
    }

    public abstract void setMovingQuantity(@Nullable MovingQuantity movingQuantity);

    @Nullable
    public MovingQuantity getMovingQuantity() {
        return mMovingQuantity;
    }

    /**
     * Uses the library's default component. With attachToRoot true the new view is added to root;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static MovingDetailCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MovingDetailCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MovingDetailCellBinding>inflateInternal(inflater, R.layout.moving_detail_cell, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static MovingDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MovingDetailCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MovingDetailCellBinding>inflateInternal(inflater, R.layout.moving_detail_cell, null, false, component);
    }

    /**
     * Expects a view already inflated from moving_detail_cell, because the library's result is
     * cast to this type.
     */
    public static MovingDetailCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MovingDetailCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (MovingDetailCellBinding)bind(component, view, R.layout.moving_detail_cell);
    }
}
