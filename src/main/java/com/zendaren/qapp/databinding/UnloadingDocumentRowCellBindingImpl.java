/*
 * Pushes one DocumentRow into the row cell's views. setDocumentRow, or setVariable with id 10,
 * stores the row, marks dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the dirty bits under the object lock, then reads every row field once. It turns the order
 * number and two BigDecimal quantities into strings and writes all values to the views in one
 * pass. Nothing inside the row is observed, so edits to the same DocumentRow object only show
 * after setDocumentRow is called again or invalidateAll runs.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

public class UnloadingDocumentRowCellBindingImpl extends UnloadingDocumentRowCellBinding  {

    /**
     * No included layouts, so mapBindings needs no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 12 to 21, for views that are found by id rather than by their
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor reads. For example,
        // R.id.quantity goes to slot 21, which becomes the quantity field, and R.id.ubi goes to
        // slot 20.
        sViewsWithIds.put(R.id.first_data_container, 12);
        sViewsWithIds.put(R.id.row_icon, 13);
        sViewsWithIds.put(R.id.package_icon, 14);
        sViewsWithIds.put(R.id.second_data_container, 15);
        sViewsWithIds.put(R.id.third_data_container, 16);
        sViewsWithIds.put(R.id.fourth_data_container, 17);
        sViewsWithIds.put(R.id.fifth_data_container, 18);
        sViewsWithIds.put(R.id.sixth_data_container, 19);
        sViewsWithIds.put(R.id.ubi, 20);
        sViewsWithIds.put(R.id.quantity, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept privately because the abstract class exposes no field for it; it only receives the
     * state-driven call.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Private view that shows the terminal-read quantity, after a state-driven call on the same
     * view.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 22-entry array, one entry for each slot 0 to 21, which
     * the private constructor then unpacks.
     */
    public UnloadingDocumentRowCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UnloadingDocumentRowCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. Argument order must
        // follow the abstract constructor's parameters, for example bindings[7] to artdesc and
        // bindings[1] to statePicture.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views hold
        // no lookup markers afterwards.
        this.artdesc.setTag(null);
        this.barcode.setTag(null);
        this.externalBarcode.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is not exposed to callers.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.packageNumber.setTag(null);
        this.productName.setTag(null);
        this.quantityBackground.setTag(null);
        this.rowNumber.setTag(null);
        this.statePicture.setTag(null);
        this.totalQuantity.setTag(null);
        // Links the root view to this binding so the binding can be found again from its root.
        setRootTag(root);
        // Forces a first pass, so the views are filled even before any row is set. With a null
        // row, rowNumber shows "0" from String.valueOf(0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2. Because executeBindings tests mask 0x3, this
                // triggers the same full refresh as a row change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit set by a setter or invalidateAll has not yet been consumed by
     * executeBindings.
     */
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
        // 10 is the only variable id this binding takes. Any other id leaves the state unchanged
        // and returns false, so the caller can tell the value was not applied.
        if (10 == variableId) {
            setDocumentRow((com.zendaren.qapp.unloading.entity.DocumentRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentRow(@Nullable com.zendaren.qapp.unloading.entity.DocumentRow DocumentRow) {
        // The row is stored before the bit is set and the rebind is requested, so the pass that
        // follows reads the new row.
        this.mDocumentRow = DocumentRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the row property, id 10, changed.
        notifyPropertyChanged(10);
        // Schedules executeBindings rather than running it now; several setter calls before the
        // pass collapse into one refresh.
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields are registered and no field change can dirty this
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentRowLotId = null;
        int documentRowOrderNumber = 0;
        java.math.BigDecimal documentRowQuantityReadFromTerminal = null;
        java.lang.String documentRowQuantityReadFromTerminalToString = null;
        com.zendaren.qapp.picking.entity.QuantityState documentRowState = null;
        java.lang.String documentRowLabelNumberString = null;
        java.lang.String documentRowArticleNameAndDescription = null;
        java.lang.String documentRowArticleBarcode = null;
        java.lang.String javaLangStringDocumentRowOrderNumber = null;
        java.math.BigDecimal documentRowResidualQuantity = null;
        java.lang.String documentRowResidualQuantityToString = null;
        // A local copy keeps the whole pass on one row, even if mDocumentRow is replaced while the
        // pass runs.
        com.zendaren.qapp.unloading.entity.DocumentRow documentRow = mDocumentRow;

        // 0x3 covers both the row bit 0x1 and the full-refresh bit 0x2, so either one triggers the
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row every local keeps its null or zero default; the conversions
                // below still run on those defaults.
                if (documentRow != null) {
                    // read documentRow.lotId
                    documentRowLotId = documentRow.getLotId();
                    // read documentRow.orderNumber
                    documentRowOrderNumber = documentRow.getOrderNumber();
                    // read documentRow.quantityReadFromTerminal
                    documentRowQuantityReadFromTerminal = documentRow.getQuantityReadFromTerminal();
                    // read documentRow.state
                    documentRowState = documentRow.getState();
                    // read documentRow.labelNumberString
                    documentRowLabelNumberString = documentRow.getLabelNumberString();
                    // read documentRow.articleNameAndDescription
                    documentRowArticleNameAndDescription = documentRow.getArticleNameAndDescription();
                    // read documentRow.articleBarcode
                    documentRowArticleBarcode = documentRow.getArticleBarcode();
                    // read documentRow.residualQuantity
                    documentRowResidualQuantity = documentRow.getResidualQuantity();
                }


                // read String.valueOf(documentRow.orderNumber)
                javaLangStringDocumentRowOrderNumber = java.lang.String.valueOf(documentRowOrderNumber);
                // read BindingConverter.bigDecimalToString(documentRow.quantityReadFromTerminal)
                documentRowQuantityReadFromTerminalToString = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(documentRowQuantityReadFromTerminal);
                // read BindingConverter.bigDecimalToString(documentRow.residualQuantity)
                documentRowResidualQuantityToString = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(documentRowResidualQuantity);
        }
        // Same mask as the read step, so every view is rewritten together; no view is updated on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {

            // The article name-and-description string feeds both artdesc and productName below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artdesc, documentRowArticleNameAndDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, documentRowArticleBarcode);
            // The view named externalBarcode is filled from the row's lotId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.externalBarcode, documentRowLotId);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView10, documentRowState);
            // The state-driven call runs first. The plain setText on the next line then sets the
            // quantity read from the terminal as the text that remains.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.mboundView9, documentRowState);
            this.mboundView9.setText(documentRowQuantityReadFromTerminalToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, documentRowLabelNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, documentRowArticleNameAndDescription);
            // Tints the quantity background from the row state; with a null row the state passed
            // is null.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setTint(this.quantityBackground, documentRowState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowNumber, javaLangStringDocumentRowOrderNumber);
            // Picks the state picture's icon from the same state value.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setIcon(this.statePicture, documentRowState);
            // Same pattern as mboundView9: the state-driven call comes first, then the residual
            // quantity string becomes the text.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setText(this.totalQuantity, documentRowState);
            this.totalQuantity.setText(documentRowResidualQuantityToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentRow
        flag 1 (0x2L): null
    flag mapping end*/
}
