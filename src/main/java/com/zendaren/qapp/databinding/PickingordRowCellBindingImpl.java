/*
 * Binds one picking-order row to a ConstraintLayout row view from three variables: a location
 * flag, a lot flag and an OutgoingOrderRow. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies into the views only the values
 * whose bits are set. The views come from mapBindings in the public constructor, which fills an
 * array indexed by the slot numbers used in the layout and in sViewsWithIds. mDirtyFlags is shared
 * by the setters and executeBindings under the object's monitor, and nothing here observes fields
 * inside the row object, so a change inside a row shows only after the row is set again or
 * invalidateAll is called.
 */
package com.zendaren.qapp.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class PickingordRowCellBindingImpl extends PickingordRowCellBinding  {

    /**
     * No layouts are included into this row, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get array slots 17 to 21, after slots 0 to
     * 16 used by bound views; these numbers must match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_data_container, 17);
        sViewsWithIds.put(R.id.package_icon, 18);
        sViewsWithIds.put(R.id.third_data_container, 19);
        sViewsWithIds.put(R.id.fifth_data_container, 20);
        sViewsWithIds.put(R.id.quantity, 21);
    }
    /**
     * mboundView9 to mboundView15 receive the warehouse, lane, column, level and the two
     * state-styled quantity texts in executeBindings; mboundView0 is the row's root layout.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 22 is the size of the slot array: slots 0 to 21 cover both the bound views and the id-only
     * views listed in sViewsWithIds.
     */
    public PickingordRowCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private PickingordRowCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange can return
        // false; the other arguments hand the base class its public view references in the order
        // its constructor declares, each cast from the matching slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (TextView) bindings[16]
            );
        // Clearing the tags removes the layout's binding markers from the bound views, and
        // setRootTag then links the root view back to this binding.
        this.artdesc.setTag(null);
        this.barcode.setTag(null);
        this.fourthDataContainer.setTag(null);
        this.lot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.packageNumber.setTag(null);
        this.productName.setTag(null);
        this.quantityBackground.setTag(null);
        this.secondDataContainer.setTag(null);
        this.statePicture.setTag(null);
        this.totalQuantity.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings fill every view, even in rows
        // whose variables are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the catch-all bit: every mask tested in executeBindings includes it,
                // so this one value forces all three groups of views to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested but executeBindings has not yet taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The accepted ids are the same numbers each setter passes to notifyPropertyChanged; an
        // unknown id changes nothing and returns false, while a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setLocationEnabled((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setLotEnabled((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setOutgoingOrderRow((com.zendaren.qapp.pickingord.entity.OutgoingOrderRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationEnabled(@Nullable java.lang.Boolean LocationEnabled) {
        // The field is written before its dirty bit is set, so the pass that follows reads the new
        // value; setting an equal value again still triggers a refresh.
        this.mLocationEnabled = LocationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLotEnabled(@Nullable java.lang.Boolean LotEnabled) {
        // Bit 0x2 feeds only the visibility of secondDataContainer in executeBindings.
        this.mLotEnabled = LotEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOutgoingOrderRow(@Nullable com.zendaren.qapp.pickingord.entity.OutgoingOrderRow OutgoingOrderRow) {
        // Bit 0x4 covers every text, tint and icon taken from the row.
        this.mOutgoingOrderRow = OutgoingOrderRow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable properties are registered, so field-change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so bits set by a setter during this
        // pass survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String outgoingOrderRowColumnString = null;
        com.zendaren.qapp.pickingord.entity.QuantityState outgoingOrderRowState = null;
        java.lang.String outgoingOrderRowLevelString = null;
        java.lang.String outgoingOrderRowLotCode = null;
        java.lang.String bindingConverterBigDecimalToStringOutgoingOrderRowResiduoOrdine = null;
        java.lang.String outgoingOrderRowLaneString = null;
        java.lang.String outgoingOrderRowArticleNameAndDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocationEnabled = false;
        java.lang.String outgoingOrderRowPackageNumberString = null;
        java.lang.Boolean locationEnabled = mLocationEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxLotEnabled = false;
        com.zendaren.qapp.pickingord.entity.OutgoingOrderRow outgoingOrderRow = mOutgoingOrderRow;
        java.lang.String bindingConverterBigDecimalToStringOutgoingOrderRowOrderQuantity = null;
        java.lang.String outgoingOrderRowWarehouseString = null;
        java.lang.String outgoingOrderRowDescription = null;
        java.lang.String outgoingOrderRowArticleBarcode = null;
        java.math.BigDecimal outgoingOrderRowResiduoOrdine = null;
        java.lang.Boolean lotEnabled = mLotEnabled;
        java.math.BigDecimal outgoingOrderRowOrderQuantity = null;

        // Each mask pairs one variable bit with the 0x8 catch-all; after setLotEnabled alone the
        // flags are 0x2, so 0x2 & 0x9 is 0 and 0x2 & 0xa is 2, and only the lot-related container
        // is updated.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(locationEnabled)
                androidxDatabindingViewDataBindingSafeUnboxLocationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(locationEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(lotEnabled)
                androidxDatabindingViewDataBindingSafeUnboxLotEnabled = androidx.databinding.ViewDataBinding.safeUnbox(lotEnabled);
        }
        // With a null row every getter is skipped and the locals stay null, so the text views
        // below receive null text; the two converter calls still run, with null arguments.
        if ((dirtyFlags & 0xcL) != 0) {

                if (outgoingOrderRow != null) {
                    // read outgoingOrderRow.columnString
                    outgoingOrderRowColumnString = outgoingOrderRow.getColumnString();
                    // read outgoingOrderRow.state
                    outgoingOrderRowState = outgoingOrderRow.getState();
                    // read outgoingOrderRow.levelString
                    outgoingOrderRowLevelString = outgoingOrderRow.getLevelString();
                    // read outgoingOrderRow.lotCode
                    outgoingOrderRowLotCode = outgoingOrderRow.getLotCode();
                    // read outgoingOrderRow.laneString
                    outgoingOrderRowLaneString = outgoingOrderRow.getLaneString();
                    // read outgoingOrderRow.articleNameAndDescription
                    outgoingOrderRowArticleNameAndDescription = outgoingOrderRow.getArticleNameAndDescription();
                    // read outgoingOrderRow.packageNumberString
                    outgoingOrderRowPackageNumberString = outgoingOrderRow.getPackageNumberString();
                    // read outgoingOrderRow.orderQuantity
                    outgoingOrderRowOrderQuantity = outgoingOrderRow.getOrderQuantity();
                    // read outgoingOrderRow.warehouseString
                    outgoingOrderRowWarehouseString = outgoingOrderRow.getWarehouseString();
                    // read outgoingOrderRow.description
                    outgoingOrderRowDescription = outgoingOrderRow.getDescription();
                    // read outgoingOrderRow.residuoOrdine
                    outgoingOrderRowResiduoOrdine = outgoingOrderRow.getResiduoOrdine();
                    // read outgoingOrderRow.articleBarcode
                    outgoingOrderRowArticleBarcode = outgoingOrderRow.getArticleBarcode();
                }
                // read com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(outgoingOrderRow.orderQuantity)
                bindingConverterBigDecimalToStringOutgoingOrderRowOrderQuantity = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(outgoingOrderRowOrderQuantity);
                // read com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(outgoingOrderRow.residuoOrdine)
                bindingConverterBigDecimalToStringOutgoingOrderRowResiduoOrdine = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(outgoingOrderRowResiduoOrdine);
        }

        // safeUnbox turns a null Boolean into false, so an unset lot flag passes false to the
        // visibility adapter for the second container.
        if ((dirtyFlags & 0xaL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.secondDataContainer, androidxDatabindingViewDataBindingSafeUnboxLotEnabled);
        }
        // Location visibility depends only on bits 0x1 and 0x8, so changing the row never touches
        // fourthDataContainer.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.fourthDataContainer, androidxDatabindingViewDataBindingSafeUnboxLocationEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artdesc, outgoingOrderRowArticleNameAndDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, outgoingOrderRowArticleBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lot, outgoingOrderRowLotCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, outgoingOrderRowLaneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, outgoingOrderRowColumnString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, outgoingOrderRowLevelString);
            // For both quantity texts the state-based adapter runs first and the converted
            // BigDecimal string is then set directly, so the text finally shown is that quantity
            // string.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView14, outgoingOrderRowState);
            this.mboundView14.setText(bindingConverterBigDecimalToStringOutgoingOrderRowResiduoOrdine);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView15, outgoingOrderRowState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, outgoingOrderRowWarehouseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, outgoingOrderRowPackageNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, outgoingOrderRowDescription);
            // The row state also drives the tint of the quantity background and the state icon, so
            // all state-derived visuals change together whenever the row is set.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setTint(this.quantityBackground, outgoingOrderRowState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setIcon(this.statePicture, outgoingOrderRowState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.totalQuantity, outgoingOrderRowState);
            this.totalQuantity.setText(bindingConverterBigDecimalToStringOutgoingOrderRowOrderQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    //flag mapping
        // flag 0 (0x1L): locationEnabled
        // flag 1 (0x2L): lotEnabled
        // flag 2 (0x4L): outgoingOrderRow
        // flag 3 (0x8L): null
    //end

}
