/*
 * Connects an unloading-document-row detail screen to its view model in both directions.
 * executeBindings reads the view model's LiveData values into the text fields, checkbox, error
 * labels and visibility of the containers, and re-registers an observer on each LiveData. The
 * inverse listeners run the other way: when the user edits a field they convert its text or
 * checked state and write it back onto the current DocumentRow or the labelsNumber LiveData. The
 * state shared between these paths is the mDirtyFlags bit set, which LiveData callbacks, setters
 * and invalidateAll raise and executeBindings consumes. The confirm button is routed through a
 * numbered click callback that ends in the view model's confirmButtonPressed.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

/**
 * Holds one view model variable and one click callback, and tracks which observed values are stale
 * with eleven dirty bits: 0x1 to 0x100 for the nine observed LiveData slots in onFieldChange
 * order, 0x200 for a new view model, and 0x400 for a full rebind.
 */
public class ActivityUnloadingDocumentRowDetailBindingImpl extends com.zendaren.qapp.databinding.ActivityUnloadingDocumentRowDetailBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so this stays null and mapBindings receives no
     * include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to fixed slots 19 to 32 of the
     * bindings array, so the base class can still store them as fields; slots 0 to 18 are the
     * views that take part in bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each slot number here must match the index read from bindings in the private
        // constructor; for example toolbar goes in slot 19 and is cast to Toolbar from
        // bindings[19].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.start_guide_line, 20);
        sViewsWithIds.put(R.id.end_guide_line, 21);
        sViewsWithIds.put(R.id.top_guide_line, 22);
        sViewsWithIds.put(R.id.bottom_guide_line, 23);
        sViewsWithIds.put(R.id.reason_container, 24);
        sViewsWithIds.put(R.id.supplier_container, 25);
        sViewsWithIds.put(R.id.internal_article_number_container_barrier, 26);
        sViewsWithIds.put(R.id.order_quantity_container, 27);
        sViewsWithIds.put(R.id.recycler_view, 28);
        sViewsWithIds.put(R.id.buttons_top, 29);
        sViewsWithIds.put(R.id.button_background, 30);
        sViewsWithIds.put(R.id.dismiss_button, 31);
        sViewsWithIds.put(R.id.button_bar_group, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Root layout and the empty-labels text view are kept here rather than in the base binding
     * class because only this class refers to them, in the constructor and in executeBindings.
     */
    @NonNull
    private final android.widget.TextView labelsEmptyView;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deliveredQuantityFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in the delivered quantity field and stores the parsed number
        // as the row's quantityReadFromTerminal, so the model follows the user's typing without a
        // separate save step.
        @Override
        public void onChange() {
            // Inverse of viewModel.documentRow.quantityReadFromTerminal
            //         is viewModel.documentRow.setQuantityReadFromTerminal((java.math.BigDecimal) BindingConverter.stringToBigDecimal(callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deliveredQuantityField);
            // localize variables for thread safety
            // viewModel
            com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel viewModel = mUnloadingDocumentRowDetailViewModel;
            // viewModel.documentRow
            androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.DocumentRow> viewModelDocumentRow = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.documentRow != null
            boolean viewModelDocumentRowJavaLangObjectNull = false;
            // The three flags walk the chain viewModel, documentRow LiveData, and its current
            // value; a null link at any step ends the walk with nothing written.
            com.zendaren.qapp.unloading.entity.DocumentRow viewModelDocumentRowValue = null;
            // viewModel.documentRow.value != null
            boolean viewModelDocumentRowValueJavaLangObjectNull = false;

            // If the view model is not set yet, or its row LiveData holds no value, the typed text
            // is dropped; the field keeps what the user typed and the model stays unchanged.
            if (viewModelJavaLangObjectNull) {
                viewModelDocumentRow = viewModel.getDocumentRow();

                viewModelDocumentRowJavaLangObjectNull = (viewModelDocumentRow) != (null);
                if (viewModelDocumentRowJavaLangObjectNull) {

                    viewModelDocumentRowValue = viewModelDocumentRow.getValue();

                    viewModelDocumentRowValueJavaLangObjectNull = (viewModelDocumentRowValue) != (null);
                    if (viewModelDocumentRowValueJavaLangObjectNull) {

                        com.zendaren.qapp.common.binding.BindingConverter.stringToBigDecimal(callbackArg_0);
                        // The value is written onto the DocumentRow object currently held by the
                        // LiveData; this listener calls no setValue on documentRow, so it does not
                        // raise the 0x4 dirty bit by itself.
                        viewModelDocumentRowValue.setQuantityReadFromTerminal(com.zendaren.qapp.common.binding.BindingConverter.stringToBigDecimal(callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the forced checkbox into the row: its checked state is turned into a QuantityState
     * by booleanToQuantityState and stored with setState.
     */
    private androidx.databinding.InverseBindingListener forcedCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the checked-change listener that executeBindings installs on forcedCheckbox,
        // both for user taps and for setChecked calls made during binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.documentRow.state
            //         is viewModel.documentRow.setState((com.zendaren.qapp.picking.entity.QuantityState) BindingConverter.booleanToQuantityState(callbackArg_0))
            boolean callbackArg_0 = forcedCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel viewModel = mUnloadingDocumentRowDetailViewModel;
            // viewModel.documentRow
            androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.DocumentRow> viewModelDocumentRow = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.documentRow != null
            boolean viewModelDocumentRowJavaLangObjectNull = false;
            // Same null chain as the other row listeners: the state is only stored when viewModel,
            // documentRow and its value are all present.
            com.zendaren.qapp.unloading.entity.DocumentRow viewModelDocumentRowValue = null;
            // viewModel.documentRow.value != null
            boolean viewModelDocumentRowValueJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {
                viewModelDocumentRow = viewModel.getDocumentRow();

                viewModelDocumentRowJavaLangObjectNull = (viewModelDocumentRow) != (null);
                if (viewModelDocumentRowJavaLangObjectNull) {

                    viewModelDocumentRowValue = viewModelDocumentRow.getValue();

                    viewModelDocumentRowValueJavaLangObjectNull = (viewModelDocumentRowValue) != (null);
                    if (viewModelDocumentRowValueJavaLangObjectNull) {

                        com.zendaren.qapp.common.binding.BindingConverter.booleanToQuantityState(callbackArg_0);
                        // Only the second converter result is used; the row receives whatever
                        // QuantityState the converter returns for the current checked flag.
                        viewModelDocumentRowValue.setState(com.zendaren.qapp.common.binding.BindingConverter.booleanToQuantityState(callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies the editable internal article code text into the row's articleCode as plain text,
     * with no conversion.
     */
    private androidx.databinding.InverseBindingListener internalArticleNumberFieldEditableandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Wired only to internalArticleNumberFieldEditable; the read-only
        // internalArticleNumberField has no inverse listener, so its text never flows back to the
        // model.
        @Override
        public void onChange() {
            // Inverse of viewModel.documentRow.articleCode
            //         is viewModel.documentRow.setArticleCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(internalArticleNumberFieldEditable);
            // localize variables for thread safety
            // viewModel
            com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel viewModel = mUnloadingDocumentRowDetailViewModel;
            // viewModel.documentRow
            androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.DocumentRow> viewModelDocumentRow = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.documentRow != null
            boolean viewModelDocumentRowJavaLangObjectNull = false;
            com.zendaren.qapp.unloading.entity.DocumentRow viewModelDocumentRowValue = null;
            // viewModel.documentRow.value != null
            boolean viewModelDocumentRowValueJavaLangObjectNull = false;

            // A missing view model or an empty row LiveData makes the edit a no-op.
            if (viewModelJavaLangObjectNull) {
                viewModelDocumentRow = viewModel.getDocumentRow();

                viewModelDocumentRowJavaLangObjectNull = (viewModelDocumentRow) != (null);
                if (viewModelDocumentRowJavaLangObjectNull) {

                    viewModelDocumentRowValue = viewModelDocumentRow.getValue();

                    viewModelDocumentRowValueJavaLangObjectNull = (viewModelDocumentRowValue) != (null);
                    if (viewModelDocumentRowValueJavaLangObjectNull) {

                        // The cast is a plain String-to-String cast, so any text, including an
                        // empty string, is stored as it reads from the field.
                        viewModelDocumentRowValue.setArticleCode(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * The only inverse listener that targets a MutableLiveData instead of the row: the labels
     * count text is parsed with stringToInt and pushed with setValue.
     */
    private androidx.databinding.InverseBindingListener labelsQuantityFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Because setValue notifies observers, this edit reaches onFieldChange slot 3, sets dirty
        // bit 0x8 and makes executeBindings write the reformatted number back into
        // labelsQuantityField.
        @Override
        public void onChange() {
            // Inverse of viewModel.labelsNumber
            //         is viewModel.labelsNumber.setValue((java.lang.Integer) BindingConverter.stringToInt(callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelsQuantityField);
            // localize variables for thread safety
            // viewModel.labelsNumber
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLabelsNumber = null;
            // viewModel
            com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel viewModel = mUnloadingDocumentRowDetailViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.labelsNumber != null
            boolean viewModelLabelsNumberJavaLangObjectNull = false;

            // Here the chain is only two links, viewModel then labelsNumber; there is no row value
            // to check.
            if (viewModelJavaLangObjectNull) {
                viewModelLabelsNumber = viewModel.getLabelsNumber();

                viewModelLabelsNumberJavaLangObjectNull = (viewModelLabelsNumber) != (null);
                if (viewModelLabelsNumberJavaLangObjectNull) {

                    com.zendaren.qapp.common.binding.BindingConverter.stringToInt(callbackArg_0);
                    // Example: typing 5 stores stringToInt of that text; the following rebind then
                    // shows intToString of the stored value, so the field shows what the
                    // converters make of the input.
                    viewModelLabelsNumber.setValue(com.zendaren.qapp.common.binding.BindingConverter.stringToInt(callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the lot field text straight into the row's lotId.
     */
    private androidx.databinding.InverseBindingListener lotFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the TextWatcher set on lotField in the full-rebind branch of
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.documentRow.lotId
            //         is viewModel.documentRow.setLotId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lotField);
            // localize variables for thread safety
            // viewModel
            com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel viewModel = mUnloadingDocumentRowDetailViewModel;
            // viewModel.documentRow
            androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.DocumentRow> viewModelDocumentRow = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.documentRow != null
            boolean viewModelDocumentRowJavaLangObjectNull = false;
            com.zendaren.qapp.unloading.entity.DocumentRow viewModelDocumentRowValue = null;
            // viewModel.documentRow.value != null
            boolean viewModelDocumentRowValueJavaLangObjectNull = false;

            // If the row is absent the typed lot is discarded; lotError is not touched here.
            if (viewModelJavaLangObjectNull) {
                viewModelDocumentRow = viewModel.getDocumentRow();

                viewModelDocumentRowJavaLangObjectNull = (viewModelDocumentRow) != (null);
                if (viewModelDocumentRowJavaLangObjectNull) {

                    viewModelDocumentRowValue = viewModelDocumentRow.getValue();

                    viewModelDocumentRowValueJavaLangObjectNull = (viewModelDocumentRowValue) != (null);
                    if (viewModelDocumentRowValueJavaLangObjectNull) {

                        // Stored without trimming or conversion; validation, if any, happens
                        // elsewhere.
                        viewModelDocumentRowValue.setLotId(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Parses the order quantity field into a BigDecimal with stringToBigDecimal and stores it as
     * the row's residualQuantity.
     */
    private androidx.databinding.InverseBindingListener orderQuantityFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Forward binding shows residualQuantity through bigDecimalToString, so this listener is
        // the inverse of that formatting pair.
        @Override
        public void onChange() {
            // Inverse of viewModel.documentRow.residualQuantity
            //         is viewModel.documentRow.setResidualQuantity((java.math.BigDecimal) BindingConverter.stringToBigDecimal(callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderQuantityField);
            // localize variables for thread safety
            // viewModel
            com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel viewModel = mUnloadingDocumentRowDetailViewModel;
            // viewModel.documentRow
            androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.DocumentRow> viewModelDocumentRow = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.documentRow != null
            boolean viewModelDocumentRowJavaLangObjectNull = false;
            com.zendaren.qapp.unloading.entity.DocumentRow viewModelDocumentRowValue = null;
            // viewModel.documentRow.value != null
            boolean viewModelDocumentRowValueJavaLangObjectNull = false;

            // The value is dropped when the view model, the row LiveData, or its value is null.
            if (viewModelJavaLangObjectNull) {
                viewModelDocumentRow = viewModel.getDocumentRow();

                viewModelDocumentRowJavaLangObjectNull = (viewModelDocumentRow) != (null);
                if (viewModelDocumentRowJavaLangObjectNull) {

                    viewModelDocumentRowValue = viewModelDocumentRow.getValue();

                    viewModelDocumentRowValueJavaLangObjectNull = (viewModelDocumentRowValue) != (null);
                    if (viewModelDocumentRowValueJavaLangObjectNull) {

                        com.zendaren.qapp.common.binding.BindingConverter.stringToBigDecimal(callbackArg_0);
                        // As with the delivered quantity, the object inside the LiveData is
                        // changed in place rather than replaced.
                        viewModelDocumentRowValue.setResidualQuantity(com.zendaren.qapp.common.binding.BindingConverter.stringToBigDecimal(callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Stores the supplier article number text into the row's supplierArticleCode.
     */
    private androidx.databinding.InverseBindingListener supplierArticleNumberFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The supplier article number container shows articleError, the same error as the editable
        // internal article field, so both article fields report through that single LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.documentRow.supplierArticleCode
            //         is viewModel.documentRow.setSupplierArticleCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(supplierArticleNumberField);
            // localize variables for thread safety
            // viewModel
            com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel viewModel = mUnloadingDocumentRowDetailViewModel;
            // viewModel.documentRow
            androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.DocumentRow> viewModelDocumentRow = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.documentRow != null
            boolean viewModelDocumentRowJavaLangObjectNull = false;
            com.zendaren.qapp.unloading.entity.DocumentRow viewModelDocumentRowValue = null;
            // viewModel.documentRow.value != null
            boolean viewModelDocumentRowValueJavaLangObjectNull = false;

            // Same three-step null chain; without a row value the edit is not kept.
            if (viewModelJavaLangObjectNull) {
                viewModelDocumentRow = viewModel.getDocumentRow();

                viewModelDocumentRowJavaLangObjectNull = (viewModelDocumentRow) != (null);
                if (viewModelDocumentRowJavaLangObjectNull) {

                    viewModelDocumentRowValue = viewModelDocumentRow.getValue();

                    viewModelDocumentRowValueJavaLangObjectNull = (viewModelDocumentRowValue) != (null);
                    if (viewModelDocumentRowValueJavaLangObjectNull) {

                        // Written as plain text, like the article code and lot fields.
                        viewModelDocumentRowValue.setSupplierArticleCode(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks root and fills a 33-slot array, slots 0 to 32, using
     * the binding tags in the layout plus the sViewsWithIds table.
     */
    public ActivityUnloadingDocumentRowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor, which consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and hands each view to the base class by its fixed slot
     * index.
     */
    private ActivityUnloadingDocumentRowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed first is the number of observed local fields, matching cases 0 to 8 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.Space) bindings[29]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[13]
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.CheckBox) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[8]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            );
        // Clearing the tags of the bound views removes the binding markers that mapBindings used
        // to find them.
        this.confirmButton.setTag(null);
        this.deliveredQuantityContainer.setTag(null);
        this.deliveredQuantityField.setTag(null);
        this.forcedCheckbox.setTag(null);
        this.internalArticleNumberContainer.setTag(null);
        this.internalArticleNumberContainerEditable.setTag(null);
        this.internalArticleNumberField.setTag(null);
        this.internalArticleNumberFieldEditable.setTag(null);
        this.labelsQuantityContainer.setTag(null);
        this.labelsQuantityField.setTag(null);
        this.lotContainer.setTag(null);
        this.lotField.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 17 the empty-labels view; these two are
        // kept only in this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelsEmptyView = (android.widget.TextView) bindings[17];
        this.labelsEmptyView.setTag(null);
        this.orderQuantityField.setTag(null);
        this.reasonField.setTag(null);
        this.supplierArticleNumberContainer.setTag(null);
        this.supplierArticleNumberField.setTag(null);
        this.supplierField.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first rebind, so listeners and values are bound
        // even before a view model is set.
        invalidateAll();
    }

    /**
     * Requests a complete rebind of every expression and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x400 is enough because every block mask in executeBindings
                // includes 0x400; it also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        // The rebind is only scheduled here; executeBindings runs later, when the base class
        // handles the request.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is made under the same lock that writers use, so a bit raised on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework; it returns true only when the id matches the
     * single variable this layout declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id 42 is passed to notifyPropertyChanged in the typed setter.
        if (42 == variableId) {
            setUnloadingDocumentRowDetailViewModel((com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel) variable);
        }
        else {
            // Any other id is reported as not handled and the variable is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and forces every LiveData path to be re-read and re-registered on
     * the next rebind.
     */
    @Override
    public void setUnloadingDocumentRowDetailViewModel(@Nullable com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel UnloadingDocumentRowDetailViewModel) {
        // The field is written before the dirty bit so executeBindings, which reads
        // mUnloadingDocumentRowDetailViewModel after taking the bits, sees the new view model.
        this.mUnloadingDocumentRowDetailViewModel = UnloadingDocumentRowDetailViewModel;
        synchronized(this) {
            // Bit 0x200 is in all nine block masks, so each LiveData getter is called again on the
            // new view model and each observer slot is moved to the new instance.
            mDirtyFlags |= 0x200L;
        }
        // Notifies property observers of this binding that the view model variable changed.
        notifyPropertyChanged(42);
        // Passing null also schedules a rebind; all reads then fall back to null and every
        // LiveData slot is unregistered.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration and picks which dirty bit to raise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 8 match bits 0x1 to 0x100 in order; for example slot 4, the labels LiveData,
        // raises 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeUnloadingDocumentRowDetailViewModelQuantityError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUnloadingDocumentRowDetailViewModelLotError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUnloadingDocumentRowDetailViewModelDocumentRow((androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.DocumentRow>) object, fieldId);
            case 3 :
                return onChangeUnloadingDocumentRowDetailViewModelLabelsNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeUnloadingDocumentRowDetailViewModelLabels((androidx.lifecycle.LiveData<java.util.List<com.zendaren.qapp.unloading.entity.DocumentLabel>>) object, fieldId);
            case 5 :
                return onChangeUnloadingDocumentRowDetailViewModelArticleError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeUnloadingDocumentRowDetailViewModelLabelsNumberError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeUnloadingDocumentRowDetailViewModelSupplier((androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.Supplier>) object, fieldId);
            case 8 :
                return onChangeUnloadingDocumentRowDetailViewModelReason((androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.ReasonForOrder>) object, fieldId);
        }
        // An unknown slot raises no bit, and the false result leaves the binding without a rebind
        // request.
        return false;
    }
    /**
     * Marks the quantity error as stale; a true result tells the base class to schedule a rebind.
     */
    private boolean onChangeUnloadingDocumentRowDetailViewModelQuantityError(androidx.lifecycle.MutableLiveData<java.lang.String> UnloadingDocumentRowDetailViewModelQuantityError, int fieldId) {
        // A fieldId of 0 means the LiveData itself changed; other ids raise no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the lot error, maps to bit 0x2, which executeBindings tests with mask 0x602.
     */
    private boolean onChangeUnloadingDocumentRowDetailViewModelLotError(androidx.lifecycle.MutableLiveData<java.lang.String> UnloadingDocumentRowDetailViewModelLotError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the row LiveData, maps to bit 0x4; this one bit refreshes every row-derived field,
     * the checkbox and both article container visibilities.
     */
    private boolean onChangeUnloadingDocumentRowDetailViewModelDocumentRow(androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.DocumentRow> UnloadingDocumentRowDetailViewModelDocumentRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, labelsNumber, maps to bit 0x8, including changes made by the labels quantity inverse
     * listener.
     */
    private boolean onChangeUnloadingDocumentRowDetailViewModelLabelsNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> UnloadingDocumentRowDetailViewModelLabelsNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the labels list, maps to bit 0x10, which drives only the empty-labels view.
     */
    private boolean onChangeUnloadingDocumentRowDetailViewModelLabels(androidx.lifecycle.LiveData<java.util.List<com.zendaren.qapp.unloading.entity.DocumentLabel>> UnloadingDocumentRowDetailViewModelLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the article error, maps to bit 0x20, shown on two containers.
     */
    private boolean onChangeUnloadingDocumentRowDetailViewModelArticleError(androidx.lifecycle.MutableLiveData<java.lang.String> UnloadingDocumentRowDetailViewModelArticleError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the labels number error, maps to bit 0x40.
     */
    private boolean onChangeUnloadingDocumentRowDetailViewModelLabelsNumberError(androidx.lifecycle.MutableLiveData<java.lang.String> UnloadingDocumentRowDetailViewModelLabelsNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the supplier, maps to bit 0x80, which feeds the supplier company name text.
     */
    private boolean onChangeUnloadingDocumentRowDetailViewModelSupplier(androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.Supplier> UnloadingDocumentRowDetailViewModelSupplier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the order reason, maps to bit 0x100, which feeds the reason description text.
     */
    private boolean onChangeUnloadingDocumentRowDetailViewModelReason(androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.ReasonForOrder> UnloadingDocumentRowDetailViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads every needed value for the raised
     * bits, then it writes to the views, so a block only touches views whose inputs may have
     * changed.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits so the rest of the method runs without holding the
        // lock.
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during
        // binding raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel viewModel = mUnloadingDocumentRowDetailViewModel;
        // viewModel.quantityError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantityError = null;
        // viewModel.quantityError.value
        java.lang.String viewModelQuantityErrorValue = null;
        // viewModel.lotError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLotError = null;
        // viewModel.lotError.value
        java.lang.String viewModelLotErrorValue = null;
        // viewModel.documentRow
        androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.DocumentRow> viewModelDocumentRow = null;
        // viewModel.documentRow.value
        com.zendaren.qapp.unloading.entity.DocumentRow viewModelDocumentRowValue = null;
        // viewModel.documentRow.value.lotId
        java.lang.String viewModelDocumentRowLotId = null;
        // viewModel.documentRow.value.residualQuantity
        java.math.BigDecimal viewModelDocumentRowResidualQuantity = null;
        // viewModel.documentRow.value.articleNameAndDescription
        java.lang.String viewModelDocumentRowValueArticleNameAndDescription = null;
        // viewModel.documentRow.value.quantityReadFromTerminal
        java.math.BigDecimal viewModelDocumentRowQuantityReadFromTerminal = null;
        // viewModel.documentRow.value.articleCode
        java.lang.String viewModelDocumentRowValueArticleCode = null;
        // viewModel.documentRow.value.state
        com.zendaren.qapp.picking.entity.QuantityState viewModelDocumentRowState = null;
        // viewModel.documentRow.value.userCreated
        boolean viewModelDocumentRowValueUserCreated = false;
        // viewModel.documentRow.value.supplierArticleCode
        java.lang.String viewModelDocumentRowSupplierArticleCode = null;
        // BindingConverter.bigDecimalToString(viewModel.documentRow.residualQuantity)
        java.lang.String bindingConverterViewModelDocumentRowResidualQuantityToString = null;
        // BindingConverter.bigDecimalToString(viewModel.documentRow.quantityReadFromTerminal)
        java.lang.String bindingConverterViewModelDocumentRowQuantityReadFromTerminalToString = null;
        // !viewModel.documentRow.value.userCreated
        boolean userCreated = false;
        // UNBOX.safeUnbox(BindingConverter.quantityStateToBoolean(viewModel.documentRow.state))
        boolean bindingConverterViewModelDocumentRowStateToBooleanBoxObject = false;
        // viewModel.labelsNumber
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLabelsNumber = null;
        // viewModel.labelsNumber.value
        java.lang.Integer viewModelLabelsNumberValue = null;
        // BindingConverter.intToString(labelsNumberValue)
        java.lang.String bindingConverterIntToStringLabelsNumberValue = null;
        // viewModel.labels
        androidx.lifecycle.LiveData<java.util.List<com.zendaren.qapp.unloading.entity.DocumentLabel>> viewModelLabels = null;
        // viewModel.labels.value
        java.util.List<com.zendaren.qapp.unloading.entity.DocumentLabel> viewModelLabelsValue = null;
        // viewModel.labels.size()
        int labelsSize = 0;
        // labels.size() == 0
        boolean labelsSize0 = false;
        // viewModel.articleError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArticleError = null;
        // viewModel.articleError.value
        java.lang.String viewModelArticleErrorValue = null;
        // viewModel.labelsNumberError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelsNumberError = null;
        // viewModel.labelsNumberError.value
        java.lang.String viewModelLabelsNumberErrorValue = null;
        // viewModel.supplier
        androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.Supplier> viewModelSupplier = null;
        // viewModel.supplier.value
        com.zendaren.qapp.unloading.entity.Supplier viewModelSupplierValue = null;
        // viewModel.supplier.value.companyName
        java.lang.String viewModelSupplierValueCompanyName = null;
        // viewModel.reason
        androidx.lifecycle.LiveData<com.zendaren.qapp.unloading.entity.ReasonForOrder> viewModelReason = null;
        // viewModel.reason.value
        com.zendaren.qapp.unloading.entity.ReasonForOrder viewModelReasonValue = null;
        // viewModel.reason.value.description
        java.lang.String viewModelReasonValueDescription = null;

        // 0x7ff covers all eleven bits; each inner mask is one LiveData bit joined with 0x200 and
        // 0x400. Example: a lotError emission leaves dirtyFlags at 0x2, and only the 0x602 test
        // passes.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is quantityError's bit 0x1 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quantityError
                    viewModelQuantityError = viewModel.getQuantityError();
                }
                // Registration must happen on every pass through the block so the observer follows
                // the current LiveData; a null LiveData unregisters slot 0.
                updateLiveDataRegistration(0, viewModelQuantityError);

                if (viewModelQuantityError != null) {
                    // read viewModel.quantityError.value
                    viewModelQuantityErrorValue = viewModelQuantityError.getValue();
                }
            }
            // Reads the lot error, as the other error blocks read theirs; a null view model leaves
            // the value null, which then reaches the error adapter as a null error.
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lotError
                    viewModelLotError = viewModel.getLotError();
                }
                updateLiveDataRegistration(1, viewModelLotError);

                if (viewModelLotError != null) {
                    // read viewModel.lotError.value
                    viewModelLotErrorValue = viewModelLotError.getValue();
                }
            }
            // One row read feeds eight view updates, so any row emission or view model change
            // refreshes them all together.
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.documentRow
                    viewModelDocumentRow = viewModel.getDocumentRow();
                }
                // Registers the row LiveData in slot 2 so later row emissions come back through
                // onFieldChange.
                updateLiveDataRegistration(2, viewModelDocumentRow);

                if (viewModelDocumentRow != null) {
                    // read viewModel.documentRow.value
                    viewModelDocumentRowValue = viewModelDocumentRow.getValue();
                }

                // With no row value, every row-derived local keeps its default: null strings and
                // numbers, null state, and userCreated false.
                if (viewModelDocumentRowValue != null) {
                    // read viewModel.documentRow.value.lotId
                    viewModelDocumentRowLotId = viewModelDocumentRowValue.getLotId();
                    // read viewModel.documentRow.value.residualQuantity
                    viewModelDocumentRowResidualQuantity = viewModelDocumentRowValue.getResidualQuantity();
                    // read viewModel.documentRow.value.articleNameAndDescription
                    viewModelDocumentRowValueArticleNameAndDescription = viewModelDocumentRowValue.getArticleNameAndDescription();
                    // read viewModel.documentRow.value.quantityReadFromTerminal
                    viewModelDocumentRowQuantityReadFromTerminal = viewModelDocumentRowValue.getQuantityReadFromTerminal();
                    // read viewModel.documentRow.value.articleCode
                    viewModelDocumentRowValueArticleCode = viewModelDocumentRowValue.getArticleCode();
                    // read viewModel.documentRow.value.state
                    viewModelDocumentRowState = viewModelDocumentRowValue.getState();
                    // read viewModel.documentRow.value.userCreated
                    viewModelDocumentRowValueUserCreated = viewModelDocumentRowValue.getUserCreated();
                    // read viewModel.documentRow.value.supplierArticleCode
                    viewModelDocumentRowSupplierArticleCode = viewModelDocumentRowValue.getSupplierArticleCode();
                }

                // Both quantities are formatted with bigDecimalToString, including a null value
                // when the row is missing.
                bindingConverterViewModelDocumentRowResidualQuantityToString = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(viewModelDocumentRowResidualQuantity);
                bindingConverterViewModelDocumentRowQuantityReadFromTerminalToString = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(viewModelDocumentRowQuantityReadFromTerminal);
                // read BindingConverter.quantityStateToBoolean(viewModel.documentRow.state)
                java.lang.Boolean bindingConverterViewModelDocumentRowStateToBoolean = com.zendaren.qapp.common.binding.BindingConverter.quantityStateToBoolean(viewModelDocumentRowState);
                // read !userCreated
                userCreated = !viewModelDocumentRowValueUserCreated;
                // read UNBOX.safeUnbox(BindingConverter.quantityStateToBoolean(viewModel.documentRow.state))
                bindingConverterViewModelDocumentRowStateToBooleanBoxObject = androidx.databinding.ViewDataBinding.safeUnbox(bindingConverterViewModelDocumentRowStateToBoolean);
            }
            // Reads labelsNumber and formats it with intToString for the labels quantity field.
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.labelsNumber
                    viewModelLabelsNumber = viewModel.getLabelsNumber();
                }
                // Slot 3 registration; this is the LiveData that the labels quantity inverse
                // listener sets.
                updateLiveDataRegistration(3, viewModelLabelsNumber);

                if (viewModelLabelsNumber != null) {
                    // read viewModel.labelsNumber.value
                    viewModelLabelsNumberValue = viewModelLabelsNumber.getValue();
                }

                // read BindingConverter.intToString(labelsNumberValue)
                bindingConverterIntToStringLabelsNumberValue = com.zendaren.qapp.common.binding.BindingConverter.intToString(viewModelLabelsNumberValue);
            }
            // Computes whether the labels list is empty, for the empty-labels view.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.labels
                    viewModelLabels = viewModel.getLabels();
                }
                updateLiveDataRegistration(4, viewModelLabels);

                if (viewModelLabels != null) {
                    // read viewModel.labels.value
                    viewModelLabelsValue = viewModelLabels.getValue();
                }

                // A null LiveData or null list leaves labelsSize at 0, so labelsSize0 becomes true
                // and the empty view is told there are no labels.
                if (viewModelLabelsValue != null) {
                    // read labels.size()
                    labelsSize = viewModelLabelsValue.size();
                }

                // read labels.size() == 0
                labelsSize0 = (labelsSize) == (0);
            }
            // Reads the article error that is later applied to two containers.
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.articleError
                    viewModelArticleError = viewModel.getArticleError();
                }
                updateLiveDataRegistration(5, viewModelArticleError);

                if (viewModelArticleError != null) {
                    // read viewModel.articleError.value
                    viewModelArticleErrorValue = viewModelArticleError.getValue();
                }
            }
            // Reads the error for the labels quantity field.
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.labelsNumberError
                    viewModelLabelsNumberError = viewModel.getLabelsNumberError();
                }
                updateLiveDataRegistration(6, viewModelLabelsNumberError);

                if (viewModelLabelsNumberError != null) {
                    // read viewModel.labelsNumberError.value
                    viewModelLabelsNumberErrorValue = viewModelLabelsNumberError.getValue();
                }
            }
            // Reads the supplier and its companyName for the supplier field.
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.supplier
                    viewModelSupplier = viewModel.getSupplier();
                }
                updateLiveDataRegistration(7, viewModelSupplier);

                if (viewModelSupplier != null) {
                    // read viewModel.supplier.value
                    viewModelSupplierValue = viewModelSupplier.getValue();
                }

                // Without a supplier value the company name stays null and the field receives null
                // text.
                if (viewModelSupplierValue != null) {
                    // read viewModel.supplier.value.companyName
                    viewModelSupplierValueCompanyName = viewModelSupplierValue.getCompanyName();
                }
            }
            // Reads the order reason and its description for the reason field.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.getReason();
                }
                updateLiveDataRegistration(8, viewModelReason);

                if (viewModelReason != null) {
                    // read viewModel.reason.value
                    viewModelReasonValue = viewModelReason.getValue();
                }

                // A null reason value leaves the description null.
                if (viewModelReasonValue != null) {
                    // read viewModel.reason.value.description
                    viewModelReasonValueDescription = viewModelReasonValue.getDescription();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners are installed only in the full-rebind pass, that is once after each
            // invalidateAll, because they refer to fields of this object and never depend on the
            // view model.
            this.confirmButton.setOnClickListener(mCallback11);
            // The before, on and after callbacks are null; only the inverse listener is attached,
            // so each text change runs the matching onChange above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deliveredQuantityField, null, null, null, deliveredQuantityFieldandroidTextAttrChanged);
            // No extra checked-change listener is set; checkbox changes go only to the inverse
            // listener that stores the row state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.forcedCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, forcedCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.internalArticleNumberFieldEditable, null, null, null, internalArticleNumberFieldEditableandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelsQuantityField, null, null, null, labelsQuantityFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lotField, null, null, null, lotFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderQuantityField, null, null, null, orderQuantityFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.supplierArticleNumberField, null, null, null, supplierArticleNumberFieldandroidTextAttrChanged);
        // The three display fields get TYPE_NULL input type so the keyboard does not edit them;
        // their text only comes from the model.
        if (getBuildSdkInt() >= 3) {
            this.internalArticleNumberField.setInputType(android.text.InputType.TYPE_NULL);
            this.reasonField.setInputType(android.text.InputType.TYPE_NULL);
            this.supplierField.setInputType(android.text.InputType.TYPE_NULL);
        }
        }
        // Shows the quantity error on the delivered quantity container; null is passed through
        // unchanged to the adapter.
        if ((dirtyFlags & 0x601L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.deliveredQuantityContainer, viewModelQuantityErrorValue);
        }
        // Row-driven updates; setText from the text adapter leaves the text alone when it already
        // matches, so a rebind caused by typing does not reset the cursor.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveredQuantityField, bindingConverterViewModelDocumentRowQuantityReadFromTerminalToString);
            // safeUnbox turns a null Boolean from quantityStateToBoolean into false, so a missing
            // state shows as unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.forcedCheckbox, bindingConverterViewModelDocumentRowStateToBooleanBoxObject);
            // The two article containers receive opposite flags: for a user-created row
            // userCreated is false here and true in the next call, so one of them receives true
            // and the other false.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.internalArticleNumberContainer, userCreated);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.internalArticleNumberContainerEditable, viewModelDocumentRowValueUserCreated);
            // The read-only field shows the article name and description, while the editable one
            // shows the article code that its inverse listener writes back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.internalArticleNumberField, viewModelDocumentRowValueArticleNameAndDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.internalArticleNumberFieldEditable, viewModelDocumentRowValueArticleCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotField, viewModelDocumentRowLotId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderQuantityField, bindingConverterViewModelDocumentRowResidualQuantityToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierArticleNumberField, viewModelDocumentRowSupplierArticleCode);
        }
        // The same article error is sent to both the editable internal article container and the
        // supplier article container.
        if ((dirtyFlags & 0x620L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.internalArticleNumberContainerEditable, viewModelArticleErrorValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.supplierArticleNumberContainer, viewModelArticleErrorValue);
        }
        // Shows the labels number error on the labels quantity container.
        if ((dirtyFlags & 0x640L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.labelsQuantityContainer, viewModelLabelsNumberErrorValue);
        }
        // Writes the formatted labels number; after an edit in this field this writes the stored
        // value back through intToString.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelsQuantityField, bindingConverterIntToStringLabelsNumberValue);
        }
        // Shows the lot error on the lot container.
        if ((dirtyFlags & 0x602L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setError(this.lotContainer, viewModelLotErrorValue);
        }
        // The empty-labels view receives true when the list is empty or missing, false when it has
        // entries.
        if ((dirtyFlags & 0x610L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.labelsEmptyView, labelsSize0);
        }
        // Shows the reason description, or null text when no reason is loaded.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonField, viewModelReasonValueDescription);
        }
        // Shows the supplier company name, or null text when no supplier is loaded.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierField, viewModelSupplierValueCompanyName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel viewModel = mUnloadingDocumentRowDetailViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read into a local so a concurrent setter cannot swap it between the
        // null test and the call; sourceId is not examined since only callback id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before a view model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            // Hands the confirm action to the view model.
            viewModel.confirmButtonPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
