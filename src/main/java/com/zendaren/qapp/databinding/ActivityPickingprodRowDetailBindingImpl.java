/*
 * Binds the picking-row detail screen's views to a PickingRowDetailViewModel in both directions.
 * Changes to the view model's four observed LiveData holders, or a new view model, set bits in a
 * shared dirty mask. executeBindings takes that mask under a lock, reads only the values the set
 * bits cover, and pushes them into the views. Five inverse listeners copy edits from the
 * dimension, lot, package and quantity text fields and from the forced checkbox back into the view
 * model or its current order row. A click on the confirm button goes through the callback method
 * to the view model's confirmPressed.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.belfor_timbra.common.binding.BindingAdapters;
import com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText;
import com.zendaren.qapp.R;
import com.zendaren.qapp.common.binding.BindingConverter;
import com.zendaren.qapp.generated.callback.OnClickListener;
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow;
import com.zendaren.qapp.pickingprod.entity.QuantityState;
import com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowDetailViewModel;

import java.math.BigDecimal;

/**
 * Holds the bound views, the view model reference, the listeners and the dirty mask. All UI
 * updates go through executeBindings, and all user input goes back through the inverse listeners
 * or the click callback.
 */
public class ActivityPickingprodRowDetailBindingImpl extends ActivityPickingprodRowDetailBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other bound layouts, so mapBindings has no
     * included bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 22 to 40
     * come from this table, and the lower slots hold views the layout marks for binding.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor, for example
        // slot 22 is read back as the Toolbar.
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.start_guide_line, 23);
        sViewsWithIds.put(R.id.end_guide_line, 24);
        sViewsWithIds.put(R.id.top_guide_line, 25);
        sViewsWithIds.put(R.id.bottom_guide_line, 26);
        sViewsWithIds.put(R.id.recipient_name_label, 27);
        sViewsWithIds.put(R.id.top_container_top_space, 28);
        sViewsWithIds.put(R.id.top_container_bottom_space, 29);
        sViewsWithIds.put(R.id.top_container, 30);
        sViewsWithIds.put(R.id.barcode_icon, 31);
        sViewsWithIds.put(R.id.checbox_barrier, 32);
        sViewsWithIds.put(R.id.total_quantity_label, 33);
        sViewsWithIds.put(R.id.checkbox_barrier_space, 34);
        sViewsWithIds.put(R.id.quantity_conversionfactor_container, 35);
        sViewsWithIds.put(R.id.quantity_conversion_container, 36);
        sViewsWithIds.put(R.id.quantity_conversion_field, 37);
        sViewsWithIds.put(R.id.buttons_top, 38);
        sViewsWithIds.put(R.id.button_background, 39);
        sViewsWithIds.put(R.id.dismiss_button, 40);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * These four text views get the warehouse, lane, column and level strings of the order row,
     * and only this class refers to them.
     */
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener LogDimensioniandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the dimension field's text changes. It writes the text into the view model's
        // dimensioneCollo, and does nothing while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.dimensioneCollo
            //         is viewModel.setDimensioneCollo(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(LogDimensioni);
            // localize variables for thread safety
            PickingRowDetailViewModel viewModel = mPickingRowDetailViewModel;
            // The field is copied to a local first, so a view model swapped in during the callback
            // can't switch objects between the check and the call.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDimensioneCollo(callbackArg_0);
            }
        }
    };
    /**
     * Turns the checkbox state back into a QuantityState through BindingConverter and stores it on
     * the current order row, the reverse of the mapping executeBindings uses to check the box.
     */
    private InverseBindingListener forcedCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BindingConverter.quantityStateProdToBoolean(viewModel.orderRow.value.state)
            //         is viewModel.orderRow.value.setState(BindingConverter.booleanToQuantityStateProd(callbackArg_0))
            boolean callbackArg_0 = forcedCheckbox.isChecked();
            // localize variables for thread safety
            PickingRowDetailViewModel viewModel = mPickingRowDetailViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Each link of viewModel, orderRow and its value is checked for null, and the
                // change is dropped if any of them is missing.
                MutableLiveData<OutgoingOrderRow> viewModelOrderRow = viewModel.getOrderRow();
                boolean viewModelOrderRowJavaLangObjectNull = (viewModelOrderRow) != (null);
                if (viewModelOrderRowJavaLangObjectNull) {
                    OutgoingOrderRow viewModelOrderRowValue = viewModelOrderRow.getValue();
                    boolean viewModelOrderRowValueJavaLangObjectNull = (viewModelOrderRowValue) != (null);
                    if (viewModelOrderRowValueJavaLangObjectNull) {
                        BindingConverter.booleanToQuantityStateProd(callbackArg_0);
                        // The row object held by the LiveData is changed in place with setState,
                        // and the LiveData holder keeps the same value reference.
                        viewModelOrderRowValue.setState(BindingConverter.booleanToQuantityStateProd(callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies the lot field's text into the current order row's lotCode, following the same
     * null-guarded chain as the checkbox listener.
     */
    private InverseBindingListener lotNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderRow.value.lotCode
            //         is viewModel.orderRow.value.setLotCode(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lotNumber);
            // localize variables for thread safety
            PickingRowDetailViewModel viewModel = mPickingRowDetailViewModel;
            // With no view model, or with an order row LiveData that has no value yet, the typed
            // lot code goes nowhere.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<OutgoingOrderRow> viewModelOrderRow = viewModel.getOrderRow();
                boolean viewModelOrderRowJavaLangObjectNull = (viewModelOrderRow) != (null);
                if (viewModelOrderRowJavaLangObjectNull) {
                    OutgoingOrderRow viewModelOrderRowValue = viewModelOrderRow.getValue();
                    boolean viewModelOrderRowValueJavaLangObjectNull = (viewModelOrderRowValue) != (null);
                    if (viewModelOrderRowValueJavaLangObjectNull) {
                        viewModelOrderRowValue.setLotCode(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies the package field's text into the view model's colloSelezionato.
     */
    private InverseBindingListener packageNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.colloSelezionato
            //         is viewModel.setColloSelezionato(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(packageNumber);
            // localize variables for thread safety
            PickingRowDetailViewModel viewModel = mPickingRowDetailViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setColloSelezionato(callbackArg_0);
            }
        }
    };
    /**
     * Parses the quantity field's text with BindingConverter.stringToBigDecimal and stores the
     * result as the view model's quantitaProposta. How blank or bad input converts depends on that
     * converter.
     */
    private InverseBindingListener pickedQuantityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BindingConverter.bigDecimalToString(viewModel.quantitaProposta)
            //         is viewModel.setQuantitaProposta(BindingConverter.stringToBigDecimal(callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pickedQuantity);
            // localize variables for thread safety
            PickingRowDetailViewModel viewModel = mPickingRowDetailViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Only the value passed on the next line is stored.
                BindingConverter.stringToBigDecimal(callbackArg_0);
                viewModel.setQuantitaProposta(BindingConverter.stringToBigDecimal(callbackArg_0));
            }
        }
    };

    /* dirty flags
        0x1L:  viewModel.packageNumberError
        0x2L:  viewModel.forcedClosedError
        0x4L:  viewModel.orderRow
        0x8L:  viewModel.quantityError
        0x10L: viewModel
        0x20L: full rebind
    */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and fills a 41-slot array (indexes 0 to
     * 40) with the views found through the id table and the binding tags.
     */
    public ActivityPickingprodRowDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands them to the base binding in field order. Any
     * change to the layout must keep these indexes and types in step with the id table.
     */
    private ActivityPickingprodRowDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching registration indexes 0 to 3
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[31]
            , (Guideline) bindings[26]
            , (View) bindings[39]
            , (Space) bindings[38]
            , (Barrier) bindings[32]
            , (Space) bindings[34]
            , (Button) bindings[21]
            , (Button) bindings[40]
            , (Guideline) bindings[24]
            , (CheckBox) bindings[16]
            , (TextView) bindings[10]
            , (TextInputNotifyingEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextInputNotifyingEditText) bindings[14]
            , (TextInputLayout) bindings[13]
            , (TextInputNotifyingEditText) bindings[18]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[36]
            , (TextInputNotifyingEditText) bindings[37]
            , (TextInputLayout) bindings[35]
            , (TextInputNotifyingEditText) bindings[20]
            , (TextInputNotifyingEditText) bindings[1]
            , (TextInputLayout) bindings[27]
            , (LinearLayout) bindings[3]
            , (Guideline) bindings[23]
            , (Toolbar) bindings[22]
            , (View) bindings[30]
            , (Space) bindings[29]
            , (Space) bindings[28]
            , (Guideline) bindings[25]
            , (TextInputNotifyingEditText) bindings[19]
            , (TextInputLayout) bindings[33]
            );
        // The tags the layout used to mark bound views are cleared once the views have been
        // collected.
        this.LogDimensioni.setTag(null);
        this.articleCode.setTag(null);
        this.articleDescription.setTag(null);
        this.barcode.setTag(null);
        this.confirmButton.setTag(null);
        this.forcedCheckbox.setTag(null);
        this.forcedCheckboxError.setTag(null);
        this.lotNumber.setTag(null);
        this.lotNumberLabel.setTag(null);
        // These five views exist only in this class, so they are taken from their slots here
        // rather than passed to the base class.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.packageNumber.setTag(null);
        this.packageNumberLabel.setTag(null);
        this.pickedQuantity.setTag(null);
        this.pickedQuantityLabel.setTag(null);
        this.quantityConversionfactorField.setTag(null);
        this.recipientName.setTag(null);
        this.secondDataContainer.setTag(null);
        this.totalQuantity.setTag(null);
        // Tags the root so the binding can later be found again from the view.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Sets the mask to 0x20 so the first executeBindings also fills every value and installs
        // the text watchers, checkbox listener and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask rather than OR-ing into it. 0x20 is included in every
                // mask test in executeBindings, so it recomputes everything and also installs the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The mask is read under the same lock
     * used by the writers.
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
     * Accepts only variable id 33, the view model. It returns false for any other id so the caller
     * knows nothing was bound.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the caller passes an object that is not a
        // PickingRowDetailViewModel for id 33.
        if (33 == variableId) {
            setPickingRowDetailViewModel((PickingRowDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x10. Every mask in executeBindings includes 0x10,
     * so all displayed values and LiveData registrations are refreshed, while the listeners set up
     * under bit 0x20 are not installed again.
     */
    @Override
    public void setPickingRowDetailViewModel(PickingRowDetailViewModel PickingRowDetailViewModel) {
        this.mPickingRowDetailViewModel = PickingRowDetailViewModel;
        synchronized(this) {
            // The field is assigned before the lock, and only the flag update is synchronized.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding know that variable 33 changed, then schedules a rebind.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Called when one of the four registered LiveData holders emits. localFieldId is the slot
     * given to updateLiveDataRegistration, and it selects which dirty bit to set. Returning true
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 correspond to packageNumberError, forcedClosedError, orderRow and
        // quantityError. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePickingRowDetailViewModelPackageNumberError((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangePickingRowDetailViewModelForcedClosedError((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangePickingRowDetailViewModelOrderRow((MutableLiveData<OutgoingOrderRow>) object, fieldId);
            case 3 :
                return onChangePickingRowDetailViewModelQuantityError((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * The four handlers below share one pattern: field id 0 is treated as a change of the whole
     * value and sets that holder's bit, from 0x1 up to 0x8. Any other field id returns false with
     * no rebind.
     */
    private boolean onChangePickingRowDetailViewModelPackageNumberError(MutableLiveData<String> PickingRowDetailViewModelPackageNumberError, int fieldId) {
        // For example, a quantityError emission reaches here as slot 3 with field id 0 and sets
        // 0x8. The next executeBindings then refreshes only the quantity label's error, because of
        // the 0x30-family masks only 0x38 contains 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingRowDetailViewModelForcedClosedError(MutableLiveData<String> PickingRowDetailViewModelForcedClosedError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingRowDetailViewModelOrderRow(MutableLiveData<OutgoingOrderRow> PickingRowDetailViewModelOrderRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingRowDetailViewModelQuantityError(MutableLiveData<String> PickingRowDetailViewModelQuantityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it first reads view model values under the dirty bits
     * that cover them, then writes to views. A value whose bits are clear stays null or false and
     * is not applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step. A change that arrives while this
            // method runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelPackageNumberError = null;
        String viewModelOrderRowValueLaneString = null;
        MutableLiveData<String> viewModelForcedClosedError = null;
        String viewModelForcedClosedErrorValue = null;
        String viewModelUnitxScatola = null;
        PickingRowDetailViewModel viewModel = mPickingRowDetailViewModel;
        BigDecimal viewModelQuantitaProposta = null;
        String viewModelOrderRowValueCompanyName = null;
        String viewModelOrderRowValueWarehouseString = null;
        boolean viewModelLocationEnabled = false;
        String viewModelColloSelezionato = null;
        String javaLangStringOfviewModelOrderRowValueOrderQuantity = null;
        OutgoingOrderRow viewModelOrderRowValue = null;
        String javaLangStringOfbigDecimalToStringViewModelQuantitaProposta = null;
        String viewModelOrderRowValueDescription = null;
        QuantityState viewModelOrderRowValueState = null;
        MutableLiveData<OutgoingOrderRow> viewModelOrderRow = null;
        MutableLiveData<String> viewModelQuantityError = null;
        String viewModelDimensioneCollo = null;
        String viewModelOrderRowValueLevelString = null;
        boolean androidTutorbooleanOfbooleanToQuantityStateProdViewModelOrderRowValueStateViewModelOrderRowValueStateTrue = false;
        BigDecimal viewModelOrderRowValueOrderQuantity = null;
        String viewModelOrderRowValueArticleName = null;
        String viewModelOrderRowValueColumnString = null;
        String viewModelPackageNumberErrorValue = null;
        String viewModelQuantityErrorValue = null;
        String viewModelOrderRowValueArticleBarcode = null;
        String viewModelOrderRowValueLotCode = null;

        // 0x3f is the union of all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means packageNumberError's own bit, a new view model (0x10) or a full rebind
            // (0x20). The same pattern with 0x2, 0x4 and 0x8 drives the other LiveData blocks.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageNumberError
                        viewModelPackageNumberError = viewModel.getPackageNumberError();
                    }
                    // Re-points observer slot 0 at the current holder. If the view model changed,
                    // the old holder is no longer observed, and a null holder leaves the slot with
                    // nothing to observe.
                    updateLiveDataRegistration(0, viewModelPackageNumberError);


                    if (viewModelPackageNumberError != null) {
                        // read viewModel.packageNumberError.value
                        viewModelPackageNumberErrorValue = viewModelPackageNumberError.getValue();
                    }
            }
            // forcedClosedError is read under 0x32. Its value later drives both the visibility and
            // the text of the checkbox error view.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forcedClosedError
                        viewModelForcedClosedError = viewModel.getForcedClosedError();
                    }
                    updateLiveDataRegistration(1, viewModelForcedClosedError);


                    if (viewModelForcedClosedError != null) {
                        // read viewModel.forcedClosedError.value
                        viewModelForcedClosedErrorValue = viewModelForcedClosedError.getValue();
                    }
            }
            // The values read here are plain getters, not observed LiveData. They refresh only
            // when a view model is set or on a full rebind, not when they change later inside the
            // view model.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitxScatola
                        viewModelUnitxScatola = viewModel.getUnitxScatola();
                        // read viewModel.quantitaProposta
                        viewModelQuantitaProposta = viewModel.getQuantitaProposta();
                        // read viewModel.locationEnabled
                        viewModelLocationEnabled = viewModel.getLocationEnabled();
                        // read viewModel.colloSelezionato
                        viewModelColloSelezionato = viewModel.getColloSelezionato();
                        // read viewModel.dimensioneCollo
                        viewModelDimensioneCollo = viewModel.getDimensioneCollo();
                    }


                    // read BindingConverter.bigDecimalToString(viewModel.quantitaProposta)
                    javaLangStringOfbigDecimalToStringViewModelQuantitaProposta = BindingConverter.bigDecimalToString(viewModelQuantitaProposta);
            }
            // Reading orderRow under 0x34 also refreshes every row field shown on screen. A null
            // view model, holder or value leaves them all null, and the views are then cleared.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderRow
                        viewModelOrderRow = viewModel.getOrderRow();
                    }
                    // Slot 2 follows the current orderRow holder, so replacing the row with a new
                    // value in it raises bit 0x4 through onFieldChange.
                    updateLiveDataRegistration(2, viewModelOrderRow);


                    if (viewModelOrderRow != null) {
                        // read viewModel.orderRow.value
                        viewModelOrderRowValue = viewModelOrderRow.getValue();
                    }


                    if (viewModelOrderRowValue != null) {
                        // read viewModel.orderRow.value.laneString
                        viewModelOrderRowValueLaneString = viewModelOrderRowValue.getLaneString();
                        // read viewModel.orderRow.value.companyName
                        viewModelOrderRowValueCompanyName = viewModelOrderRowValue.getCompanyName();
                        // read viewModel.orderRow.value.warehouseString
                        viewModelOrderRowValueWarehouseString = viewModelOrderRowValue.getWarehouseString();
                        // read viewModel.orderRow.value.description
                        viewModelOrderRowValueDescription = viewModelOrderRowValue.getDescription();
                        // read viewModel.orderRow.value.state
                        viewModelOrderRowValueState = viewModelOrderRowValue.getState();
                        // read viewModel.orderRow.value.levelString
                        viewModelOrderRowValueLevelString = viewModelOrderRowValue.getLevelString();
                        // read viewModel.orderRow.value.orderQuantity
                        viewModelOrderRowValueOrderQuantity = viewModelOrderRowValue.getOrderQuantity();
                        // read viewModel.orderRow.value.articleName
                        viewModelOrderRowValueArticleName = viewModelOrderRowValue.getArticleName();
                        // read viewModel.orderRow.value.columnString
                        viewModelOrderRowValueColumnString = viewModelOrderRowValue.getColumnString();
                        // read viewModel.orderRow.value.articleBarcode
                        viewModelOrderRowValueArticleBarcode = viewModelOrderRowValue.getArticleBarcode();
                        // read viewModel.orderRow.value.lotCode
                        viewModelOrderRowValueLotCode = viewModelOrderRowValue.getLotCode();
                    }


                    // read BindingConverter.quantityStateProdToBoolean(viewModel.orderRow.value.state)
                    Boolean booleanToQuantityStateProdViewModelOrderRowValueState = BindingConverter.quantityStateProdToBoolean(viewModelOrderRowValueState);
                    // orderQuantity is turned into text only when present. A missing quantity
                    // leaves the total field with null text.
                    if (viewModelOrderRowValueOrderQuantity != null) {
                        // read viewModel.orderRow.value.orderQuantity.toString()
                        javaLangStringOfviewModelOrderRowValueOrderQuantity = viewModelOrderRowValueOrderQuantity.toString();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(BindingConverter.quantityStateProdToBoolean(viewModel.orderRow.value.state))
                    androidTutorbooleanOfbooleanToQuantityStateProdViewModelOrderRowValueStateViewModelOrderRowValueStateTrue = ViewDataBinding.safeUnbox(booleanToQuantityStateProdViewModelOrderRowValueState);
            }
            // quantityError uses slot 3 and bit 0x8 and is read under 0x38.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantityError
                        viewModelQuantityError = viewModel.getQuantityError();
                    }
                    updateLiveDataRegistration(3, viewModelQuantityError);


                    if (viewModelQuantityError != null) {
                        // read viewModel.quantityError.value
                        viewModelQuantityErrorValue = viewModelQuantityError.getValue();
                    }
            }
        }
        // Writes the plain view model values, including the location container's visibility driven
        // by locationEnabled through BindingAdapters.setVisibility.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.LogDimensioni, viewModelDimensioneCollo);
            TextViewBindingAdapter.setText(this.packageNumber, viewModelColloSelezionato);
            TextViewBindingAdapter.setText(this.pickedQuantity, javaLangStringOfbigDecimalToStringViewModelQuantitaProposta);
            TextViewBindingAdapter.setText(this.quantityConversionfactorField, viewModelUnitxScatola);
            BindingAdapters.setVisibility(this.secondDataContainer, viewModelLocationEnabled);
        }
        // Runs only on a full rebind, so the text watchers, checkbox listener and click listener
        // are attached once rather than on each value change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.LogDimensioni, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, LogDimensioniandroidTextAttrChanged);
            this.confirmButton.setOnClickListener(mCallback12);
            CompoundButtonBindingAdapter.setListeners(this.forcedCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, forcedCheckboxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lotNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lotNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.packageNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, packageNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pickedQuantity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pickedQuantityandroidTextAttrChanged);
            // On builds of API 3 or later the recipient field's input type is set to TYPE_NULL, so
            // it shows the company name without taking keyboard input.
            if (getBuildSdkInt() >= 3) {
                this.recipientName.setInputType(android.text.InputType.TYPE_NULL);
            }
        }
        // Writes the current order row into the article, barcode, location, lot, recipient and
        // total views and sets the forced checkbox.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.articleCode, viewModelOrderRowValueArticleName);
            TextViewBindingAdapter.setText(this.articleDescription, viewModelOrderRowValueDescription);
            TextViewBindingAdapter.setText(this.barcode, viewModelOrderRowValueArticleBarcode);
            // Setting the checkbox here can fire the checkbox listener, which writes the same
            // converted state back to the row.
            CompoundButtonBindingAdapter.setChecked(this.forcedCheckbox, androidTutorbooleanOfbooleanToQuantityStateProdViewModelOrderRowValueStateViewModelOrderRowValueStateTrue);
            TextViewBindingAdapter.setText(this.lotNumber, viewModelOrderRowValueLotCode);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderRowValueWarehouseString);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderRowValueLaneString);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderRowValueColumnString);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelOrderRowValueLevelString);
            TextViewBindingAdapter.setText(this.recipientName, viewModelOrderRowValueCompanyName);
            TextViewBindingAdapter.setText(this.totalQuantity, javaLangStringOfviewModelOrderRowValueOrderQuantity);
        }
        // The same error string sets both visibility and text, so the checkbox error view shows or
        // hides with the message.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setVisibility(this.forcedCheckboxError, viewModelForcedClosedErrorValue);
            TextViewBindingAdapter.setText(this.forcedCheckboxError, viewModelForcedClosedErrorValue);
        }
        // One packageNumberError value drives the error shown on both the lot label and the
        // package label.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setError(this.lotNumberLabel, viewModelPackageNumberErrorValue);
            BindingAdapters.setError(this.packageNumberLabel, viewModelPackageNumberErrorValue);
        }
        // Only the quantity label reflects quantityError.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setError(this.pickedQuantityLabel, viewModelQuantityErrorValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View viewVarCallbackArg0) {
        // localize variables for thread safety
        PickingRowDetailViewModel viewModel = mPickingRowDetailViewModel;
        // Ignores sourceId because mCallback12, created with id 1, is the only click callback. A
        // click while no view model is set does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The confirm action belongs to the view model, and this class only forwards the
            // click.
            viewModel.confirmPressed();
        }
    }
}
