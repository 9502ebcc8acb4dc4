/*
 * Exposes the views of the moving_row_header layout and one bindable MovingListViewModel, with
 * static factories that inflate the layout or attach to an existing instance of it. The
 * constructor only stores the twelve views it is given, and setting the view model is left
 * abstract for a subclass. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.moving_row_header. The non-deprecated
 * overloads pass DataBindingUtil's default component.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zendaren.qapp.R;
import com.zendaren.qapp.moving.ui.viewmodel.MovingListViewModel;

public abstract class MovingRowHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final MaterialButton completeButton;
    @NonNull
    public final RadioButton deposits;
    @NonNull
    public final TextView destination;
    @NonNull
    public final TextView destinationLabel;
    /**
     * A ConstraintLayout Barrier positions other views against the edge of the views it references
     * and draws nothing itself.
     */
    @NonNull
    public final Barrier labelsBarrier;
    @NonNull
    public final TextView movingReason;
    @NonNull
    public final TextView origin;
    @NonNull
    public final TextView originLabel;
    /**
     * A RadioGroup keeps at most one of its RadioButtons checked at a time.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final RadioButton withdrawals;
    /**
     * Holds the last view model passed to setMovingListViewModel; it is null until one is set.
     */
    @Bindable
    protected MovingListViewModel mMovingListViewModel;

    /**
     * Parameters follow alphabetical field order and are stored unchanged, so a subclass must pass
     * the views in exactly this order.
     */
    protected MovingRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Space bottomSpace, MaterialButton completeButton, RadioButton deposits,
        TextView destination, TextView destinationLabel, Barrier labelsBarrier,
        TextView movingReason, TextView origin, TextView originLabel, RadioGroup radioGroup,
        Space topSpace, RadioButton withdrawals) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.completeButton = completeButton;
        this.deposits = deposits;
        this.destination = destination;
        this.destinationLabel = destinationLabel;
        this.labelsBarrier = labelsBarrier;
        this.movingReason = movingReason;
        this.origin = origin;
        this.originLabel = originLabel;
        this.radioGroup = radioGroup;
        this.topSpace = topSpace;
        this.withdrawals = withdrawals;
    }

    public abstract void setMovingListViewModel(@Nullable MovingListViewModel movingListViewModel);

    @Nullable
    public MovingListViewModel getMovingListViewModel() {
        return mMovingListViewModel;
    }

    /**
     * attachToRoot decides whether the new header is added to root or only takes its layout
     * parameters from root.
     */
    @NonNull
    public static MovingRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MovingRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MovingRowHeaderBinding>inflateInternal(inflater, R.layout.moving_row_header, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and unattached, leaving placement of the returned root view to the
     * caller.
     */
    @NonNull
    public static MovingRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MovingRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MovingRowHeaderBinding>inflateInternal(inflater, R.layout.moving_row_header, null, false, component);
    }

    /**
     * Works only on a view inflated from moving_row_header, because the library's result is cast
     * to this type.
     */
    public static MovingRowHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MovingRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MovingRowHeaderBinding)bind(component, view, R.layout.moving_row_header);
    }
}
