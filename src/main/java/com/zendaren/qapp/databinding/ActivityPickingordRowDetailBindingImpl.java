/*
 * Keeps the views of a picking-row detail screen in step with a PickingRowDetailViewModel: plain
 * text and error fields flow from the model to the views, and five inputs flow back through
 * inverse listeners. All pending work is tracked in one long bitmask, mDirtyFlags. Bits 0x1 to
 * 0x10 stand for the five observed LiveData: package number error, order row, labels number error,
 * forced closed error and quantity error. Bit 0x20 stands for the view model itself, and 0x40 for
 * a full first bind. Setters and LiveData callbacks set bits under the object lock and request a
 * rebind; executeBindings then takes and clears the mask, recomputes only the values whose masks
 * it touches, re-registers observers and pushes the results into the views. Text watchers, the
 * checkbox listener and the confirm click call back into the view model or into the current order
 * row.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zendaren.qapp.R;

/**
 * The binding also acts as the click listener target, so the shared OnClickListener built with id
 * 1 in the constructor ends up in _internalCallbackOnClick.
 */
public class ActivityPickingordRowDetailBindingImpl extends ActivityPickingordRowDetailBinding  implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    /**
     * The layout declares no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These are views that carry an id but no binding expression, mapped to fixed slots of the
     * bindings array. The expression-bound views take slots 0 to 31, which is why these start at
     * 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The last slot used is 60, so the array passed to mapBindings in the public constructor
        // has 61 entries. Adding a view here needs a new slot number and a larger size there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.start_guide_line, 33);
        sViewsWithIds.put(R.id.end_guide_line, 34);
        sViewsWithIds.put(R.id.top_guide_line, 35);
        sViewsWithIds.put(R.id.bottom_guide_line, 36);
        sViewsWithIds.put(R.id.recipient_name_label, 37);
        sViewsWithIds.put(R.id.top_container_top_space, 38);
        sViewsWithIds.put(R.id.top_container_bottom_space, 39);
        sViewsWithIds.put(R.id.top_container, 40);
        sViewsWithIds.put(R.id.barcode_icon, 41);
        sViewsWithIds.put(R.id.checbox_barrier, 42);
        sViewsWithIds.put(R.id.total_quantity_label, 43);
        sViewsWithIds.put(R.id.checkbox_barrier_space, 44);
        sViewsWithIds.put(R.id.quantity_conversionfactor_container, 45);
        sViewsWithIds.put(R.id.quantity_conversion_container, 46);
        sViewsWithIds.put(R.id.quantity_conversion_field, 47);
        sViewsWithIds.put(R.id.labels_quantity_field1, 48);
        sViewsWithIds.put(R.id.labels_val_field1, 49);
        sViewsWithIds.put(R.id.labels_quantity_field2, 50);
        sViewsWithIds.put(R.id.labels_val_field2, 51);
        sViewsWithIds.put(R.id.labels_quantity_field3, 52);
        sViewsWithIds.put(R.id.labels_val_field3, 53);
        sViewsWithIds.put(R.id.labels_quantity_field4, 54);
        sViewsWithIds.put(R.id.labels_val_field4, 55);
        sViewsWithIds.put(R.id.labels_quantity_field5, 56);
        sViewsWithIds.put(R.id.labels_val_field5, 57);
        sViewsWithIds.put(R.id.buttons_top, 58);
        sViewsWithIds.put(R.id.button_background, 59);
        sViewsWithIds.put(R.id.dismiss_button, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The four location text views sit in this class rather than in the base class. They get their
     * text in executeBindings from the order row's warehouse, lane, column and level strings, and
     * the whole location group sits inside secondDataContainer.
     */
    @NonNull
    private final android.widget.TextView warehouseView;
    @NonNull
    private final android.widget.TextView laneView;
    @NonNull
    private final android.widget.TextView columnView;
    @NonNull
    private final android.widget.TextView levelView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view tree and fills a 61-slot array with the views found by tag
     * or by the ids in sViewsWithIds. The private constructor then takes the views out of that
     * array.
     */
    public ActivityPickingordRowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the count of local observer slots, 0 to 4, that match the cases in onFieldChange
     * and the updateLiveDataRegistration calls. The casts must match each view's real type in the
     * layout, or construction throws ClassCastException.
     */
    private ActivityPickingordRowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.view.View) bindings[59]
            , (android.widget.Space) bindings[58]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (android.widget.Space) bindings[44]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[60]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[48]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[50]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[52]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[54]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[49]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[51]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[53]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[55]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[57]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[20]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (android.view.View) bindings[40]
            , (android.widget.Space) bindings[39]
            , (android.widget.Space) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            );
        // Each expression-bound view had a tag that mapBindings used to find its slot. The tag is
        // reset to null once the view is captured, so nothing is left on the view.
        this.LogDimensioni.setTag(null);
        this.articleCode.setTag(null);
        this.articleDescription.setTag(null);
        this.barcode.setTag(null);
        this.confirmButton.setTag(null);
        this.forcedCheckbox.setTag(null);
        this.forcedCheckboxError.setTag(null);
        this.labelsQuantityContainer1.setTag(null);
        this.labelsQuantityContainer2.setTag(null);
        this.labelsQuantityContainer3.setTag(null);
        this.labelsQuantityContainer4.setTag(null);
        this.labelsQuantityContainer5.setTag(null);
        this.labelsValContainer1.setTag(null);
        this.labelsValContainer2.setTag(null);
        this.labelsValContainer3.setTag(null);
        this.labelsValContainer4.setTag(null);
        this.labelsValContainer5.setTag(null);
        this.lotNumber.setTag(null);
        this.lotNumberLabel.setTag(null);
        // Slot 0 is the root layout and slots 4 to 7 are the location views; these five are held
        // only by this class, so they are assigned here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.warehouseView = (android.widget.TextView) bindings[4];
        this.warehouseView.setTag(null);
        this.laneView = (android.widget.TextView) bindings[5];
        this.laneView.setTag(null);
        this.columnView = (android.widget.TextView) bindings[6];
        this.columnView.setTag(null);
        this.levelView = (android.widget.TextView) bindings[7];
        this.levelView.setTag(null);
        this.packageNumber.setTag(null);
        this.packageNumberLabel.setTag(null);
        this.pickedQuantity.setTag(null);
        this.pickedQuantityLabel.setTag(null);
        this.quantityConversionfactorField.setTag(null);
        this.recipientName.setTag(null);
        this.secondDataContainer.setTag(null);
        this.totalQuantity.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // This comes after mCallback1 is created, so the full pass started here, which attaches
        // mCallback1 to confirmButton, never sees it null.
        invalidateAll();
    }

    /**
     * Marks the whole binding for recomputation and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced outright, and this also overwrites the all-ones start value
                // of mDirtyFlags. Bit 0x40 appears in every mask tested in executeBindings: 0x7f,
                // 0x61, 0x60, 0x62, 0x64, 0x68, 0x70 and 0x40. So the next pass recomputes and
                // rebinds everything, and also attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // requestRebind is called outside the lock, so no lock is held while a pass is scheduled.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, for example after a LiveData emits and
     * before executeBindings runs. With no included layouts there are no child bindings to ask as
     * well.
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

    /**
     * Only variable id 33, the PickingRowDetailViewModel, belongs to this layout. Any other id
     * leaves the binding untouched and returns false, so a caller can tell the variable was not
     * taken. A wrong object type for id 33 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setPickingRowDetailViewModel((com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickingRowDetailViewModel(@Nullable com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel PickingRowDetailViewModel) {
        this.mPickingRowDetailViewModel = PickingRowDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies anyone observing this binding's own property 33, then schedules the rebind for
        // the bit set above.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings: 0
     * package number error, 1 order row, 2 labels number error, 3 forced closed error, 4 quantity
     * error. Returning true reports that the binding became dirty and needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePickingRowDetailViewModelPackageNumberError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePickingRowDetailViewModelOrderRow((androidx.lifecycle.MutableLiveData<com.zendaren.qapp.pickingord.entity.OutgoingOrderRow>) object, fieldId);
            case 2 :
                return onChangePickingRowDetailViewModelLabelsNumberError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePickingRowDetailViewModelForcedClosedError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePickingRowDetailViewModelQuantityError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 4 are not registered by this class and are ignored.
        return false;
    }
    /**
     * A LiveData emission arrives with fieldId 0; this sets bit 0x1, which only the 0x61 blocks
     * test. Any other fieldId changes nothing and returns false.
     */
    private boolean onChangePickingRowDetailViewModelPackageNumberError(androidx.lifecycle.MutableLiveData<java.lang.String> PickingRowDetailViewModelPackageNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a new orderRow value. Only an emission of the LiveData itself reaches here,
     * because no observer is registered on the row object. Changes made in place, such as those
     * from the lot and checkbox inverse listeners, do not set this bit.
     */
    private boolean onChangePickingRowDetailViewModelOrderRow(androidx.lifecycle.MutableLiveData<com.zendaren.qapp.pickingord.entity.OutgoingOrderRow> PickingRowDetailViewModelOrderRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives the error text of all ten label containers.
     */
    private boolean onChangePickingRowDetailViewModelLabelsNumberError(androidx.lifecycle.MutableLiveData<java.lang.String> PickingRowDetailViewModelLabelsNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives both the visibility and the text of forcedCheckboxError.
     */
    private boolean onChangePickingRowDetailViewModelForcedClosedError(androidx.lifecycle.MutableLiveData<java.lang.String> PickingRowDetailViewModelForcedClosedError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which drives only the pickedQuantityLabel error.
     */
    private boolean onChangePickingRowDetailViewModelQuantityError(androidx.lifecycle.MutableLiveData<java.lang.String> PickingRowDetailViewModelQuantityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass recomputes only the values whose dirty bits are set, then writes them to views in
     * blocks guarded by the same masks. A value read in one block is used only in the write block
     * with the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared atomically. A change that arrives while the pass runs
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false. Whenever the view model, a LiveData or its current
        // value is null, the views get exactly these defaults, for example empty text, no error
        // and an unchecked box.
        androidx.lifecycle.MutableLiveData<java.lang.String> pickingRowDetailViewModelPackageNumberError = null;
        java.lang.String pickingRowDetailViewModelOrderRowResiduoOrdineScheda = null;
        java.lang.String pickingRowDetailViewModelOrderRowResiduoOrdineSchedaToString = null;
        com.zendaren.qapp.pickingord.entity.QuantityState pickingRowDetailViewModelOrderRowState = null;
        java.math.BigDecimal pickingRowDetailViewModelQuantitaProposta = null;
        androidx.lifecycle.MutableLiveData<com.zendaren.qapp.pickingord.entity.OutgoingOrderRow> pickingRowDetailViewModelOrderRow = null;
        java.lang.String pickingRowDetailViewModelQuantitaPropostaToString = null;
        java.lang.String pickingRowDetailViewModelUnitxScatola = null;
        java.lang.String pickingRowDetailViewModelOrderRowColumnString = null;
        // The view model is read once, so a concurrent setPickingRowDetailViewModel cannot swap it
        // halfway through a pass.
        com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
        java.lang.String pickingRowDetailViewModelOrderRowLaneString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> pickingRowDetailViewModelLabelsNumberError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> pickingRowDetailViewModelForcedClosedError = null;
        java.lang.String pickingRowDetailViewModelForcedClosedErrorToString = null;
        java.lang.String pickingRowDetailViewModelPackageNumberErrorToString = null;
        java.lang.String pickingRowDetailViewModelColloSelezionato = null;
        java.lang.String pickingRowDetailViewModelQuantityErrorToString = null;
        java.lang.String pickingRowDetailViewModelOrderRowLevelString = null;
        java.lang.String pickingRowDetailViewModelOrderRowArticleBarcode = null;
        com.zendaren.qapp.pickingord.entity.OutgoingOrderRow pickingRowDetailViewModelOrderRowValue = null;
        java.lang.String pickingRowDetailViewModelDimensioneCollo = null;
        java.lang.String pickingRowDetailViewModelOrderRowDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> pickingRowDetailViewModelQuantityError = null;
        boolean pickingRowDetailViewModelLocationEnabled = false;
        java.lang.String pickingRowDetailViewModelOrderRowArticleName = null;
        boolean pickingRowDetailViewModelOrderRowStateBooleanValueOf = false;
        java.lang.String pickingRowDetailViewModelOrderRowWarehouseString = null;
        java.lang.String pickingRowDetailViewModelLabelsNumberErrorGetValue = null;
        java.lang.String pickingRowDetailViewModelOrderRowLotCode = null;

        // 0x7f covers all seven bits. Since every write block below also needs one of them, an
        // empty mask skips the work.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a new package number error sets only 0x1, so 0x1 & 0x61 is not zero and
            // this block runs, while 0x1 & 0x60 is zero and the block of plain view model getters
            // is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (pickingRowDetailViewModel != null) {
                        // read PickingRowDetailViewModel.packageNumberError
                        pickingRowDetailViewModelPackageNumberError = pickingRowDetailViewModel.getPackageNumberError();
                    }
                    // Points observer slot 0 at the LiveData just read, replacing any earlier one.
                    // With a null view model the slot is left with no observer.
                    updateLiveDataRegistration(0, pickingRowDetailViewModelPackageNumberError);


                    if (pickingRowDetailViewModelPackageNumberError != null) {
                        // read PickingRowDetailViewModel.packageNumberError.getValue()
                        pickingRowDetailViewModelPackageNumberErrorToString = pickingRowDetailViewModelPackageNumberError.getValue();
                    }
            }
            // These five properties are read through plain getters and are not observed. A change
            // to them inside the view model reaches the views only after
            // setPickingRowDetailViewModel or invalidateAll sets 0x20 or 0x40. bigDecimalToString
            // is still called when the view model is null, and then gets a null argument.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (pickingRowDetailViewModel != null) {
                        // read PickingRowDetailViewModel.quantitaProposta
                        pickingRowDetailViewModelQuantitaProposta = pickingRowDetailViewModel.getQuantitaProposta();
                        // read PickingRowDetailViewModel.locationEnabled
                        pickingRowDetailViewModelLocationEnabled = pickingRowDetailViewModel.getLocationEnabled();
                        // read PickingRowDetailViewModel.dimensioneCollo
                        pickingRowDetailViewModelDimensioneCollo = pickingRowDetailViewModel.getDimensioneCollo();
                        // read PickingRowDetailViewModel.unitxScatola
                        pickingRowDetailViewModelUnitxScatola = pickingRowDetailViewModel.getUnitxScatola();
                        // read PickingRowDetailViewModel.colloSelezionato
                        pickingRowDetailViewModelColloSelezionato = pickingRowDetailViewModel.getColloSelezionato();
                    }


                    // read BindingConverter.bigDecimalToString(PickingRowDetailViewModel.quantitaProposta)
                    pickingRowDetailViewModelQuantitaPropostaToString = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(pickingRowDetailViewModelQuantitaProposta);
            }
            // Runs for a new orderRow value, a new view model or a full bind, and reads every row
            // field in one go. So even one changed field in a newly emitted row rewrites all ten
            // row-bound views.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (pickingRowDetailViewModel != null) {
                        // read PickingRowDetailViewModel.orderRow
                        pickingRowDetailViewModelOrderRow = pickingRowDetailViewModel.getOrderRow();
                    }
                    // Moves observer slot 1 to the current orderRow LiveData, so bit 0x2 follows
                    // later emissions.
                    updateLiveDataRegistration(1, pickingRowDetailViewModelOrderRow);


                    if (pickingRowDetailViewModelOrderRow != null) {
                        // read PickingRowDetailViewModel.orderRow.getValue()
                        pickingRowDetailViewModelOrderRowValue = pickingRowDetailViewModelOrderRow.getValue();
                    }

                // With no current row, every row-derived string stays null and the location,
                // article, barcode, lot and total views are cleared.
                if (pickingRowDetailViewModelOrderRowValue != null) {
                    // read PickingRowDetailViewModel.orderRowValue.residuoOrdineScheda
                    pickingRowDetailViewModelOrderRowResiduoOrdineScheda = pickingRowDetailViewModelOrderRowValue.getResiduoOrdineScheda();
                    // read PickingRowDetailViewModel.orderRowValue.state
                    pickingRowDetailViewModelOrderRowState = pickingRowDetailViewModelOrderRowValue.getState();
                    // read PickingRowDetailViewModel.orderRowValue.columnString
                    pickingRowDetailViewModelOrderRowColumnString = pickingRowDetailViewModelOrderRowValue.getColumnString();
                    // read PickingRowDetailViewModel.orderRowValue.laneString
                    pickingRowDetailViewModelOrderRowLaneString = pickingRowDetailViewModelOrderRowValue.getLaneString();
                    // read PickingRowDetailViewModel.orderRowValue.warehouseString
                    pickingRowDetailViewModelOrderRowWarehouseString = pickingRowDetailViewModelOrderRowValue.getWarehouseString();
                    // read PickingRowDetailViewModel.orderRowValue.description
                    pickingRowDetailViewModelOrderRowDescription = pickingRowDetailViewModelOrderRowValue.getDescription();
                    // read PickingRowDetailViewModel.orderRowValue.levelString
                    pickingRowDetailViewModelOrderRowLevelString = pickingRowDetailViewModelOrderRowValue.getLevelString();
                    // read PickingRowDetailViewModel.orderRowValue.articleName
                    pickingRowDetailViewModelOrderRowArticleName = pickingRowDetailViewModelOrderRowValue.getArticleName();
                    // read PickingRowDetailViewModel.orderRowValue.articleBarcode
                    pickingRowDetailViewModelOrderRowArticleBarcode = pickingRowDetailViewModelOrderRowValue.getArticleBarcode();
                    // read PickingRowDetailViewModel.orderRowValue.lotCode
                    pickingRowDetailViewModelOrderRowLotCode = pickingRowDetailViewModelOrderRowValue.getLotCode();
                }


                // totalQuantity gets the residual's toString, or null text when the residual is
                // null. After this, safeUnbox turns a null result from quantityStateOrdToBoolean
                // into false, so the checkbox shows unchecked rather than throwing.
                if (pickingRowDetailViewModelOrderRowResiduoOrdineScheda != null) {
                    // read PickingRowDetailViewModel.orderRow.getValue().residuoOrdineScheda.toString()
                    pickingRowDetailViewModelOrderRowResiduoOrdineSchedaToString = pickingRowDetailViewModelOrderRowResiduoOrdineScheda.toString();
                }

                    // read BindingConverter.quantityStateOrdToBoolean(PickingRowDetailViewModel.orderRow.getValue().state).booleanValue()
                    pickingRowDetailViewModelOrderRowStateBooleanValueOf = androidx.databinding.ViewDataBinding.safeUnbox(com.zendaren.qapp.common.binding.BindingConverter.quantityStateOrdToBoolean(pickingRowDetailViewModelOrderRowState));
            }
            // Runs for bit 0x4. The single labels error value read here is later applied to all
            // ten label containers.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (pickingRowDetailViewModel != null) {
                        // read PickingRowDetailViewModel.labelsNumberError
                        pickingRowDetailViewModelLabelsNumberError = pickingRowDetailViewModel.getLabelsNumberError();
                    }
                    // Moves observer slot 2 to the labelsNumberError LiveData of the current view
                    // model.
                    updateLiveDataRegistration(2, pickingRowDetailViewModelLabelsNumberError);


                    if (pickingRowDetailViewModelLabelsNumberError != null) {
                        // read PickingRowDetailViewModel.labelsNumberError.getValue()
                        pickingRowDetailViewModelLabelsNumberErrorGetValue = pickingRowDetailViewModelLabelsNumberError.getValue();
                    }
            }
            // Runs for bit 0x8. The forced closed error string is read once and used for both
            // visibility and text.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (pickingRowDetailViewModel != null) {
                        // read PickingRowDetailViewModel.forcedClosedError
                        pickingRowDetailViewModelForcedClosedError = pickingRowDetailViewModel.getForcedClosedError();
                    }
                    // Moves observer slot 3 to the forcedClosedError LiveData.
                    updateLiveDataRegistration(3, pickingRowDetailViewModelForcedClosedError);


                    if (pickingRowDetailViewModelForcedClosedError != null) {
                        // read PickingRowDetailViewModel.forcedClosedError.getValue()
                        pickingRowDetailViewModelForcedClosedErrorToString = pickingRowDetailViewModelForcedClosedError.getValue();
                    }
            }
            // Runs for bit 0x10. The quantity error is read only for the picked quantity label.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (pickingRowDetailViewModel != null) {
                        // read PickingRowDetailViewModel.quantityError
                        pickingRowDetailViewModelQuantityError = pickingRowDetailViewModel.getQuantityError();
                    }
                    // Moves observer slot 4 to the quantityError LiveData.
                    updateLiveDataRegistration(4, pickingRowDetailViewModelQuantityError);


                    if (pickingRowDetailViewModelQuantityError != null) {
                        // read PickingRowDetailViewModel.quantityError.getValue()
                        pickingRowDetailViewModelQuantityErrorToString = pickingRowDetailViewModelQuantityError.getValue();
                    }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the content is unchanged. This stops
        // a value that came back through a text watcher from being set again on its own view and
        // resetting the typing. secondDataContainer's visibility follows locationEnabled through
        // the project's BindingAdapters.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LogDimensioni, pickingRowDetailViewModelDimensioneCollo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, pickingRowDetailViewModelColloSelezionato);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickedQuantity, pickingRowDetailViewModelQuantitaPropostaToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityConversionfactorField, pickingRowDetailViewModelUnitxScatola);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.secondDataContainer, pickingRowDetailViewModelLocationEnabled);
        }
        // Bit 0x40 is set only by invalidateAll, so listeners and watchers are attached once per
        // full bind, not on every pass. Each watcher calls one of the inverse listeners below
        // after a text change. The setInputType call is guarded by API level 3, where that method
        // exists, and gives recipientName input type TYPE_NULL.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.LogDimensioni, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, LogDimensioniandroidTextAttrChanged);
            this.confirmButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.forcedCheckbox, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, forcedCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lotNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lotNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.packageNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, packageNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pickedQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pickedQuantityandroidTextAttrChanged);
            if (getBuildSdkInt() >= 3) {
                this.recipientName.setInputType(android.text.InputType.TYPE_NULL);
            }
        }
        // CompoundButtonBindingAdapter.setChecked changes the box only when the value differs. So
        // showing the row's state does not fire forcedCheckboxandroidCheckedAttrChanged and write
        // the same state back.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleCode, pickingRowDetailViewModelOrderRowArticleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleDescription, pickingRowDetailViewModelOrderRowDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, pickingRowDetailViewModelOrderRowArticleBarcode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.forcedCheckbox, pickingRowDetailViewModelOrderRowStateBooleanValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotNumber, pickingRowDetailViewModelOrderRowLotCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseView, pickingRowDetailViewModelOrderRowWarehouseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.laneView, pickingRowDetailViewModelOrderRowLaneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.columnView, pickingRowDetailViewModelOrderRowColumnString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelView, pickingRowDetailViewModelOrderRowLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQuantity, pickingRowDetailViewModelOrderRowResiduoOrdineSchedaToString);
        }
        // The same string drives visibility through BindingAdapters and also sets the displayed
        // text, so the error view is refreshed as one unit when bit 0x8 changes.
        if ((dirtyFlags & 0x68L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.forcedCheckboxError, pickingRowDetailViewModelForcedClosedErrorToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forcedCheckboxError, pickingRowDetailViewModelForcedClosedErrorToString);
        }
        // One error value goes to all five quantity and all five value label containers. Clearing
        // it with a null value clears all ten at once.
        if ((dirtyFlags & 0x64L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.labelsQuantityContainer1, pickingRowDetailViewModelLabelsNumberErrorGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.labelsQuantityContainer2, pickingRowDetailViewModelLabelsNumberErrorGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.labelsQuantityContainer3, pickingRowDetailViewModelLabelsNumberErrorGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.labelsQuantityContainer4, pickingRowDetailViewModelLabelsNumberErrorGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.labelsQuantityContainer5, pickingRowDetailViewModelLabelsNumberErrorGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.labelsValContainer1, pickingRowDetailViewModelLabelsNumberErrorGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.labelsValContainer2, pickingRowDetailViewModelLabelsNumberErrorGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.labelsValContainer3, pickingRowDetailViewModelLabelsNumberErrorGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.labelsValContainer4, pickingRowDetailViewModelLabelsNumberErrorGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.labelsValContainer5, pickingRowDetailViewModelLabelsNumberErrorGetValue);
        }
        // The package number error is shown on both the lot number and package number labels, so
        // both are cleared or set together.
        if ((dirtyFlags & 0x61L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.lotNumberLabel, pickingRowDetailViewModelPackageNumberErrorToString);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.packageNumberLabel, pickingRowDetailViewModelPackageNumberErrorToString);
        }
        // Only the picked quantity label reflects quantityError; no other view reads it.
        if ((dirtyFlags & 0x70L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.pickedQuantityLabel, pickingRowDetailViewModelQuantityErrorToString);
        }
    }
    /**
     * mCallback1 is the only callback, built with id 1, so sourceId is not checked. With no view
     * model bound, a click on confirm does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pickingRowDetailViewModel
        com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
        // pickingRowDetailViewModel != null
        boolean pickingRowDetailViewModelJavaLangObjectNull = false;



        pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);
        if (pickingRowDetailViewModelJavaLangObjectNull) {


            pickingRowDetailViewModel.confirmPressed();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener LogDimensioniandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in LogDimensioni and writes the text to setDimensioneCollo.
        // No dirty bit is set, because dimensioneCollo is not observed, so the value shown is just
        // what the user typed until the next 0x60 pass.
        @Override
        public void onChange() {
            // Inverse of PickingRowDetailViewModel.dimensioneCollo
            //         is PickingRowDetailViewModel.setDimensioneCollo((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // PickingRowDetailViewModel != null
            boolean pickingRowDetailViewModelJavaLangObjectNull = false;
            // pickingRowDetailViewModel
            com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
            // LogDimensioni.getTextString()
            java.lang.String logDimensioniGetTextString = null;



            logDimensioniGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LogDimensioni);
            // Without a bound view model the typed text is kept only in the view and not stored
            // anywhere.
            pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);
            if (pickingRowDetailViewModelJavaLangObjectNull) {




                pickingRowDetailViewModel.setDimensioneCollo(((java.lang.String) (logDimensioniGetTextString)));
            }
        }
    };
    private InverseBindingListener forcedCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Converts the checked state with booleanToQuantityStateOrd and sets it on the current row
        // object in place. The orderRow LiveData does not emit because of this, so no rebind
        // follows and the rest of the row-bound views keep their old values.
        @Override
        public void onChange() {
            // Inverse of BindingConverter.quantityStateOrdToBoolean(PickingRowDetailViewModel.orderRow.state)
            //         is BindingConverter.booleanToQuantityStateOrd(callbackArg_0.isChecked())
            // localize variables for thread safety
            // pickingRowDetailViewModel
            com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
            // pickingRowDetailViewModel != null
            boolean pickingRowDetailViewModelJavaLangObjectNull = false;
            // BindingConverter.booleanToQuantityStateOrd(callbackArg_0.isChecked())
            com.zendaren.qapp.pickingord.entity.QuantityState pickingRowDetailViewModelOrderRowStateBindingConverterBooleanToQuantityStateOrd = null;
            // PickingRowDetailViewModel.orderRow.getValue()
            com.zendaren.qapp.pickingord.entity.OutgoingOrderRow pickingRowDetailViewModelOrderRowGetValue = null;
            // pickingRowDetailViewModel.orderRow
            androidx.lifecycle.MutableLiveData<com.zendaren.qapp.pickingord.entity.OutgoingOrderRow> pickingRowDetailViewModelOrderRow1 = null;
            // callbackArg_0.isChecked()
            boolean callbackArg0IsChecked = false;
            // pickingRowDetailViewModel.orderRow != null
            boolean pickingRowDetailViewModelOrderRowJavaLangObjectNull = false;
            // pickingRowDetailViewModel.orderRow.getValue() != null
            boolean pickingRowDetailViewModelOrderRowGetValueJavaLangObjectNull = false;


            // callbackArg_0.isChecked()
            callbackArg0IsChecked = forcedCheckbox.isChecked();
            // pickingRowDetailViewModel != null
            pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);

            // Each link of the chain (view model, orderRow LiveData, its current value) must be
            // non-null. If any is null, the click is kept only in the checkbox and the row is left
            // unchanged.
            if (pickingRowDetailViewModelJavaLangObjectNull) {




                pickingRowDetailViewModelOrderRow1 = pickingRowDetailViewModel.getOrderRow();
                pickingRowDetailViewModelOrderRowJavaLangObjectNull = (pickingRowDetailViewModelOrderRow1) != (null);
                if (pickingRowDetailViewModelOrderRowJavaLangObjectNull) {




                    pickingRowDetailViewModelOrderRowGetValue = pickingRowDetailViewModelOrderRow1.getValue();
                    pickingRowDetailViewModelOrderRowGetValueJavaLangObjectNull = (pickingRowDetailViewModelOrderRowGetValue) != (null);
                    if (pickingRowDetailViewModelOrderRowGetValueJavaLangObjectNull) {




                        // The conversion runs only once a row exists, so a missing row never calls
                        // booleanToQuantityStateOrd.
                        pickingRowDetailViewModelOrderRowStateBindingConverterBooleanToQuantityStateOrd = com.zendaren.qapp.common.binding.BindingConverter.booleanToQuantityStateOrd(callbackArg0IsChecked);
                        pickingRowDetailViewModelOrderRowGetValue.setState(pickingRowDetailViewModelOrderRowStateBindingConverterBooleanToQuantityStateOrd);
                    }
                }
            }
        }
    };
    private InverseBindingListener lotNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Writes lotNumber's text into the current row with setLotCode, in place and without a
        // LiveData emission, under the same null chain as the checkbox listener.
        @Override
        public void onChange() {
            // Inverse of PickingRowDetailViewModel.orderRow.lotCode
            //         is PickingRowDetailViewModel.orderRow.setLotCode((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // pickingRowDetailViewModel != null
            boolean pickingRowDetailViewModelJavaLangObjectNull = false;
            // PickingRowDetailViewModel.orderRow != null
            boolean pickingRowDetailViewModelOrderRowJavaLangObjectNull = false;
            // PickingRowDetailViewModel.orderRow.getValue() != null
            boolean pickingRowDetailViewModelOrderRowGetValueJavaLangObjectNull = false;
            // lotNumber.getTextString()
            java.lang.String lotNumberGetTextString = null;
            // pickingRowDetailViewModel
            com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
            // pickingRowDetailViewModel.orderRow
            androidx.lifecycle.MutableLiveData<com.zendaren.qapp.pickingord.entity.OutgoingOrderRow> pickingRowDetailViewModelOrderRow = null;
            // PickingRowDetailViewModel.orderRow.getValue()
            com.zendaren.qapp.pickingord.entity.OutgoingOrderRow pickingRowDetailViewModelOrderRowGetValue = null;


            // lotNumber.getTextString()
            lotNumberGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lotNumber);
            // pickingRowDetailViewModel != null
            pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);
            if (pickingRowDetailViewModelJavaLangObjectNull) {




                pickingRowDetailViewModelOrderRow = pickingRowDetailViewModel.getOrderRow();
                pickingRowDetailViewModelOrderRowJavaLangObjectNull = (pickingRowDetailViewModelOrderRow) != (null);
                if (pickingRowDetailViewModelOrderRowJavaLangObjectNull) {




                    pickingRowDetailViewModelOrderRowGetValue = pickingRowDetailViewModelOrderRow.getValue();
                    pickingRowDetailViewModelOrderRowGetValueJavaLangObjectNull = (pickingRowDetailViewModelOrderRowGetValue) != (null);
                    if (pickingRowDetailViewModelOrderRowGetValueJavaLangObjectNull) {
                        // This is reached only when the view model, the LiveData and its value all
                        // exist; otherwise the typed lot code stays only in the view.
                        pickingRowDetailViewModelOrderRowGetValue.setLotCode(((java.lang.String) (lotNumberGetTextString)));
                    }
                }
            }
        }
    };
    private InverseBindingListener packageNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Writes packageNumber's text to setColloSelezionato. As with dimensioneCollo, the
        // property is not observed, so no rebind follows.
        @Override
        public void onChange() {
            // Inverse of PickingRowDetailViewModel.colloSelezionato
            //         is PickingRowDetailViewModel.setColloSelezionato((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // pickingRowDetailViewModel
            com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
            // pickingRowDetailViewModel != null
            boolean pickingRowDetailViewModelJavaLangObjectNull = false;
            // packageNumber.getTextString()
            java.lang.String packageNumberGetTextString = null;



            packageNumberGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(packageNumber);
            pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);
            if (pickingRowDetailViewModelJavaLangObjectNull) {


                pickingRowDetailViewModel.setColloSelezionato(((java.lang.String) (packageNumberGetTextString)));
            }
        }
    };
    private InverseBindingListener pickedQuantityandroidTextAttrChanged = new InverseBindingListener() {
        // Parses pickedQuantity's text with stringToBigDecimal and stores the result with
        // setQuantitaProposta. The view is reformatted through bigDecimalToString only on the next
        // pass with bit 0x20 or 0x40.
        @Override
        public void onChange() {
            // Inverse of PickingRowDetailViewModel.quantitaProposta
            //         is PickingRowDetailViewModel.setQuantitaProposta((java.math.BigDecimal) callbackArg_0)
            // localize variables for thread safety
            // pickingRowDetailViewModel
            com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
            // BindingConverter.stringToBigDecimal(Value)
            java.math.BigDecimal BindingConverterStringToBigDecimalValue = null;
            // pickingRowDetailViewModel != null
            boolean pickingRowDetailViewModelJavaLangObjectNull = false;
            // pickedQuantity.getTextString()
            java.lang.String pickedQuantityGetTextString = null;


            // pickedQuantity.getTextString()
            pickedQuantityGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pickedQuantity);
            // pickingRowDetailViewModel != null
            pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);
            if (pickingRowDetailViewModelJavaLangObjectNull) {




                // Parsing happens only when a view model is bound, so with none the text is not
                // converted at all.
                BindingConverterStringToBigDecimalValue = com.zendaren.qapp.common.binding.BindingConverter.stringToBigDecimal(pickedQuantityGetTextString);
                pickingRowDetailViewModel.setQuantitaProposta(((java.math.BigDecimal) (BindingConverterStringToBigDecimalValue)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
