/*
 * Concrete binding for the order-row cell. It maps the layout's views, keeps a dirty bit mask with
 * one bit per input plus a full-invalidate bit, and on each rebind pass updates only the views
 * that depend on changed inputs. The row's strings, quantities and state go to the text, tint and
 * icon views. The location switch sets the visibility of fourthDataContainer, and the lot switch
 * sets that of secondDataContainer. Setters and setVariable record a value and request a rebind,
 * while executeBindings snapshots and clears the mask under the object lock and tests it against
 * 0x9, 0xa and 0xc, each of which includes the 0x8 invalidate bit.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class PickingprodRowCellBindingImpl extends PickingprodRowCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 16 come from binding tags. These five views have only ids, so they are mapped
        // to slots 17 to 21.
        sViewsWithIds.put(R.id.first_data_container, 17);
        sViewsWithIds.put(R.id.package_icon, 18);
        sViewsWithIds.put(R.id.third_data_container, 19);
        sViewsWithIds.put(R.id.fifth_data_container, 20);
        sViewsWithIds.put(R.id.quantity, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView9;

    public PickingprodRowCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, covering indexes 0 to 21 to match the highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PickingprodRowCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // secondDataContainer (slot 4) and fourthDataContainer (slot 8) are tagged views. The
        // other three containers come from the id-only slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the mapping tag on each tagged view. The five id-only views are skipped.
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
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.packageNumber.setTag(null);
        this.productName.setTag(null);
        this.quantityBackground.setTag(null);
        this.secondDataContainer.setTag(null);
        this.statePicture.setTag(null);
        this.totalQuantity.setTag(null);
        setRootTag(root);
        // Called last, so the first pass finds every view assigned and updates all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because it belongs to each of the masks 0x9, 0xa and 0xc,
                // so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes by id: 17 goes to the location switch, 21 to the lot switch and 32 to the
            // row. A value of the wrong type for a matched id fails the cast, and an unknown id
            // returns false.
            if (17 == variableId) {
                setLocationEnabled((java.lang.Boolean) variable);
            }
            else if (21 == variableId) {
                setLotEnabled((java.lang.Boolean) variable);
            }
            else if (32 == variableId) {
                setOutgoingOrderRow((com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLocationEnabled(@Nullable java.lang.Boolean LocationEnabled) {
        this.mLocationEnabled = LocationEnabled;
        synchronized(this) {
            // Sets 0x1. Since 0x1 & 0x9 is nonzero while 0x1 & 0xa and 0x1 & 0xc are zero, the
            // next pass only redoes fourthDataContainer's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLotEnabled(@Nullable java.lang.Boolean LotEnabled) {
        this.mLotEnabled = LotEnabled;
        synchronized(this) {
            // Sets 0x2, which only the 0xa mask contains, so a lot change leaves the row text
            // untouched and only updates secondDataContainer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOutgoingOrderRow(@Nullable com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow OutgoingOrderRow) {
        this.mOutgoingOrderRow = OutgoingOrderRow;
        synchronized(this) {
            // Sets 0x4, which only 0xc contains. For example, if lotEnabled also changed, the mask
            // is 0x6, which runs the row block and the lot block but not the location block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a setter that runs during this pass
        // adds bits for another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
        java.lang.Boolean locationEnabled = mLocationEnabled;
        java.lang.String outgoingOrderRowColumnString = null;
        java.lang.String outgoingOrderRowArticleBarcode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocationEnabled = false;
        java.lang.Boolean lotEnabled = mLotEnabled;
        com.zendaren.qapp.pickingprod.entity.QuantityState outgoingOrderRowState = null;
        java.lang.String outgoingOrderRowLevelString = null;
        java.lang.String outgoingOrderRowLotCode = null;
        java.lang.String outgoingOrderRowLaneString = null;
        java.lang.String outgoingOrderRowArticleNameAndDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLotEnabled = false;
        java.lang.String outgoingOrderRowPackageNumberString = null;
        com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow outgoingOrderRow = mOutgoingOrderRow;
        java.lang.String bindingConverterBigDecimalToStringOutgoingOrderRowQuantityReadFromTerminal = null;
        java.lang.String bindingConverterBigDecimalToStringOutgoingOrderRowOrderQuantity = null;
        java.math.BigDecimal outgoingOrderRowQuantityReadFromTerminal = null;
        java.math.BigDecimal outgoingOrderRowOrderQuantity = null;
        java.lang.String outgoingOrderRowWarehouseString = null;

        // safeUnbox turns a null switch into false, so an unset location switch reaches the
        // visibility adapter as false.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(locationEnabled)
            androidxDatabindingViewDataBindingSafeUnboxLocationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(locationEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(lotEnabled)
            androidxDatabindingViewDataBindingSafeUnboxLotEnabled = androidx.databinding.ViewDataBinding.safeUnbox(lotEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null row, every value stays null, and the converter below is still called
                // with null quantities.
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
                    // read outgoingOrderRow.articleBarcode
                    outgoingOrderRowArticleBarcode = outgoingOrderRow.getArticleBarcode();
                }


                // read BindingConverter.bigDecimalToString(outgoingOrderRow.quantityReadFromTerminal)
                bindingConverterBigDecimalToStringOutgoingOrderRowQuantityReadFromTerminal = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(outgoingOrderRowQuantityReadFromTerminal);
                // read BindingConverter.bigDecimalToString(outgoingOrderRow.orderQuantity)
                bindingConverterBigDecimalToStringOutgoingOrderRowOrderQuantity = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(outgoingOrderRowOrderQuantity);
        }
        // productName and artdesc both show the article name and description. On mboundView14 and
        // totalQuantity, the state adapter runs before the text is set directly from the converted
        // quantities.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artdesc, outgoingOrderRowArticleNameAndDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, outgoingOrderRowArticleBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lot, outgoingOrderRowLotCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, outgoingOrderRowLaneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, outgoingOrderRowColumnString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, outgoingOrderRowLevelString);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView14, outgoingOrderRowState);
            this.mboundView14.setText(bindingConverterBigDecimalToStringOutgoingOrderRowQuantityReadFromTerminal);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView15, outgoingOrderRowState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, outgoingOrderRowWarehouseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, outgoingOrderRowPackageNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, outgoingOrderRowArticleNameAndDescription);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setTint(this.quantityBackground, outgoingOrderRowState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setIcon(this.statePicture, outgoingOrderRowState);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.totalQuantity, outgoingOrderRowState);
            this.totalQuantity.setText(bindingConverterBigDecimalToStringOutgoingOrderRowOrderQuantity);
        }
        // The visibility blocks are separate from the row block, so toggling a switch never
        // rewrites the row's text.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.fourthDataContainer, androidxDatabindingViewDataBindingSafeUnboxLocationEnabled);
        }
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
