/*
 * Exposes the views of the moving_list_cell layout and one bindable MovementRow, along with static
 * factories that inflate the layout or attach to an existing instance of it. The constructor sets
 * the public view fields once from whatever the subclass found. setMovementRow is left to the
 * subclass, which turns the row into texts and a state image. Each factory overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.moving_list_cell, and the non-deprecated
 * ones supply DataBindingUtil's default component.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.moving.entity.MovementRow;

public abstract class MovingListCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView barcode;
    @NonNull
    public final TextView documentNumber;
    @NonNull
    public final LinearLayout firstDataContainer;
    /**
     * quantity is a LinearLayout container, not a TextView; the quantity texts are other views.
     */
    @NonNull
    public final LinearLayout quantity;
    @NonNull
    public final View quantityBackground;
    @NonNull
    public final LinearLayout secondDataContainer;
    @NonNull
    public final ImageView statePicture;
    @NonNull
    public final TextView totalQuantity;
    /**
     * Holds the row last passed to setMovementRow. getMovementRow returns it unchanged, and it is
     * null before any call.
     */
    @Bindable
    protected MovementRow mMovementRow;

    /**
     * Stores the eight views in the order received, so a subclass must pass them in exactly this
     * parameter order.
     */
    protected MovingListCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView barcode, TextView documentNumber, LinearLayout firstDataContainer,
        LinearLayout quantity, View quantityBackground, LinearLayout secondDataContainer,
        ImageView statePicture, TextView totalQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcode = barcode;
        this.documentNumber = documentNumber;
        this.firstDataContainer = firstDataContainer;
        this.quantity = quantity;
        this.quantityBackground = quantityBackground;
        this.secondDataContainer = secondDataContainer;
        this.statePicture = statePicture;
        this.totalQuantity = totalQuantity;
    }

    public abstract void setMovementRow(@Nullable MovementRow movementRow);

    @Nullable
    public MovementRow getMovementRow() {
        return mMovementRow;
    }

    /**
     * With attachToRoot true the new view is added to root. With false, root only supplies layout
     * parameters and adding the view is left to the caller.
     */
    @NonNull
    public static MovingListCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MovingListCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MovingListCellBinding>inflateInternal(inflater, R.layout.moving_list_cell, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and detached; the caller adds the returned root view where it is
     * needed.
     */
    @NonNull
    public static MovingListCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MovingListCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MovingListCellBinding>inflateInternal(inflater, R.layout.moving_list_cell, null, false, component);
    }

    /**
     * Expects a view inflated from moving_list_cell, because the result is cast to this type.
     */
    public static MovingListCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MovingListCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (MovingListCellBinding)bind(component, view, R.layout.moving_list_cell);
    }
}
