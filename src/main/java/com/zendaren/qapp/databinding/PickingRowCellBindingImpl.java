/*
 * Fills in the picking row cell binding by copying the order row and the two Boolean switches into
 * the views. Each setter stores its value, sets one bit in a dirty-flag mask, notifies observers
 * and asks for a rebind. executeBindings later takes that mask and updates only the views whose
 * inputs changed. The mask is read and cleared under the instance lock, and the setters and
 * invalidateAll also change it under that lock. Bit 0x8 forces every group of views to refresh,
 * and invalidateAll sets it.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.picking.entity.OutgoingOrderRow;

public class PickingRowCellBindingImpl extends PickingRowCellBinding  {

    /**
     * There are no included layouts, so sIncludes stays null when passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding slots 18 to 22. mapBindings uses it to place views found by
        // id into the array, next to the tagged views in slots 0 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_data_container, 18);
        sViewsWithIds.put(R.id.package_icon, 19);
        sViewsWithIds.put(R.id.third_data_container, 20);
        sViewsWithIds.put(R.id.fifth_data_container, 21);
        sViewsWithIds.put(R.id.quantity, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView9;

    public PickingRowCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots, one for each index from 0 to 22 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PickingRowCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to find each bound view, leaving the views' own
        // tag slots free.
        this.artdesc.setTag(null);
        this.barcode.setTag(null);
        this.fourthDataContainer.setTag(null);
        this.lot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.packageNumber.setTag(null);
        this.productName.setTag(null);
        this.quantityBackground.setTag(null);
        this.secondDataContainer.setTag(null);
        this.statePicture.setTag(null);
        this.totalQuantity.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass. Without that pass the views would keep their layout defaults until a setter
        // ran.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than ORing it in replaces any earlier bits. That is enough
                // because each mask in executeBindings includes 0x8, so every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since the last
            // executeBindings cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same values the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setLocationEnabled((Boolean) variable);
        }
        else if (21 == variableId) {
            setLotEnabled((Boolean) variable);
        }
        else if (32 == variableId) {
            setOutgoingOrderRow((OutgoingOrderRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationEnabled(@Nullable Boolean LocationEnabled) {
        // The value is stored before the bit is set. A pass that sees bit 0x1 therefore also reads
        // the new value.
        this.mLocationEnabled = LocationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // called in a row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setLotEnabled(@Nullable Boolean LotEnabled) {
        // Sets bit 0x2. Only the secondDataContainer visibility block tests this bit, together
        // with 0x8.
        this.mLotEnabled = LotEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOutgoingOrderRow(@Nullable OutgoingOrderRow OutgoingOrderRow) {
        // Sets bit 0x4. Every view filled from the row is refreshed when this bit or 0x8 is set.
        this.mOutgoingOrderRow = OutgoingOrderRow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change inside a bound object triggers a rebind. Changes
        // inside an existing row appear only after setOutgoingOrderRow is called again or after
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset in one locked step. A setter that runs while the views are
        // being updated then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so the whole pass works from one snapshot even if
        // a setter replaces a field halfway through.
        java.lang.Boolean locationEnabled = mLocationEnabled;
        java.math.BigDecimal outgoingOrderRowOrderQuantity = null;
        java.lang.String bindingConverterBigDecimalToStringOutgoingOrderRowOrderQuantity = null;
        java.lang.Boolean lotEnabled = mLotEnabled;
        java.math.BigDecimal outgoingOrderRowQuantityReadFromTerminal = null;
        java.lang.String outgoingOrderRowPackageNumberString = null;
        java.lang.String outgoingOrderRowLotCode = null;
        java.lang.String outgoingOrderRowScatole = null;
        java.lang.String outgoingOrderRowColumnString = null;
        com.zendaren.qapp.picking.entity.QuantityState outgoingOrderRowState = null;
        java.lang.String outgoingOrderRowLevelString = null;
        java.lang.String bindingConverterBigDecimalToStringOutgoingOrderRowQuantityReadFromTerminal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLotEnabled = false;
        java.lang.String outgoingOrderRowWarehouseString = null;
        java.lang.String outgoingOrderRowLaneString = null;
        com.zendaren.qapp.picking.entity.OutgoingOrderRow outgoingOrderRow = mOutgoingOrderRow;
        java.lang.String outgoingOrderRowArticleNameAndDescription = null;
        java.lang.String outgoingOrderRowArticleBarcode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocationEnabled = false;

        // 0x9 is the locationEnabled bit 0x1 plus the full-refresh bit 0x8. For example, after
        // only setLotEnabled the mask is 0x2, and 0x2 & 0x9 is 0, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(locationEnabled)
            androidxDatabindingViewDataBindingSafeUnboxLocationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(locationEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(lotEnabled)
            androidxDatabindingViewDataBindingSafeUnboxLotEnabled = androidx.databinding.ViewDataBinding.safeUnbox(lotEnabled);
        }
        // 0xc combines the row bit 0x4 with 0x8. With a mask of 0x2 this is 0, and none of the row
        // reads or text updates below run.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null row every string and the state stay null. The converter is still
                // called with the two null quantities.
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
                    // read outgoingOrderRow.quantityReadFromTerminal
                    outgoingOrderRowQuantityReadFromTerminal = outgoingOrderRow.getQuantityReadFromTerminal();
                    // read outgoingOrderRow.orderQuantity
                    outgoingOrderRowOrderQuantity = outgoingOrderRow.getOrderQuantity();
                    // read outgoingOrderRow.warehouseString
                    outgoingOrderRowWarehouseString = outgoingOrderRow.getWarehouseString();
                    // read outgoingOrderRow.scatole
                    outgoingOrderRowScatole = outgoingOrderRow.getScatole();
                    // read outgoingOrderRow.articleBarcode
                    outgoingOrderRowArticleBarcode = outgoingOrderRow.getArticleBarcode();
                }


                // read BindingConverter.bigDecimalToString(outgoingOrderRow.quantityReadFromTerminal)
                bindingConverterBigDecimalToStringOutgoingOrderRowQuantityReadFromTerminal = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(outgoingOrderRowQuantityReadFromTerminal);
                // read BindingConverter.bigDecimalToString(outgoingOrderRow.orderQuantity)
                bindingConverterBigDecimalToStringOutgoingOrderRowOrderQuantity = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(outgoingOrderRowOrderQuantity);
        }
        // This test uses the same mask as the read block above. Every view here is therefore
        // updated from values read in this same pass.
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is already the same, so
            // rebinding an unchanged row does not redraw these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artdesc, outgoingOrderRowArticleNameAndDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, outgoingOrderRowArticleBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lot, outgoingOrderRowLotCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, outgoingOrderRowLaneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, outgoingOrderRowColumnString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, outgoingOrderRowLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, outgoingOrderRowScatole);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView15, outgoingOrderRowState);
            this.mboundView15.setText(bindingConverterBigDecimalToStringOutgoingOrderRowQuantityReadFromTerminal);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView16, outgoingOrderRowState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, outgoingOrderRowWarehouseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, outgoingOrderRowPackageNumberString);
            // productName and artdesc both show articleNameAndDescription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, outgoingOrderRowArticleNameAndDescription);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setTint(this.quantityBackground, outgoingOrderRowState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setIcon(this.statePicture, outgoingOrderRowState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.totalQuantity, outgoingOrderRowState);
            this.totalQuantity.setText(bindingConverterBigDecimalToStringOutgoingOrderRowOrderQuantity);
        }
        // Only locationEnabled or a full refresh changes the fourth container's visibility. A new
        // row alone leaves it as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.fourthDataContainer, androidxDatabindingViewDataBindingSafeUnboxLocationEnabled);
        }
        // After setLotEnabled the mask is 0x2, and 0x2 & 0xa is 2, so only this visibility update
        // runs in that pass.
        if ((dirtyFlags & 0xaL) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.secondDataContainer, androidxDatabindingViewDataBindingSafeUnboxLotEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationEnabled
        flag 1 (0x2L): lotEnabled
        flag 2 (0x4L): outgoingOrderRow
        flag 3 (0x8L): null
    flag mapping end*/
}
