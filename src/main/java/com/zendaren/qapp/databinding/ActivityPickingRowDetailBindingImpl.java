/*
 * Binds a picking-row detail screen to a PickingRowDetailViewModel in both directions:
 * executeBindings pushes view model values and the order row held in its LiveData into text
 * fields, a checkbox, error labels and visibility, while inverse listeners write user edits back
 * to the view model or the current row. Six dirty bits link the two paths: four are set by
 * LiveData observers registered under local ids 0 to 3, one by assigning the view model and one by
 * full invalidation. Each bind pass takes and clears the bits and refreshes only the view groups
 * whose mask matches. The confirm button's click is routed through a numbered callback to the view
 * model's confirmPressed.
 */
package com.zendaren.qapp.databinding;

import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.BR;
import com.zendaren.qapp.R;

/**
 * Implements the click-callback listener so the single callback created in the constructor can
 * route back into _internalCallbackOnClick.
 */
public class ActivityPickingRowDetailBindingImpl extends ActivityPickingRowDetailBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // tag; the highest slot is 40, which is why mapBindings is asked for 41 slots.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView warehouseText;
    @NonNull
    private final android.widget.TextView laneText;
    @NonNull
    private final android.widget.TextView columnText;
    @NonNull
    private final android.widget.TextView levelText;
    /**
     * Created once in the constructor and attached to the confirm button only in the
     * full-invalidation branch of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener LogDimensioniandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Text from the LogDimensioni field is stored as-is through setDimensioneCollo, the
            // same value executeBindings shows in that field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LogDimensioni);
            com.zendaren.qapp.picking.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
            boolean pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);
            if (pickingRowDetailViewModelJavaLangObjectNull) {
                pickingRowDetailViewModel.setDimensioneCollo(callbackArg_0);
            }
        }
    };
    /**
     * Checkbox changes walk view model, then its orderRow LiveData, then that LiveData's current
     * value, and stop without effect at the first null; the checked flag is turned into a
     * QuantityState by BindingConverter.
     */
    private androidx.databinding.InverseBindingListener forcedCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = forcedCheckbox.isChecked();
            com.zendaren.qapp.picking.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
            boolean pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);
            if (pickingRowDetailViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<com.zendaren.qapp.picking.entity.OutgoingOrderRow> pickingRowDetailViewModelOrderRow = pickingRowDetailViewModel.getOrderRow();
                boolean pickingRowDetailViewModelOrderRowJavaLangObjectNull = (pickingRowDetailViewModelOrderRow) != (null);
                if (pickingRowDetailViewModelOrderRowJavaLangObjectNull) {
                    com.zendaren.qapp.picking.entity.OutgoingOrderRow pickingRowDetailViewModelOrderRowGetValue = pickingRowDetailViewModelOrderRow.getValue();
                    boolean pickingRowDetailViewModelOrderRowGetValueJavaLangObjectNull = (pickingRowDetailViewModelOrderRowGetValue) != (null);
                    if (pickingRowDetailViewModelOrderRowGetValueJavaLangObjectNull) {
                        // Only the result of the second conversion is stored on the row.
                        com.zendaren.qapp.common.binding.BindingConverter.booleanToQuantityState(callbackArg_0);
                        pickingRowDetailViewModelOrderRowGetValue.setState(com.zendaren.qapp.common.binding.BindingConverter.booleanToQuantityState(callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Lot text is written straight onto the current OutgoingOrderRow object rather than through
     * the view model, using the same three null checks as the checkbox listener.
     */
    private androidx.databinding.InverseBindingListener lotNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lotNumber);
            com.zendaren.qapp.picking.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
            boolean pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);
            if (pickingRowDetailViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<com.zendaren.qapp.picking.entity.OutgoingOrderRow> pickingRowDetailViewModelOrderRow = pickingRowDetailViewModel.getOrderRow();
                boolean pickingRowDetailViewModelOrderRowJavaLangObjectNull = (pickingRowDetailViewModelOrderRow) != (null);
                if (pickingRowDetailViewModelOrderRowJavaLangObjectNull) {
                    com.zendaren.qapp.picking.entity.OutgoingOrderRow pickingRowDetailViewModelOrderRowGetValue = pickingRowDetailViewModelOrderRow.getValue();
                    boolean pickingRowDetailViewModelOrderRowGetValueJavaLangObjectNull = (pickingRowDetailViewModelOrderRowGetValue) != (null);
                    if (pickingRowDetailViewModelOrderRowGetValueJavaLangObjectNull) {
                        pickingRowDetailViewModelOrderRowGetValue.setLotCode(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The package field's text goes to setColloSelezionato, whose getter feeds the same field in
     * the 0x30 branch of executeBindings.
     */
    private androidx.databinding.InverseBindingListener packageNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(packageNumber);
            com.zendaren.qapp.picking.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
            boolean pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);
            if (pickingRowDetailViewModelJavaLangObjectNull) {
                pickingRowDetailViewModel.setColloSelezionato(callbackArg_0);
            }
        }
    };
    /**
     * The picked quantity is kept as a BigDecimal in the view model; the text round-trips through
     * BindingConverter.stringToBigDecimal here and bigDecimalToString when bound.
     */
    private androidx.databinding.InverseBindingListener pickedQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pickedQuantity);
            com.zendaren.qapp.picking.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
            boolean pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);
            if (pickingRowDetailViewModelJavaLangObjectNull) {
                // Only the result of the second conversion is passed to setQuantitaProposta.
                com.zendaren.qapp.common.binding.BindingConverter.stringToBigDecimal(callbackArg_0);
                pickingRowDetailViewModel.setQuantitaProposta(com.zendaren.qapp.common.binding.BindingConverter.stringToBigDecimal(callbackArg_0));
            }
        }
    };

    /**
     * Bits: 0x1 package-number error, 0x2 forced-closed error, 0x4 order row, 0x8 quantity error
     * (each from a LiveData observer), 0x10 view model assigned, 0x20 full invalidation. The
     * all-ones start value is replaced by 0x20 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves all 41 views from the inflated root, then hands the array to the private
     * constructor.
     */
    public ActivityPickingRowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the base is the number of observable fields, matching local ids 0 to 3 used
     * in onFieldChange and updateLiveDataRegistration; the casts must match the slot each view was
     * mapped to.
     */
    private ActivityPickingRowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.view.View) bindings[39]
            , (android.widget.Space) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (android.widget.Space) bindings[34]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[20]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.view.View) bindings[30]
            , (android.widget.Space) bindings[29]
            , (android.widget.Space) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            );
        // Tags used to find bound views during mapping are cleared so they do not linger on the
        // views.
        this.LogDimensioni.setTag(null);
        this.articleCode.setTag(null);
        this.articleDescription.setTag(null);
        this.barcode.setTag(null);
        this.confirmButton.setTag(null);
        this.forcedCheckbox.setTag(null);
        this.forcedCheckboxError.setTag(null);
        this.lotNumber.setTag(null);
        this.lotNumberLabel.setTag(null);
        // These five views exist only in this class, so they are pulled from the array here rather
        // than passed to the base.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.warehouseText = (android.widget.TextView) bindings[4];
        this.warehouseText.setTag(null);
        this.laneText = (android.widget.TextView) bindings[5];
        this.laneText.setTag(null);
        this.columnText = (android.widget.TextView) bindings[6];
        this.columnText.setTag(null);
        this.levelText = (android.widget.TextView) bindings[7];
        this.levelText.setTag(null);
        this.packageNumber.setTag(null);
        this.packageNumberLabel.setTag(null);
        this.pickedQuantity.setTag(null);
        this.pickedQuantityLabel.setTag(null);
        this.quantityConversionfactorField.setTag(null);
        this.recipientName.setTag(null);
        this.secondDataContainer.setTag(null);
        this.totalQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind so every view gets its initial value and listeners once the
        // binding is built.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in; since every update mask in executeBindings includes
     * 0x20 or 0x10 | 0x20, this one bit still triggers every branch, including the one-time
     * listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a bind pass is still due; the lock pairs with the writes in the setters
     * and observers.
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
     * Only variable id 33 is accepted; any other id returns false and leaves the binding
     * unchanged, with a non-matching object type failing at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setPickingRowDetailViewModel((com.zendaren.qapp.picking.ui.viewmodel.PickingRowDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the view model sets only 0x10, so every data branch reruns but the listener branch
     * (0x20) does not; listeners already attached keep working because they read the field at
     * event time.
     */
    @Override
    public void setPickingRowDetailViewModel(@Nullable com.zendaren.qapp.picking.ui.viewmodel.PickingRowDetailViewModel PickingRowDetailViewModel) {
        this.mPickingRowDetailViewModel = PickingRowDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // The same id 33 that setVariable accepts is announced to any property-change observers
        // before the rebind is requested.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the index given to
     * updateLiveDataRegistration in executeBindings, so case 2 is the order row and cases 0, 1 and
     * 3 are the error strings. A true result marks the change as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePickingRowDetailViewModelPackageNumberError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePickingRowDetailViewModelForcedClosedError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePickingRowDetailViewModelOrderRow((androidx.lifecycle.MutableLiveData<com.zendaren.qapp.picking.entity.OutgoingOrderRow>) object, fieldId);
            case 3 :
                return onChangePickingRowDetailViewModelQuantityError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData emits with the whole-object field id, so only BR._all is treated as a change; any
     * other id returns false and sets no bit.
     */
    private boolean onChangePickingRowDetailViewModelPackageNumberError(androidx.lifecycle.MutableLiveData<java.lang.String> PickingRowDetailViewModelPackageNumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingRowDetailViewModelForcedClosedError(androidx.lifecycle.MutableLiveData<java.lang.String> PickingRowDetailViewModelForcedClosedError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which reruns the whole order-row branch and rebinds every field derived from the
     * row.
     */
    private boolean onChangePickingRowDetailViewModelOrderRow(androidx.lifecycle.MutableLiveData<com.zendaren.qapp.picking.entity.OutgoingOrderRow> PickingRowDetailViewModelOrderRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickingRowDetailViewModelQuantityError(androidx.lifecycle.MutableLiveData<java.lang.String> PickingRowDetailViewModelQuantityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot-and-clear under the lock means a change that arrives during this pass sets fresh
     * bits and is picked up by the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringUtilsBigDecimalToStringVar = null;
        com.zendaren.qapp.picking.entity.OutgoingOrderRow pickingRowDetailViewModelOrderRowGetValue = null;
        java.math.BigDecimal pickingRowDetailViewModelQuantitaProposta = null;
        // Read once so the whole pass works against one view model even if the field is reassigned
        // concurrently.
        com.zendaren.qapp.picking.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
        java.lang.String pickingRowDetailViewModelColloSelezionato = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> pickingRowDetailViewModelPackageNumberError = null;
        java.lang.String rowLaneString = null;
        java.lang.String pickingRowDetailViewModelPackageNumberErrorGetValue = null;
        java.lang.String pickingRowDetailViewModelForcedClosedErrorGetValue = null;
        java.lang.String rowWarehouseString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> pickingRowDetailViewModelForcedClosedError = null;
        java.lang.String rowDescription = null;
        java.lang.String rowColumnString = null;
        androidx.lifecycle.MutableLiveData<com.zendaren.qapp.picking.entity.OutgoingOrderRow> pickingRowDetailViewModelOrderRow = null;
        java.lang.String rowCompanyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> pickingRowDetailViewModelQuantityError = null;
        java.lang.String rowArticleBarcode = null;
        java.lang.String rowArticleName = null;
        java.lang.String rowLevelString = null;
        java.lang.String pickingRowDetailViewModelQuantityErrorGetValue = null;
        java.lang.String pickingRowDetailViewModelUnitxScatola = null;
        java.lang.String rowLotCode = null;
        java.lang.String stringUtilsBigDecimalToStringRowOrderQuantity = null;
        com.zendaren.qapp.picking.entity.QuantityState rowState = null;
        boolean commonUtilsBindingConverterQuantityStateToBooleanRowState = false;
        java.lang.String pickingRowDetailViewModelDimensioneCollo = null;
        java.math.BigDecimal rowOrderQuantity = null;
        boolean pickingRowDetailViewModelLocationEnabled = false;

        // 0x3f covers all six bits, so any pending change enters the read phase; views are written
        // only after all values are gathered.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for 0x1, 0x10 or 0x20; for example setting the view model (0x10) gives 0x10 &
            // 0x31 = 0x10, so the error LiveData is re-read and re-registered.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (pickingRowDetailViewModel != null) {

                        pickingRowDetailViewModelPackageNumberError = pickingRowDetailViewModel.getPackageNumberError();
                    }
                    // Called even when the LiveData is null, so switching to a null view model
                    // drops the old observer; registering the new instance moves observation to
                    // it.
                    updateLiveDataRegistration(0, pickingRowDetailViewModelPackageNumberError);


                    if (pickingRowDetailViewModelPackageNumberError != null) {


                        pickingRowDetailViewModelPackageNumberErrorGetValue = pickingRowDetailViewModelPackageNumberError.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (pickingRowDetailViewModel != null) {

                        pickingRowDetailViewModelForcedClosedError = pickingRowDetailViewModel.getForcedClosedError();
                    }
                    updateLiveDataRegistration(1, pickingRowDetailViewModelForcedClosedError);


                    if (pickingRowDetailViewModelForcedClosedError != null) {


                        pickingRowDetailViewModelForcedClosedErrorGetValue = pickingRowDetailViewModelForcedClosedError.getValue();
                    }
            }
            // These five values come from plain getters, not LiveData, so they refresh only when
            // the view model is assigned (0x10) or everything is invalidated (0x20), never on an
            // observer callback.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (pickingRowDetailViewModel != null) {

                        pickingRowDetailViewModelUnitxScatola = pickingRowDetailViewModel.getUnitxScatola();
                        pickingRowDetailViewModelQuantitaProposta = pickingRowDetailViewModel.getQuantitaProposta();
                        pickingRowDetailViewModelLocationEnabled = pickingRowDetailViewModel.getLocationEnabled();
                        pickingRowDetailViewModelColloSelezionato = pickingRowDetailViewModel.getColloSelezionato();
                        pickingRowDetailViewModelDimensioneCollo = pickingRowDetailViewModel.getDimensioneCollo();
                    }


                    // Runs even when there is no view model, converting a null quantity.
                    stringUtilsBigDecimalToStringVar = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(pickingRowDetailViewModelQuantitaProposta);
            }
            // With a null view model or a null row value, every row-derived string stays null, so
            // the bound text fields are given null on this pass.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (pickingRowDetailViewModel != null) {

                        pickingRowDetailViewModelOrderRow = pickingRowDetailViewModel.getOrderRow();
                    }
                    updateLiveDataRegistration(2, pickingRowDetailViewModelOrderRow);


                    if (pickingRowDetailViewModelOrderRow != null) {


                        pickingRowDetailViewModelOrderRowGetValue = pickingRowDetailViewModelOrderRow.getValue();
                    }


                    // All eleven row values are read from the same object snapshot so the fields
                    // on screen stay consistent with each other.
                    if (pickingRowDetailViewModelOrderRowGetValue != null) {

                        rowLaneString = pickingRowDetailViewModelOrderRowGetValue.getLaneString();
                        rowCompanyName = pickingRowDetailViewModelOrderRowGetValue.getCompanyName();
                        rowWarehouseString = pickingRowDetailViewModelOrderRowGetValue.getWarehouseString();
                        rowDescription = pickingRowDetailViewModelOrderRowGetValue.getDescription();
                        rowState = pickingRowDetailViewModelOrderRowGetValue.getState();
                        rowLevelString = pickingRowDetailViewModelOrderRowGetValue.getLevelString();
                        rowOrderQuantity = pickingRowDetailViewModelOrderRowGetValue.getOrderQuantity();
                        rowArticleName = pickingRowDetailViewModelOrderRowGetValue.getArticleName();
                        rowColumnString = pickingRowDetailViewModelOrderRowGetValue.getColumnString();
                        rowArticleBarcode = pickingRowDetailViewModelOrderRowGetValue.getArticleBarcode();
                        rowLotCode = pickingRowDetailViewModelOrderRowGetValue.getLotCode();
                    }


                    // Uses BigDecimal.toString directly, unlike the picked quantity which goes
                    // through BindingConverter; a null order quantity leaves the total-quantity
                    // text null.
                    if (rowOrderQuantity != null) {

                        stringUtilsBigDecimalToStringRowOrderQuantity = rowOrderQuantity.toString();
                    }


                    // safeUnbox turns a null Boolean from the converter into false, so the
                    // checkbox is left unchecked when the converter yields null.
                    commonUtilsBindingConverterQuantityStateToBooleanRowState = androidx.databinding.ViewDataBinding.safeUnbox(com.zendaren.qapp.common.binding.BindingConverter.quantityStateToBoolean(rowState));
            }
            // Same register-then-read pattern as the other error LiveData, under local id 3 and
            // bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (pickingRowDetailViewModel != null) {

                        pickingRowDetailViewModelQuantityError = pickingRowDetailViewModel.getQuantityError();
                    }
                    updateLiveDataRegistration(3, pickingRowDetailViewModelQuantityError);


                    if (pickingRowDetailViewModelQuantityError != null) {


                        pickingRowDetailViewModelQuantityErrorGetValue = pickingRowDetailViewModelQuantityError.getValue();
                    }
            }
        }
        // Writes the getter-backed values gathered under the same 0x30 mask; location visibility
        // of the second data container is decided by a boolean.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.LogDimensioni, pickingRowDetailViewModelDimensioneCollo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNumber, pickingRowDetailViewModelColloSelezionato);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickedQuantity, stringUtilsBigDecimalToStringVar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityConversionfactorField, pickingRowDetailViewModelUnitxScatola);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.secondDataContainer, pickingRowDetailViewModelLocationEnabled);
        }
        // Runs only on full invalidation, so watchers, the click listener and the checkbox
        // listener are attached once rather than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.LogDimensioni, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, LogDimensioniandroidTextAttrChanged);
            this.confirmButton.setOnClickListener(mCallback2);
            android.widget.CompoundButton.OnCheckedChangeListener pickingRowDetailFragmentandroidCheckedAttrChanged = null;
            // Passes no plain checked-change listener, only the inverse listener that writes the
            // state back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.forcedCheckbox, pickingRowDetailFragmentandroidCheckedAttrChanged, forcedCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lotNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lotNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.packageNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, packageNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pickedQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pickedQuantityandroidTextAttrChanged);
            // The recipient name field gets TYPE_NULL as its input type, so no text input mode is
            // set for it; the SDK check is at least 3.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.recipientName.setInputType(InputType.TYPE_NULL);}
        }
        // Writing text here fires the watchers attached above, which feed the same values back
        // into the row and view model.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleCode, rowArticleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleDescription, rowDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, rowArticleBarcode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.forcedCheckbox, commonUtilsBindingConverterQuantityStateToBooleanRowState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotNumber, rowLotCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseText, rowWarehouseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.laneText, rowLaneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.columnText, rowColumnString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, rowLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientName, rowCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQuantity, stringUtilsBigDecimalToStringRowOrderQuantity);
        }
        // The forced-closed error string drives both the visibility and the text of its label.
        if ((dirtyFlags & 0x32L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.forcedCheckboxError, pickingRowDetailViewModelForcedClosedErrorGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forcedCheckboxError, pickingRowDetailViewModelForcedClosedErrorGetValue);
        }
        // The package-number error is applied to both the lot-number and package-number input
        // layouts.
        if ((dirtyFlags & 0x31L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.lotNumberLabel, pickingRowDetailViewModelPackageNumberErrorGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.packageNumberLabel, pickingRowDetailViewModelPackageNumberErrorGetValue);
        }
        // The quantity error is shown only on the picked-quantity input layout.
        if ((dirtyFlags & 0x38L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.pickedQuantityLabel, pickingRowDetailViewModelQuantityErrorGetValue);
        }
    }
    /**
     * The only callback is the confirm button's (source 1), so sourceId is not checked; the click
     * is ignored while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pickingRowDetailViewModel
        com.zendaren.qapp.picking.ui.viewmodel.PickingRowDetailViewModel pickingRowDetailViewModel = mPickingRowDetailViewModel;
        // pickingRowDetailViewModel != null
        boolean pickingRowDetailViewModelJavaLangObjectNull = false;



        // Uses the local copy so the check and the call refer to the same view model.
        pickingRowDetailViewModelJavaLangObjectNull = (pickingRowDetailViewModel) != (null);
        if (pickingRowDetailViewModelJavaLangObjectNull) {




            pickingRowDetailViewModel.confirmPressed();
        }
    }
}
