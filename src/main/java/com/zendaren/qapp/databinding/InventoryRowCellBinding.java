/*
 * Declares the binding contract for one inventory row cell. It keeps final references to the row's
 * views and three bindable values: the location flag, the lot flag and the StockRow. The abstract
 * setters leave it to a subclass to decide how a new value reaches the views. The static factories
 * either inflate R.layout.inventory_row_cell or attach to an already inflated view. Each
 * no-component overload forwards to its component overload with DataBindingUtil's default
 * component, so both paths end in the same ViewDataBinding call.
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
import com.zendaren.qapp.inventory.entity.StockRow;

public abstract class InventoryRowCellBinding extends ViewDataBinding {

    /**
     * Backing values for the bindable properties. They are protected so the subclass setters can
     * store into them, and the getters below return exactly what was last stored, null included.
     */
    @Bindable
    protected Boolean mLocationEnabled;

    @Bindable
    protected Boolean mLotEnabled;

    @Bindable
    protected StockRow mStockRow;

    /**
     * View references are assigned once in the constructor from the views the subclass resolves,
     * and they never change afterwards.
     */
    public final TextView artdesc;

    public final TextView barcode;

    public final LinearLayout firstDataContainer;

    public final LinearLayout fourthDataContainer;

    public final TextView lot;

    public final LinearLayout quantity;

    public final View quantityBackground;

    public final LinearLayout secondDataContainer;

    public final ImageView statePicture;

    public final LinearLayout thirdDataContainer;

    public final TextView totalQuantity;

    /**
     * The subclass resolves every view and passes it here. _localFieldCount tells ViewDataBinding
     * how many observable fields it must track for this layout.
     */
    protected InventoryRowCellBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, TextView artdesc, TextView barcode,
                                      LinearLayout firstDataContainer, LinearLayout fourthDataContainer,
                                      TextView lot, LinearLayout quantity, View quantityBackground,
                                      LinearLayout secondDataContainer, ImageView statePicture,
                                      LinearLayout thirdDataContainer, TextView totalQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artdesc = artdesc;
        this.barcode = barcode;
        this.firstDataContainer = firstDataContainer;
        this.fourthDataContainer = fourthDataContainer;
        this.lot = lot;
        this.quantity = quantity;
        this.quantityBackground = quantityBackground;
        this.secondDataContainer = secondDataContainer;
        this.statePicture = statePicture;
        this.thirdDataContainer = thirdDataContainer;
        this.totalQuantity = totalQuantity;
    }

    public abstract void setLocationEnabled(@Nullable Boolean locationEnabled);

    @Nullable
    public Boolean getLocationEnabled() {
        return mLocationEnabled;
    }

    public abstract void setLotEnabled(@Nullable Boolean lotEnabled);

    @Nullable
    public Boolean getLotEnabled() {
        return mLotEnabled;
    }

    /**
     * The setter's effect on the views depends on the subclass; the getter below only returns the
     * stored row.
     */
    public abstract void setStockRow(@Nullable StockRow stockRow);

    @Nullable
    public StockRow getStockRow() {
        return mStockRow;
    }

    /**
     * root supplies layout parameters, and when attachToRoot is true the inflated row is also
     * added to root as a child.
     */
    @NonNull
    public static InventoryRowCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InventoryRowCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InventoryRowCellBinding>inflateInternal(inflater, R.layout.inventory_row_cell, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the row has no parent layout parameters
     * until something adds it to a container.
     */
    @NonNull
    public static InventoryRowCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InventoryRowCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InventoryRowCellBinding>inflateInternal(inflater, R.layout.inventory_row_cell, null, false, component);
    }

    /**
     * The view must be the root of an inflated inventory_row_cell layout, because the cast assumes
     * the binding found for it is of this type.
     */
    public static InventoryRowCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InventoryRowCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (InventoryRowCellBinding)bind(component, view, R.layout.inventory_row_cell);
    }
}
