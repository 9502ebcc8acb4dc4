/*
 * Binds the inventory detail screen to an InventoryDetailViewModel in both directions. The
 * constructor gathers the layout's 36 binding slots into view fields, and invalidateAll marks
 * everything dirty and asks for a rebind. executeBindings later reads the view model, its stockRow
 * and quantityError LiveData, and its plain getters, then writes text, checked state and
 * visibility into the views. Edits flow back through four InverseBindingListeners, which write the
 * checkbox, quantity, lot and conversion-factor fields into the view model or the current
 * StockRow, and the confirm button calls confirmPressed. The mDirtyFlags bitmask, guarded by
 * synchronizing on this, is the shared state that links the setters, the LiveData callbacks and
 * executeBindings.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;
import com.zendaren.qapp.generated.callback.OnClickListener;
import com.zendaren.qapp.inventory.ui.view.InventoryDetailActivity;
import com.zendaren.qapp.inventory.ui.viewmodel.InventoryDetailViewModel;

/**
 * Implements OnClickListener.Listener so that the click listener built in the constructor can
 * route confirm-button clicks back into _internalCallbackOnClick.
 */
public class ActivityInventoryDetailBindingImpl extends ActivityInventoryDetailBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts with their own bindings, so mapBindings
     * has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that have an id but no
     * binding expression; the bound views take slots 0 to 15, so these begin at 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 20 entries fill slots 16 through 35, which together with the 16 bound slots gives
        // the 36 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.start_guide_line, 17);
        sViewsWithIds.put(R.id.end_guide_line, 18);
        sViewsWithIds.put(R.id.top_guide_line, 19);
        sViewsWithIds.put(R.id.bottom_guide_line, 20);
        sViewsWithIds.put(R.id.top_container_top_space, 21);
        sViewsWithIds.put(R.id.top_container_bottom_space, 22);
        sViewsWithIds.put(R.id.top_container, 23);
        sViewsWithIds.put(R.id.barcode_icon, 24);
        sViewsWithIds.put(R.id.lot_container, 25);
        sViewsWithIds.put(R.id.accounted_quantity_container, 26);
        sViewsWithIds.put(R.id.inventory_quantity_container, 27);
        sViewsWithIds.put(R.id.checbox_barrier, 28);
        sViewsWithIds.put(R.id.checkbox_barrier_space, 29);
        sViewsWithIds.put(R.id.quantity_conversionfactor_container, 30);
        sViewsWithIds.put(R.id.quantity_conversion_container, 31);
        sViewsWithIds.put(R.id.quantity_conversion_field, 32);
        sViewsWithIds.put(R.id.buttons_top, 33);
        sViewsWithIds.put(R.id.button_background, 34);
        sViewsWithIds.put(R.id.dismiss_button, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound text views without ids of their own: slot 14 shows the row description, and slots 3 to
     * 6 show the warehouse, lane, column and level strings set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Reverse path for the forced checkbox: it runs when the checked state changes and turns it
     * into a QuantityState stored on the current StockRow.
     */
    private androidx.databinding.InverseBindingListener forcedCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stockRow.state
            //         is inventoryDetailViewModel_Stock_Row_State
            // Inverse of forcedCheckbox.checked
            boolean inventoryDetailViewModelStockRowStateForcedCheckboxChecked = forcedCheckbox.isChecked();
            // inventoryDetailViewModel
            com.zendaren.qapp.inventory.ui.viewmodel.InventoryDetailViewModel inventoryDetailViewModel = mInventoryDetailViewModel;
            // inventoryDetailViewModel.stockRow
            androidx.lifecycle.MutableLiveData<com.zendaren.qapp.inventory.entity.StockRow> inventoryDetailViewModelStockRow = null;
            // inventoryDetailViewModel.stockRow != null
            boolean inventoryDetailViewModelStockRowJavaLangObjectNull = false;
            // inventoryDetailViewModel.stockRow.getValue() != null
            boolean inventoryDetailViewModelStockRowValueJavaLangObjectNull = false;
            // inventoryDetailViewModel != null
            boolean inventoryDetailViewModelJavaLangObjectNull = false;
            // inventoryDetailViewModel.stockRow.getValue()
            com.zendaren.qapp.inventory.entity.StockRow inventoryDetailViewModelStockRowValue = null;



            // Each level of the chain (view model, its LiveData, the LiveData value) is checked in
            // turn, and the change is silently dropped if any level is null, for example before a
            // row has been loaded.
            inventoryDetailViewModelJavaLangObjectNull = (inventoryDetailViewModel) != (null);
            if (inventoryDetailViewModelJavaLangObjectNull) {


                inventoryDetailViewModelStockRow = inventoryDetailViewModel.getStockRow();

                inventoryDetailViewModelStockRowJavaLangObjectNull = (inventoryDetailViewModelStockRow) != (null);
                if (inventoryDetailViewModelStockRowJavaLangObjectNull) {


                    inventoryDetailViewModelStockRowValue = inventoryDetailViewModelStockRow.getValue();

                    inventoryDetailViewModelStockRowValueJavaLangObjectNull = (inventoryDetailViewModelStockRowValue) != (null);
                    if (inventoryDetailViewModelStockRowValueJavaLangObjectNull) {




                        // The converted state is written straight into the StockRow object held by
                        // the LiveData; setValue is not called on the LiveData here.
                        com.zendaren.qapp.common.binding.BindingConverter.booleanToQuantityState(inventoryDetailViewModelStockRowStateForcedCheckboxChecked);
                        com.zendaren.qapp.picking.entity.QuantityState inventoryDetailViewModelStockRowStateForcedCheckboxCheckedBooleanToQuantityState = com.zendaren.qapp.common.binding.BindingConverter.booleanToQuantityState(inventoryDetailViewModelStockRowStateForcedCheckboxChecked);


                        inventoryDetailViewModelStockRowValue.setState(inventoryDetailViewModelStockRowStateForcedCheckboxCheckedBooleanToQuantityState);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for the inventory quantity text: the field text is parsed into a BigDecimal and
     * handed to the view model as quantitaProposta, with no need for a StockRow.
     */
    private androidx.databinding.InverseBindingListener inventoryQuantityFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quantitaProposta
            //         is inventoryDetailViewModel_QuantitaProposta
            // Inverse of inventoryQuantityField.text
            java.lang.String inventoryDetailViewModelQuantitaPropostaInventoryQuantityFieldText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inventoryQuantityField);
            // inventoryDetailViewModel.quantitaProposta
            java.math.BigDecimal inventoryDetailViewModelQuantitaProposta = null;
            // inventoryDetailViewModel != null
            boolean inventoryDetailViewModelJavaLangObjectNull = false;
            // inventoryDetailViewModel
            com.zendaren.qapp.inventory.ui.viewmodel.InventoryDetailViewModel inventoryDetailViewModel = mInventoryDetailViewModel;



            // The view model is read from the field only once, into a local, so that a concurrent
            // setInventoryDetailViewModel cannot swap it between the null check and the write.
            inventoryDetailViewModelJavaLangObjectNull = (inventoryDetailViewModel) != (null);
            if (inventoryDetailViewModelJavaLangObjectNull) {




                // BindingConverter.stringToBigDecimal decides what an empty or non-numeric entry
                // becomes, and setQuantitaProposta receives whatever it returns.
                inventoryDetailViewModelQuantitaProposta = com.zendaren.qapp.common.binding.BindingConverter.stringToBigDecimal(inventoryDetailViewModelQuantitaPropostaInventoryQuantityFieldText);
                inventoryDetailViewModelQuantitaProposta = com.zendaren.qapp.common.binding.BindingConverter.stringToBigDecimal(inventoryDetailViewModelQuantitaPropostaInventoryQuantityFieldText);

                inventoryDetailViewModel.setQuantitaProposta(inventoryDetailViewModelQuantitaProposta);
            }
        }
    };
    /**
     * Reverse path for the lot field: the raw text is copied unchanged into the current StockRow's
     * lotCode.
     */
    private androidx.databinding.InverseBindingListener lotFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stockRow.lotCode
            //         is inventoryDetailViewModel_Stock_Row_LotCode
            // Inverse of lotField.text
            java.lang.String inventoryDetailViewModelStockRowLotCodeLotFieldText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lotField);
            // inventoryDetailViewModel.stockRow
            androidx.lifecycle.MutableLiveData<com.zendaren.qapp.inventory.entity.StockRow> inventoryDetailViewModelStockRow = null;
            // inventoryDetailViewModel.stockRow != null
            boolean inventoryDetailViewModelStockRowJavaLangObjectNull = false;
            // inventoryDetailViewModel != null
            boolean inventoryDetailViewModelJavaLangObjectNull = false;
            // inventoryDetailViewModel
            com.zendaren.qapp.inventory.ui.viewmodel.InventoryDetailViewModel inventoryDetailViewModel = mInventoryDetailViewModel;
            // inventoryDetailViewModel.stockRow.getValue()
            com.zendaren.qapp.inventory.entity.StockRow inventoryDetailViewModelStockRowValue = null;



            // As in the other listeners, a null view model, a null LiveData or a null row means
            // the typed lot code is not stored anywhere.
            inventoryDetailViewModelJavaLangObjectNull = (inventoryDetailViewModel) != (null);
            if (inventoryDetailViewModelJavaLangObjectNull) {


                inventoryDetailViewModelStockRow = inventoryDetailViewModel.getStockRow();

                inventoryDetailViewModelStockRowJavaLangObjectNull = (inventoryDetailViewModelStockRow) != (null);
                if (inventoryDetailViewModelStockRowJavaLangObjectNull) {


                    inventoryDetailViewModelStockRowValue = inventoryDetailViewModelStockRow.getValue();

                    if (inventoryDetailViewModelStockRowValue != null) {
                        // write viewModel.stockRow.lotCode
                        inventoryDetailViewModelStockRowValue.setLotCode(inventoryDetailViewModelStockRowLotCodeLotFieldText);
                    }
                }
            }
        }
    };
    /**
     * Reverse path for the conversion-factor field: the text is parsed to an int and stored as the
     * current StockRow's nfatt.
     */
    private androidx.databinding.InverseBindingListener quantityConversionfactorFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stockRow.nfatt
            //         is inventoryDetailViewModel_Stock_Row_Nfatt
            // Inverse of quantityConversionfactorField.text
            java.lang.String inventoryDetailViewModelStockRowNfattQuantityConversionfactorFieldText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(quantityConversionfactorField);
            // inventoryDetailViewModel.stockRow
            androidx.lifecycle.MutableLiveData<com.zendaren.qapp.inventory.entity.StockRow> inventoryDetailViewModelStockRow = null;
            // inventoryDetailViewModel.stockRow != null
            boolean inventoryDetailViewModelStockRowJavaLangObjectNull = false;
            // inventoryDetailViewModel
            com.zendaren.qapp.inventory.ui.viewmodel.InventoryDetailViewModel inventoryDetailViewModel = mInventoryDetailViewModel;
            // inventoryDetailViewModel != null
            boolean inventoryDetailViewModelJavaLangObjectNull = false;
            // inventoryDetailViewModel.stockRow.nfatt
            int inventoryDetailViewModelStockRowNfatt = 0;
            // inventoryDetailViewModel.stockRow.getValue()
            com.zendaren.qapp.inventory.entity.StockRow inventoryDetailViewModelStockRowValue = null;



            // The local nfatt starts at 0 but is written only when a row exists, so a missing row
            // leaves the StockRow untouched rather than storing 0.
            inventoryDetailViewModelJavaLangObjectNull = (inventoryDetailViewModel) != (null);
            if (inventoryDetailViewModelJavaLangObjectNull) {


                inventoryDetailViewModelStockRow = inventoryDetailViewModel.getStockRow();

                inventoryDetailViewModelStockRowJavaLangObjectNull = (inventoryDetailViewModelStockRow) != (null);
                if (inventoryDetailViewModelStockRowJavaLangObjectNull) {




                    inventoryDetailViewModelStockRowValue = inventoryDetailViewModelStockRow.getValue();

                    if (inventoryDetailViewModelStockRowValue != null) {
                        // BindingConverter.stringToInt sets the result for empty or non-numeric
                        // text, because the int is passed to setNfatt without any further check.
                        inventoryDetailViewModelStockRowNfatt = com.zendaren.qapp.common.binding.BindingConverter.stringToInt(inventoryDetailViewModelStockRowNfattQuantityConversionfactorFieldText);
                        inventoryDetailViewModelStockRowNfatt = com.zendaren.qapp.common.binding.BindingConverter.stringToInt(inventoryDetailViewModelStockRowNfattQuantityConversionfactorFieldText);
                        // write viewModel.stockRow.nfatt
                        inventoryDetailViewModelStockRowValue.setNfatt(inventoryDetailViewModelStockRowNfatt);
                    }
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view and fills a 36-element array (16 bound
     * slots plus the 20 id-only slots), which the private constructor then reads.
     */
    public ActivityInventoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the superclass by slot index; the 2 is the number of observed LiveData
     * fields, which matches the local field ids 0 (stockRow) and 1 (quantityError) used in
     * onFieldChange.
     */
    private ActivityInventoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.view.View) bindings[34]
            , (android.widget.Space) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.widget.Space) bindings[29]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            );
        // mapBindings finds the bound views by their layout tags; once each reference is stored
        // the tag is cleared, leaving the view's tag free.
        this.accountedQuantityField.setTag(null);
        this.articleCode.setTag(null);
        this.barcode.setTag(null);
        this.confirmButton.setTag(null);
        this.fieldsError.setTag(null);
        this.forcedCheckbox.setTag(null);
        this.inventoryQuantityField.setTag(null);
        this.lotField.setTag(null);
        // The root ConstraintLayout is held only here and gets no bound values.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.quantityConversionfactorField.setTag(null);
        this.secondDataContainer.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Must run last, after every view field and listener exists, because the rebind it
        // requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets rather than ORs flag 0x10, which every mask in executeBindings includes (0x18,
        // 0x19, 0x1a, 0x1b and 0x10), so the next pass re-reads all values and also reinstalls the
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Only schedules executeBindings; the views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or LiveData change until executeBindings copies the flags and
        // resets them to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 14 is the activity and 15 is the view model; any other id returns false so
        // the caller knows this layout has no such variable. A wrong object type fails at the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (14 == variableId) {
            setInventoryDetailActivity((InventoryDetailActivity) variable);
        }
        else if (15 == variableId) {
            setInventoryDetailViewModel((InventoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryDetailActivity(@Nullable InventoryDetailActivity InventoryDetailActivity) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mInventoryDetailActivity = InventoryDetailActivity;
    }
    @Override
    public void setInventoryDetailViewModel(@Nullable InventoryDetailViewModel InventoryDetailViewModel) {
        // Flag 0x8 appears in the masks 0x18, 0x19 and 0x1a, so a new model re-reads every value.
        // For example, dirty = 0x8 gives 0x8 & 0x10 = 0, so the listeners are not reinstalled;
        // they read mInventoryDetailViewModel each time they fire, so they follow the new model
        // anyway.
        this.mInventoryDetailViewModel = InventoryDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes; the local field id is the slot given to
        // updateLiveDataRegistration, 0 for stockRow and 1 for quantityError, and any other id
        // returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInventoryDetailViewModelStockRow((androidx.lifecycle.MutableLiveData<com.zendaren.qapp.inventory.entity.StockRow>) object, fieldId);
            case 1 :
                return onChangeInventoryDetailViewModelQuantityError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInventoryDetailViewModelStockRow(androidx.lifecycle.MutableLiveData<com.zendaren.qapp.inventory.entity.StockRow> InventoryDetailViewModelStockRow, int fieldId) {
        // A LiveData change arrives with fieldId 0, and only that sets flag 0x1 and returns true,
        // which tells the caller to schedule a rebind of the stock row views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInventoryDetailViewModelQuantityError(androidx.lifecycle.MutableLiveData<java.lang.String> InventoryDetailViewModelQuantityError, int fieldId) {
        // Same pattern for the error LiveData: fieldId 0 sets flag 0x2, so only the error text and
        // its visibility are refreshed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name string
        java.lang.String inventoryDetailViewModelStockRowWarehouseString = null;
        // field name LiveData<StockRow>
        androidx.lifecycle.MutableLiveData<com.zendaren.qapp.inventory.entity.StockRow> inventoryDetailViewModelStockRow = null;
        // field name string
        java.lang.String inventoryDetailViewModelStockRowNfattString = null;
        // field name BigDecimal
        java.math.BigDecimal inventoryDetailViewModelQuantitaProposta = null;
        // field name string
        java.lang.String inventoryDetailViewModelStockRowDescryption = null;
        // field name StockRow
        com.zendaren.qapp.inventory.entity.StockRow inventoryDetailViewModelStockRowValue = null;
        // field name string
        java.lang.String inventoryDetailViewModelStockRowLevelString = null;
        // field name string
        java.lang.String inventoryDetailViewModelStockRowLotCode = null;
        // field name BigDecimal
        java.math.BigDecimal inventoryDetailViewModelStockRowValueAccountedQuantity = null;
        // field name QuantityState
        com.zendaren.qapp.picking.entity.QuantityState inventoryDetailViewModelStockRowValueState = null;
        // field name Boolean
        java.lang.Boolean inventoryDetailViewModelStockRowStateAndroidxDatabindingViewDataBindingSafeUnboxCommonBindingBindingConverterQuantityStateToBooleanInventoryDetailViewModelStockRowState = false;
        // field name LiveData<String>
        androidx.lifecycle.MutableLiveData<java.lang.String> inventoryDetailViewModelQuantityError = null;
        // field name String
        java.lang.String inventoryDetailViewModelQuantityErrorValue = null;
        // field name inventoryDetailViewModel
        com.zendaren.qapp.inventory.ui.viewmodel.InventoryDetailViewModel inventoryDetailViewModel = mInventoryDetailViewModel;
        // field name int
        int inventoryDetailViewModelStockRowValueNfatt = 0;
        // field name Boolean
        java.lang.Boolean inventoryDetailViewModelLocationEnabled = null;
        // field name view visibility boolean
        boolean inventoryDetailViewModelLocationEnabledViewVISIBLEViewGONE = false;
        // field name string
        java.lang.String inventoryDetailViewModelStockRowArticleName = null;
        // field name ArticleBarcode
        java.lang.String inventoryDetailViewModelStockRowArticleBarcode = null;
        // field name string
        java.lang.String inventoryDetailViewModelStockRowColumnString = null;
        // field name string
        java.lang.String inventoryDetailViewModelStockRowAccountedQuantityToStringString = null;
        // field name string
        java.lang.String inventoryDetailViewModelStockRowLaneString = null;
        // field name string
        java.lang.String inventoryDetailViewModelQuantitaPropostaToStringString = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 combined. For example, when only the error changed (dirty
        // = 0x2), this block is entered, 0x2 & 0x18 and 0x2 & 0x19 are 0, and only the 0x1a branch
        // runs.
        if ((dirtyFlags & 0x1bL) != 0) {


                // quantitaProposta and locationEnabled are plain getters, not observed LiveData,
                // so they are re-read only on a new view model (0x8) or a full invalidate (0x10);
                // a stockRow change alone does not refresh them.
                if ((dirtyFlags & 0x18L) != 0) {

                        // With a null model both stay null; safeUnbox then turns the null Boolean
                        // into false, so secondDataContainer gets false.
                        if (inventoryDetailViewModel != null) {
                            // read inventoryDetailViewModel.quantitaProposta
                            inventoryDetailViewModelQuantitaProposta = inventoryDetailViewModel.getQuantitaProposta();
                            // read inventoryDetailViewModel.locationEnabled
                            inventoryDetailViewModelLocationEnabled = inventoryDetailViewModel.getLocationEnabled();
                        }


                        inventoryDetailViewModelQuantitaPropostaToStringString = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(inventoryDetailViewModelQuantitaProposta);
                        inventoryDetailViewModelLocationEnabledViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(inventoryDetailViewModelLocationEnabled);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        // Runs for a stockRow change (0x1), a new model (0x8) or a full invalidate
                        // (0x10).
                        if (inventoryDetailViewModel != null) {
                            // read inventoryDetailViewModel.stockRow
                            inventoryDetailViewModelStockRow = inventoryDetailViewModel.getStockRow();
                        }
                        // Re-points observer slot 0 at the current LiveData instance, so a
                        // replaced view model's old LiveData stops triggering onFieldChange; a
                        // null argument just drops the registration.
                        updateLiveDataRegistration(0, inventoryDetailViewModelStockRow);


                        if (inventoryDetailViewModelStockRow != null) {
                            // read inventoryDetailViewModel.stockRow.value
                            inventoryDetailViewModelStockRowValue = inventoryDetailViewModelStockRow.getValue();
                        }


                        // With no row every field below stays at its default (null strings, null
                        // state, nfatt 0), and those defaults are what the views receive.
                        if (inventoryDetailViewModelStockRowValue != null) {
                            // read inventoryDetailViewModel.stockRow.value.warehouseString
                            inventoryDetailViewModelStockRowWarehouseString = inventoryDetailViewModelStockRowValue.getWarehouseString();
                            // read inventoryDetailViewModel.stockRow.value.articleBarcode
                            inventoryDetailViewModelStockRowArticleBarcode = inventoryDetailViewModelStockRowValue.getArticleBarcode();
                            // read inventoryDetailViewModel.stockRow.value.articleName
                            inventoryDetailViewModelStockRowArticleName = inventoryDetailViewModelStockRowValue.getArticleName();
                            // read inventoryDetailViewModel.stockRow.value.nfatt
                            inventoryDetailViewModelStockRowValueNfatt = inventoryDetailViewModelStockRowValue.getNfatt();
                            // read inventoryDetailViewModel.stockRow.value.state
                            inventoryDetailViewModelStockRowValueState = inventoryDetailViewModelStockRowValue.getState();
                            // read inventoryDetailViewModel.stockRow.value.levelString
                            inventoryDetailViewModelStockRowLevelString = inventoryDetailViewModelStockRowValue.getLevelString();
                            // read inventoryDetailViewModel.stockRow.value.accountedQuantity
                            inventoryDetailViewModelStockRowValueAccountedQuantity = inventoryDetailViewModelStockRowValue.getAccountedQuantity();
                            // read inventoryDetailViewModel.stockRow.value.description
                            inventoryDetailViewModelStockRowDescryption = inventoryDetailViewModelStockRowValue.getDescription();
                            // read inventoryDetailViewModel.stockRow.value.laneString
                            inventoryDetailViewModelStockRowLaneString = inventoryDetailViewModelStockRowValue.getLaneString();
                            // read inventoryDetailViewModel.stockRow.value.lotCode
                            inventoryDetailViewModelStockRowLotCode = inventoryDetailViewModelStockRowValue.getLotCode();
                            // read inventoryDetailViewModel.stockRow.value.columnString
                            inventoryDetailViewModelStockRowColumnString = inventoryDetailViewModelStockRowValue.getColumnString();
                        }


                        // The converters run even when the row was null, so BindingConverter
                        // decides what a null quantity or an nfatt of 0 looks like on screen.
                        inventoryDetailViewModelStockRowAccountedQuantityToStringString = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(inventoryDetailViewModelStockRowValueAccountedQuantity);
                        inventoryDetailViewModelStockRowNfattString = com.zendaren.qapp.common.binding.BindingConverter.intToString(inventoryDetailViewModelStockRowValueNfatt);


                        // quantityStateToBoolean returns a boxed Boolean, and safeUnbox maps a
                        // null result to false, so the checkbox is unchecked whenever no state can
                        // be derived.
                        inventoryDetailViewModelStockRowStateAndroidxDatabindingViewDataBindingSafeUnboxCommonBindingBindingConverterQuantityStateToBooleanInventoryDetailViewModelStockRowState = com.zendaren.qapp.common.binding.BindingConverter.quantityStateToBoolean(inventoryDetailViewModelStockRowValueState);

                        inventoryDetailViewModelStockRowStateAndroidxDatabindingViewDataBindingSafeUnboxCommonBindingBindingConverterQuantityStateToBooleanInventoryDetailViewModelStockRowState = androidx.databinding.ViewDataBinding.safeUnbox(inventoryDetailViewModelStockRowStateAndroidxDatabindingViewDataBindingSafeUnboxCommonBindingBindingConverterQuantityStateToBooleanInventoryDetailViewModelStockRowState);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // quantityError is read under the 0x1a mask: its own change (0x2), a new
                        // model (0x8) or a full invalidate (0x10).
                        if (inventoryDetailViewModel != null) {
                            // read inventoryDetailViewModel.quantityError
                            inventoryDetailViewModelQuantityError = inventoryDetailViewModel.getQuantityError();
                        }
                        // Observer slot 1 is kept on the current error LiveData the same way slot
                        // 0 follows stockRow.
                        updateLiveDataRegistration(1, inventoryDetailViewModelQuantityError);


                        if (inventoryDetailViewModelQuantityError != null) {
                            // read inventoryDetailViewModel.quantityError.getValue()
                            inventoryDetailViewModelQuantityErrorValue = inventoryDetailViewModelQuantityError.getValue();
                        }
                }
            }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountedQuantityField, inventoryDetailViewModelStockRowAccountedQuantityToStringString);
            // The library's setText and setChecked adapters skip views whose value is already
            // equal, which keeps these writes from firing the inverse listeners again when the
            // user just typed the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleCode, inventoryDetailViewModelStockRowArticleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, inventoryDetailViewModelStockRowArticleBarcode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.forcedCheckbox, inventoryDetailViewModelStockRowStateAndroidxDatabindingViewDataBindingSafeUnboxCommonBindingBindingConverterQuantityStateToBooleanInventoryDetailViewModelStockRowState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotField, inventoryDetailViewModelStockRowLotCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, inventoryDetailViewModelStockRowDescryption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inventoryDetailViewModelStockRowWarehouseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, inventoryDetailViewModelStockRowLaneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, inventoryDetailViewModelStockRowColumnString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, inventoryDetailViewModelStockRowLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityConversionfactorField, inventoryDetailViewModelStockRowNfattString);
        }
        // Only flag 0x10 reaches this block, so the click listener and the four inverse listeners
        // are attached on the first pass and after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.confirmButton.setOnClickListener(mCallback4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.forcedCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, forcedCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inventoryQuantityField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inventoryQuantityFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lotField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lotFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityConversionfactorField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quantityConversionfactorFieldandroidTextAttrChanged);
        }
        // The error string sets both the visibility of fieldsError, through the project's
        // BindingAdapters.setVisibility, and its text.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.fieldsError, inventoryDetailViewModelQuantityErrorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldsError, inventoryDetailViewModelQuantityErrorValue);
        }
        // The proposed quantity is pushed into the field only on a new model or a full invalidate;
        // the inverse listener writes edits back, but nothing here re-reads the value after
        // setQuantitaProposta.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryQuantityField, inventoryDetailViewModelQuantitaPropostaToStringString);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.secondDataContainer, inventoryDetailViewModelLocationEnabledViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inventoryDetailViewModel
        com.zendaren.qapp.inventory.ui.viewmodel.InventoryDetailViewModel inventoryDetailViewModel = mInventoryDetailViewModel;
        // inventoryDetailViewModel != null
        boolean inventoryDetailViewModelJavaLangObjectNull = false;



        // The field was copied to a local above so the null check and the call use the same
        // instance; with no view model set, a click on confirm does nothing.
        inventoryDetailViewModelJavaLangObjectNull = (inventoryDetailViewModel) != (null);
        if (inventoryDetailViewModelJavaLangObjectNull) {


            // confirmPressed is the only action this binding triggers; any validation or saving
            // lives in the view model.
            inventoryDetailViewModel.confirmPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inventoryDetailViewModel.stockRow
        flag 1 (0x2L): inventoryDetailViewModel.quantityError
        flag 3 (0x8L): inventoryDetailViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
