/*
 * Concrete binding for the inventory row cell. It locates the layout's views once, then pushes
 * StockRow fields and the lot flag into them whenever a setter marks state as dirty. Each setter
 * stores its value, ORs its bit into mDirtyFlags under the object lock and asks the base class to
 * schedule a rebind. executeBindings later takes and clears the bits and refreshes only the view
 * groups those bits cover. Bit 0x2 tracks the lot flag, 0x4 the stock row and 0x8 a full refresh,
 * so the masks 0xa and 0xc each mean "this property changed or everything must be redrawn".
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.inventory.entity.StockRow;

public class InventoryRowCellBindingImpl extends InventoryRowCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts exist here. Views listed in sViewsWithIds are found by
        // resource id and stored in slots 14 to 17 of the bindings array, past slots 0 to 13,
        // which hold the views that carry expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_data_container, 14);
        sViewsWithIds.put(R.id.third_data_container, 15);
        sViewsWithIds.put(R.id.fourth_data_container, 16);
        sViewsWithIds.put(R.id.quantity, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views that receive bound values but have no public field, so only executeBindings writes to
     * them.
     */
    @NonNull
    private final android.widget.TextView boundView11;
    @NonNull
    private final android.widget.TextView boundView12;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final android.widget.TextView boundView5;

    /**
     * mapBindings walks the root and fills an array of 18 slots, one per indexed view. The private
     * constructor then hands those slots to the base class.
     */
    public InventoryRowCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private InventoryRowCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is registered for this
        // layout. The slot-to-parameter order must match the base constructor, or a cast fails or
        // a view lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.artdesc.setTag(null);
        this.barcode.setTag(null);
        this.lot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.quantityBackground.setTag(null);
        this.secondDataContainer.setTag(null);
        this.statePicture.setTag(null);
        this.totalQuantity.setTag(null);
        // setRootTag stores this binding on the root view, so bind(view) can later return it for
        // that view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view from the
        // initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because 0x8 alone satisfies both
                // masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by id to its typed setter. An unmatched id changes nothing and
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setLocationEnabled((Boolean) variable);
        }
        else if (21 == variableId) {
            setLotEnabled((Boolean) variable);
        }
        else if (38 == variableId) {
            setStockRow((com.zendaren.qapp.inventory.entity.StockRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationEnabled(@Nullable Boolean LocationEnabled) {
        this.mLocationEnabled = LocationEnabled;
    }

    @Override
    public void setLotEnabled(@Nullable Boolean LotEnabled) {
        // Example: setLotEnabled(true) sets bit 0x2. The next pass sees 0x2 & 0xa as nonzero and
        // updates only secondDataContainer's visibility, skipping every row text.
        this.mLotEnabled = LotEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to this setter, so property observers are told
        // before the scheduled rebind refreshes the views.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setStockRow(@Nullable StockRow StockRow) {
        // Replacing the row sets bit 0x4, which redraws every row text, the state icon and the
        // tint. It leaves the lot container's visibility untouched, because 0x4 & 0xa is zero.
        this.mStockRow = StockRow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs while views are being
        // updated then sets fresh bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stockRowLevelString = null;
        java.lang.String stockRowArticleNameAndDescription = null;
        boolean lotEnabledBoolean0 = false;
        java.lang.Boolean lotEnabledBoolean = null;
        java.math.BigDecimal stockRowAccountedQuantity = null;
        com.zendaren.qapp.inventory.entity.StockRow stockRow = mStockRow;
        com.zendaren.qapp.picking.entity.QuantityState stockRowState = null;
        java.lang.String stockRowWarehouseString = null;
        java.lang.String stockRowLaneString = null;
        java.lang.String stockRowColumnString = null;
        java.math.BigDecimal stockRowInventoryQuantity = null;
        java.lang.String stockRowAccountedQuantityStockRowjava = null;
        java.lang.String stockRowLotCode = null;
        java.lang.String stockRowInventoryQuantityStockRowjava = null;
        java.lang.String stockRowArticleBarcode = null;

        // Unboxes the lot flag only when it or a full refresh is pending. A null flag leaves the
        // value false, and that false is what the visibility adapter receives.
        if ((dirtyFlags & 0xaL) != 0) {



                lotEnabledBoolean = mLotEnabled;

                if (lotEnabledBoolean != null) {
                    // read lotEnabled.booleanValue()
                    lotEnabledBoolean0 = lotEnabledBoolean.booleanValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null row every value stays null, and both quantities are formatted from
                // null by BindingConverter.
                if (stockRow != null) {
                    // read stockRow.getLevelString()
                    stockRowLevelString = stockRow.getLevelString();
                    // read stockRow.getArticleNameAndDescription()
                    stockRowArticleNameAndDescription = stockRow.getArticleNameAndDescription();
                    // read stockRow.accountedQuantity
                    stockRowAccountedQuantity = stockRow.getAccountedQuantity();
                    // read stockRow.state
                    stockRowState = stockRow.getState();
                    // read stockRow.getWarehouseString()
                    stockRowWarehouseString = stockRow.getWarehouseString();
                    // read stockRow.getLaneString()
                    stockRowLaneString = stockRow.getLaneString();
                    // read stockRow.getColumnString()
                    stockRowColumnString = stockRow.getColumnString();
                    // read stockRow.inventoryQuantity
                    stockRowInventoryQuantity = stockRow.getInventoryQuantity();
                    // read stockRow.lotCode
                    stockRowLotCode = stockRow.getLotCode();
                    // read stockRow.getArticleBarcode()
                    stockRowArticleBarcode = stockRow.getArticleBarcode();
                }


                // read BindingConverter.bigDecimalToString(stockRow.accountedQuantity)
                stockRowAccountedQuantityStockRowjava = 
                com.zendaren.qapp.common.binding
                .BindingConverter.bigDecimalToString(stockRowAccountedQuantity);
                // read BindingConverter.bigDecimalToString(stockRow.inventoryQuantity)
                stockRowInventoryQuantityStockRowjava = 
                com.zendaren.qapp.common.binding
                .BindingConverter.bigDecimalToString(stockRowInventoryQuantity);
        }
        // On boundView11 and totalQuantity the state adapter runs first and the formatted quantity
        // is set last, so that quantity string is the text setText leaves on those views.
        // boundView12 gets only the state adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artdesc, stockRowArticleNameAndDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, stockRowArticleBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lot, stockRowLotCode);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.boundView11, stockRowState);
            this.boundView11.setText(stockRowInventoryQuantityStockRowjava);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.boundView12, stockRowState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, stockRowWarehouseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, stockRowLaneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, stockRowColumnString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, stockRowLevelString);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setTint(this.quantityBackground, stockRowState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setIcon(this.statePicture, stockRowState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.totalQuantity, stockRowState);
            this.totalQuantity.setText(stockRowAccountedQuantityStockRowjava);
        }
        // Runs for bit 0x2 or 0x8. After setStockRow alone (flags 0x4) the container keeps
        // whatever visibility it last received.
        if ((dirtyFlags & 0xaL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.secondDataContainer, lotEnabledBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): lotEnabled
        flag 2 (0x4L): stockRow
        flag 3 (0x8L): null
    flag mapping end*/
}
