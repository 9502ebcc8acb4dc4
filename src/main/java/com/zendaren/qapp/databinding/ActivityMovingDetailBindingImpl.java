/*
 * Binds the moving-detail layout to a MovingDetailViewModel: it finds the layout's 47 views,
 * observes nine LiveData values of the view model, and pushes their values into texts, hints,
 * visibility and a checkbox. Pending work is kept as bits in mDirtyFlags. Each LiveData change,
 * the view-model setter and invalidateAll set a bit and request a rebind; executeBindings later
 * takes and clears those bits and refreshes only the matching views. Two inverse listeners carry
 * user edits back into the current movement row, and the confirm and inventory buttons reach the
 * view model through numbered callbacks handled in _internalCallbackOnClick.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

/**
 * Implements the numbered click-listener bridge, so each OnClickListener built with this object
 * and a source id calls back into _internalCallbackOnClick with that id.
 */
public class ActivityMovingDetailBindingImpl extends ActivityMovingDetailBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bindings array. Only views without a binding
     * tag need an entry here; tagged views are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are filled into slots 24 to 46. The constructor later casts these same slot
        // numbers, so the two lists must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.start_guide_line, 25);
        sViewsWithIds.put(R.id.end_guide_line, 26);
        sViewsWithIds.put(R.id.top_guide_line, 27);
        sViewsWithIds.put(R.id.bottom_guide_line, 28);
        sViewsWithIds.put(R.id.top_container_top_space, 29);
        sViewsWithIds.put(R.id.top_container_bottom_space, 30);
        sViewsWithIds.put(R.id.top_container, 31);
        sViewsWithIds.put(R.id.barcode_icon, 32);
        sViewsWithIds.put(R.id.ubicazione_icon, 33);
        sViewsWithIds.put(R.id.perfeziona_container, 34);
        sViewsWithIds.put(R.id.recycler_view_perfeziona, 35);
        sViewsWithIds.put(R.id.reason_container, 36);
        sViewsWithIds.put(R.id.origin_container, 37);
        sViewsWithIds.put(R.id.checbox_barrier, 38);
        sViewsWithIds.put(R.id.checkbox_barrier_space, 39);
        sViewsWithIds.put(R.id.recycler_view_container_top_space, 40);
        sViewsWithIds.put(R.id.recycler_view_container_bottom_space, 41);
        sViewsWithIds.put(R.id.recycler_view_container_icon, 42);
        sViewsWithIds.put(R.id.recycler_view, 43);
        sViewsWithIds.put(R.id.buttons_top, 44);
        sViewsWithIds.put(R.id.button_background, 45);
        sViewsWithIds.put(R.id.dismiss_button, 46);
    }
    // views
    @NonNull
    private final android.widget.TextView descriptionView;
    /**
     * Slot 5 of the bindings array. Its clicks go through mCallback2, which the callback switch
     * maps to gotoInventory.
     */
    @NonNull
    private final android.widget.Button inventoryButton;
    /**
     * Slot 0, the layout root. It is held here because the parent binding takes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 carries source id 2 and mCallback2 carries source id 1. The pairing of buttons to
     * view-model actions rests on these ids matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener forcedCheckboxCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox toggles. It converts the checked flag with booleanToMovingState
        // and stores it as the state of the movement row currently held by the LiveData.
        @Override
        public void onChange() {
            // Writes the checkbox state back to viewModel.getMovementRow().getValue().setState(...)
            boolean isChecked = forcedCheckbox.isChecked();
            // localize variables for thread safety
            com.zendaren.qapp.moving.ui.viewmodel.MovingDetailViewModel viewModel = mMovingDetailViewModel;

            // Each link of viewModel -> movementRow LiveData -> its value is checked in turn. If
            // any link is null, the user's toggle is dropped and nothing is written.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovementRowWithMovements> movementRowsGetMovementRow = viewModel.getMovementRow();

                boolean movementRowsGetMovementRowJavaLangObjectNull = (movementRowsGetMovementRow) != (null);
                if (movementRowsGetMovementRowJavaLangObjectNull) {
                    com.zendaren.qapp.moving.entity.MovementRowWithMovements movementRowsGetMovementRowGetValue = movementRowsGetMovementRow.getValue();

                    boolean movementRowsGetMovementRowGetValueJavaLangObjectNull = (movementRowsGetMovementRowGetValue) != (null);
                    if (movementRowsGetMovementRowGetValueJavaLangObjectNull) {
                        com.zendaren.qapp.common.binding.BindingConverter.booleanToMovingState(isChecked);
                        // The row object inside the LiveData is changed in place; no new value is
                        // posted to the LiveData here.
                        movementRowsGetMovementRowGetValue.setState(com.zendaren.qapp.common.binding.BindingConverter.booleanToMovingState(isChecked));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener withdrawnDepositedQuantityTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs after the quantity field's text changes. It reads the text through
        // TextViewBindingAdapter.getTextString and writes the converted BigDecimal into the
        // current movement of the held row.
        @Override
        public void onChange() {
            // Writes the field text back to viewModel.getMovementRow().getValue().getCurrentMovement().setQuantityReadFromTerminal(...)
            java.lang.String withdrawnDepositedQuantityFieldandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(withdrawnDepositedQuantityField);
            // localize variables for thread safety
            com.zendaren.qapp.moving.ui.viewmodel.MovingDetailViewModel viewModel = mMovingDetailViewModel;

            // The write needs four non-null links: view model, movementRow LiveData, its value and
            // that value's current movement. A null at any step drops the typed text silently.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovementRowWithMovements> movementRowsGetMovementRow = viewModel.getMovementRow();

                boolean movementRowsGetMovementRowJavaLangObjectNull = (movementRowsGetMovementRow) != (null);
                if (movementRowsGetMovementRowJavaLangObjectNull) {
                    com.zendaren.qapp.moving.entity.MovementRowWithMovements movementRowsGetMovementRowGetValue = movementRowsGetMovementRow.getValue();

                    boolean movementRowsGetMovementRowGetValueJavaLangObjectNull = (movementRowsGetMovementRowGetValue) != (null);
                    if (movementRowsGetMovementRowGetValueJavaLangObjectNull) {
                        com.zendaren.qapp.moving.entity.MovingQuantity movementRowsGetMovementRowGetCurrentMovement = movementRowsGetMovementRowGetValue.getCurrentMovement();

                        boolean movementRowsGetMovementRowGetCurrentMovementJavaLangObjectNull = (movementRowsGetMovementRowGetCurrentMovement) != (null);
                        if (movementRowsGetMovementRowGetCurrentMovementJavaLangObjectNull) {
                            com.zendaren.qapp.common.binding.BindingConverter.stringToBigDecimal(withdrawnDepositedQuantityFieldandroidTextAttrChanged);
                            // Whatever stringToBigDecimal returns for the typed text, including
                            // for empty input, is stored as is.
                            movementRowsGetMovementRowGetCurrentMovement.setQuantityReadFromTerminal(com.zendaren.qapp.common.binding.BindingConverter.stringToBigDecimal(withdrawnDepositedQuantityFieldandroidTextAttrChanged));
                        }
                    }
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * 47 is the size of the bindings array, slots 0 to 46. mapBindings fills it from the root by
     * binding tag and by the ids in sViewsWithIds.
     */
    public ActivityMovingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityMovingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable slots. It matches the localFieldId cases 0
        // to 8 in onFieldChange and the slot numbers given to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.view.View) bindings[45]
            , (android.widget.Space) bindings[44]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (android.widget.Space) bindings[39]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[9]
            , (android.widget.Button) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.Space) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Space) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.view.View) bindings[31]
            , (android.widget.Space) bindings[30]
            , (android.widget.Space) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText) bindings[13]
            );
        // Clears each bound view's tag after lookup, so the binding tags do not stay on the views.
        this.articleCode.setTag(null);
        this.availableOrTotalQuantityContainer.setTag(null);
        this.availableQuantityField.setTag(null);
        this.barcode.setTag(null);
        this.confirmButton.setTag(null);
        this.destinationContainer.setTag(null);
        this.destinationField.setTag(null);
        this.fieldsError.setTag(null);
        this.forcedCheckbox.setTag(null);
        this.lot.setTag(null);
        this.lotIcon.setTag(null);
        // These three views are cast from slots 0, 22 and 5 here because the parent constructor
        // takes no argument for them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[22];
        this.descriptionView.setTag(null);
        this.inventoryButton = (android.widget.Button) bindings[5];
        this.inventoryButton.setTag(null);
        this.originField.setTag(null);
        this.quantityConversionContainer.setTag(null);
        this.quantityConversionField.setTag(null);
        this.quantityConversionfactorContainer.setTag(null);
        this.quantityConversionfactorField.setTag(null);
        this.reasonField.setTag(null);
        this.recyclerViewContainerTitle.setTag(null);
        this.ubicazione.setTag(null);
        this.withdrawnDepositedQuantityContainer.setTag(null);
        this.withdrawnDepositedQuantityField.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 2);
        // The two callbacks are built once and are only attached to the buttons during the first
        // full binding pass, the 0x400 branch of executeBindings.
        mCallback2 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Queues the first bind. Until then no view shows view-model data and no inverse listener
        // is attached.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Bit 0x400 is part of every section mask in executeBindings, so it
     * makes all sections run, and it is the only bit that attaches listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits. This loses nothing,
                // because 0x400 already makes every section run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still waiting. Any set bit counts, including bits set by
     * LiveData changes after the last executeBindings.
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
     * Only variable id 28 is accepted, the same id that setMovingDetailViewModel notifies. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            // A non-MovingDetailViewModel value for id 28 fails with a ClassCastException on this
            // cast.
            setMovingDetailViewModel((com.zendaren.qapp.moving.ui.viewmodel.MovingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovingDetailViewModel(@Nullable com.zendaren.qapp.moving.ui.viewmodel.MovingDetailViewModel MovingDetailViewModel) {
        this.mMovingDetailViewModel = MovingDetailViewModel;
        synchronized(this) {
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // monitor.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding under id 28, then asks for a rebind through the
        // parent.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 8 map to bits 0x1 to 0x100 in order. For example, slot 4 (reason) sets 0x10,
        // and only the 0x610 section then runs.
        switch (localFieldId) {
            case 0 :
                return onChangeMovingDetailViewModelDestination((androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation>) object, fieldId);
            case 1 :
                return onChangeMovingDetailViewModelWithdrawalSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMovingDetailViewModelMovementRow((androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovementRowWithMovements>) object, fieldId);
            case 3 :
                return onChangeMovingDetailViewModelAvailableBoxes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMovingDetailViewModelReason((androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingReason>) object, fieldId);
            case 5 :
                return onChangeMovingDetailViewModelAvailableQuantity((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 6 :
                return onChangeMovingDetailViewModelFattoreConv((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeMovingDetailViewModelQuantityError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMovingDetailViewModelOrigin((androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. Marks destination as dirty so the next pass refreshes the destination field and
     * container.
     */
    private boolean onChangeMovingDetailViewModelDestination(androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation> MovingDetailViewModelDestination, int fieldId) {
        // fieldId 0 means the observed object as a whole changed. Other field ids are not tracked
        // for this slot and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1. A change to withdrawalSelected sets 0x2, which refreshes the hints, the list title
     * and the checkbox's enabled state.
     */
    private boolean onChangeMovingDetailViewModelWithdrawalSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MovingDetailViewModelWithdrawalSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2. Setting 0x4 refreshes every view fed from the movement row: article, barcode, lot,
     * description, location, quantity and checkbox.
     */
    private boolean onChangeMovingDetailViewModelMovementRow(androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovementRowWithMovements> MovingDetailViewModelMovementRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3. Setting 0x8 refreshes only the conversion-box field.
     */
    private boolean onChangeMovingDetailViewModelAvailableBoxes(androidx.lifecycle.LiveData<java.lang.Integer> MovingDetailViewModelAvailableBoxes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4. Setting 0x10 refreshes the reason field's text.
     */
    private boolean onChangeMovingDetailViewModelReason(androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingReason> MovingDetailViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5. Setting 0x20 refreshes the available-quantity field.
     */
    private boolean onChangeMovingDetailViewModelAvailableQuantity(androidx.lifecycle.LiveData<java.math.BigDecimal> MovingDetailViewModelAvailableQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6. Setting 0x40 refreshes the conversion-factor field.
     */
    private boolean onChangeMovingDetailViewModelFattoreConv(androidx.lifecycle.LiveData<java.lang.Integer> MovingDetailViewModelFattoreConv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7. Setting 0x80 refreshes the error text and its visibility.
     */
    private boolean onChangeMovingDetailViewModelQuantityError(androidx.lifecycle.MutableLiveData<java.lang.String> MovingDetailViewModelQuantityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8. Setting 0x100 refreshes the origin field's text.
     */
    private boolean onChangeMovingDetailViewModelOrigin(androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation> MovingDetailViewModelOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. Changes arriving while views are being updated
        // then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String movementRowLotId = null;
        androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation> viewModelDestination = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWithdrawalSelected = null;
        com.zendaren.qapp.moving.entity.MovementRowWithMovements movementRow = null;
        java.lang.Boolean viewModelWithdrawalSelectedGetValue = null;
        java.lang.String viewModelOriginGetValueGetWarehouseDescription = null;
        androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovementRowWithMovements> viewModelMovementRow = null;
        java.lang.Integer viewModelAvailableBoxesGetValue = null;
        java.lang.String conversionFactorHint = null;
        boolean movementRowStateChecked = false;
        java.lang.String bindingConverterBigDecimalToStringMovementRowCurrentMovementGetQuantityReadFromTerminal = null;
        com.zendaren.qapp.moving.entity.MovingLocation viewModelDestinationGetValue = null;
        java.lang.Integer viewModelFattoreConvGetValue = null;
        com.zendaren.qapp.moving.entity.MovingState movementRowGetState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAvailableBoxes = null;
        java.lang.String bindingConverterBigDecimalToStringViewModelAvailableQuantity = null;
        java.lang.String movementRowCurrentMovementGetLocationCode = null;
        java.lang.String availableOrTotalQuantityHint = null;
        java.lang.String viewModelDestinationGetWarehouseDescription = null;
        java.math.BigDecimal movementRowCurrentMovementGetQuantityReadFromTerminal = null;
        java.math.BigDecimal viewModelAvailableQuantityGetValue = null;
        java.lang.String viewModelReasonGetValueGetDescription = null;
        androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingReason> viewModelReason = null;
        boolean viewModelGetLotEnabled = false;
        java.lang.String recyclerViewContainerTitleText = null;
        java.lang.String viewModelAvailableBoxesValueConvertToString = null;
        java.lang.String viewModelQuantityErrorGetValue = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelAvailableQuantity = null;
        com.zendaren.qapp.moving.entity.MovingQuantity movementRowCurrentMovement = null;
        boolean forcedCheckboxEnabled = false;
        // The view model is read once into a local, so a concurrent setMovingDetailViewModel
        // cannot switch models halfway through this pass.
        com.zendaren.qapp.moving.ui.viewmodel.MovingDetailViewModel viewModel = mMovingDetailViewModel;
        com.zendaren.qapp.moving.entity.MovingReason viewModelReasonGetValue = null;
        java.lang.String conversionBoxHint = null;
        java.lang.String bindingConverterIntToStringViewModelFattoreConv = null;
        com.zendaren.qapp.moving.entity.MovingLocation viewModelOriginGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFattoreConv = null;
        java.lang.String movementRowGetDescription = null;
        java.lang.String withdrawnDepositedQuantityHint = null;
        java.lang.String movementRowArticleBarcode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantityError = null;
        androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation> viewModelOrigin = null;
        java.lang.String movementRowGetArticleName = null;

        // 0x7ff covers bits 0x1 to 0x400, so this outer check passes whenever any real work is
        // pending.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each section mask is 0x600 plus one slot bit, so a section runs on a full
            // invalidation, on a new view model, or on its own LiveData changing. Example: with
            // only 0x1 taken, 0x1 & 0x601 is non-zero, but 0x1 & 0x602 is zero.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destination
                        viewModelDestination = viewModel.getDestination();
                    }
                    // Observes the current destination LiveData in slot 0, replacing any earlier
                    // registration there. With a null view model, null is passed and the slot ends
                    // up with nothing observed.
                    updateLiveDataRegistration(0, viewModelDestination);


                    if (viewModelDestination != null) {
                        // read viewModel.destination.getValue()
                        viewModelDestinationGetValue = viewModelDestination.getValue();
                    }


                    // A null destination value leaves the description null, which is then passed
                    // to both the visibility adapter and setText.
                    if (viewModelDestinationGetValue != null) {
                        // read viewModel.destination.getValue().getWarehouseDescription()
                        viewModelDestinationGetWarehouseDescription = viewModelDestinationGetValue.getWarehouseDescription();
                    }
            }
            // Everything depending on whether a withdrawal is selected is computed in this block.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawalSelected
                        viewModelWithdrawalSelected = viewModel.getWithdrawalSelected();
                    }
                    updateLiveDataRegistration(1, viewModelWithdrawalSelected);


                    if (viewModelWithdrawalSelected != null) {
                        // read viewModel.withdrawalSelected.getValue()
                        viewModelWithdrawalSelectedGetValue = viewModelWithdrawalSelected.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset withdrawalSelected is
                    // treated like the deposit case.
                    boolean viewModelWithdrawalBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithdrawalSelectedGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelWithdrawalBoolean) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read @string/conversion_factor
                    conversionFactorHint = quantityConversionfactorContainer.getResources().getString(R.string.conversion_factor);
                // The available or total quantity hint uses accounted_quantity for a withdrawal
                // and picked_quantity_hint otherwise.
                if(viewModelWithdrawalBoolean) {
                    // read @string/accounted_quantity
                    availableOrTotalQuantityHint = availableOrTotalQuantityContainer.getResources().getString(R.string.accounted_quantity);
                }
                else {
                    // read @string/picked_quantity_hint
                    availableOrTotalQuantityHint = availableOrTotalQuantityContainer.getResources().getString(R.string.picked_quantity_hint);
                }
                // The list title switches between previous withdrawals and previous deposits.
                if(viewModelWithdrawalBoolean) {
                    // read @string/previous_withdrawals
                    recyclerViewContainerTitleText = recyclerViewContainerTitle.getResources().getString(R.string.previous_withdrawals);
                }
                else {
                    // read @string/previous_deposits
                    recyclerViewContainerTitleText = recyclerViewContainerTitle.getResources().getString(R.string.previous_deposits);
                }
                    // read @string/conversion_box
                    conversionBoxHint = quantityConversionContainer.getResources().getString(R.string.conversion_box);
                // The quantity field's hint reads picked for a withdrawal and deposited otherwise.
                // picked_quantity_hint is therefore shared with the available-quantity hint in the
                // deposit case.
                if(viewModelWithdrawalBoolean) {
                    // read @string/picked_quantity_hint
                    withdrawnDepositedQuantityHint = withdrawnDepositedQuantityContainer.getResources().getString(R.string.picked_quantity_hint);
                }
                else {
                    // read @string/deposited_quantity_hint
                    withdrawnDepositedQuantityHint = withdrawnDepositedQuantityContainer.getResources().getString(R.string.deposited_quantity_hint);
                }
                    // the forced checkbox is only editable for deposits
                    forcedCheckboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelWithdrawalBoolean));
            }
            // All row-derived values start as null or false, so a null row or a null current
            // movement leaves them empty or unchecked.
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.movementRow
                        viewModelMovementRow = viewModel.getMovementRow();
                    }
                    // Slot 2 watches the movementRow LiveData itself. Changes made in place to the
                    // row object, as the inverse listeners do, do not pass through this
                    // registration.
                    updateLiveDataRegistration(2, viewModelMovementRow);


                    if (viewModelMovementRow != null) {
                        // read viewModel.movementRow.getValue()
                        movementRow = viewModelMovementRow.getValue();
                    }
                if (movementRow != null) {


                    movementRowLotId = movementRow.getLotId();


                    movementRowGetState = movementRow.getState();


                    movementRowCurrentMovement = movementRow.getCurrentMovement();


                    movementRowGetDescription = movementRow.getDescription();


                    movementRowArticleBarcode = movementRow.getArticleBarcode();


                    movementRowGetArticleName = movementRow.getArticleName();
                }


                // The state is converted even when the row is null, so movingStateToBoolean can
                // receive null here.
                java.lang.Boolean bindingConverterMovingStateToBooleanMovementRowGetState = com.zendaren.qapp.common.binding.BindingConverter.movingStateToBoolean(movementRowGetState);
                if (movementRowCurrentMovement != null) {


                    movementRowCurrentMovementGetLocationCode = movementRowCurrentMovement.getLocationCode();


                    movementRowCurrentMovementGetQuantityReadFromTerminal = movementRowCurrentMovement.getQuantityReadFromTerminal();
                }


                // A null result from the converter unboxes to false, leaving the checkbox
                // unchecked.
                movementRowStateChecked = androidx.databinding.ViewDataBinding.safeUnbox(bindingConverterMovingStateToBooleanMovementRowGetState);
                bindingConverterBigDecimalToStringMovementRowCurrentMovementGetQuantityReadFromTerminal = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(movementRowCurrentMovementGetQuantityReadFromTerminal);
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.availableBoxes
                        viewModelAvailableBoxes = viewModel.getAvailableBoxes();
                    }
                    updateLiveDataRegistration(3, viewModelAvailableBoxes);


                    if (viewModelAvailableBoxes != null) {
                        // read viewModel.availableBoxes.getValue()
                        viewModelAvailableBoxesGetValue = viewModelAvailableBoxes.getValue();
                    }


                    // The box count goes through intToString, which can receive null when the
                    // LiveData or its value is missing.
                    viewModelAvailableBoxesValueConvertToString = com.zendaren.qapp.common.binding.BindingConverter.intToString(viewModelAvailableBoxesGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reason
                        viewModelReason = viewModel.getReason();
                    }
                    // Slot 4. The reason LiveData is re-registered on every pass of this section
                    // so that a new view model's LiveData replaces the old one.
                    updateLiveDataRegistration(4, viewModelReason);


                    if (viewModelReason != null) {
                        // read viewModel.reason.getValue()
                        viewModelReasonGetValue = viewModelReason.getValue();
                    }


                    if (viewModelReasonGetValue != null) {
                        // read viewModel.reason.getValue().getDescription()
                        viewModelReasonGetValueGetDescription = viewModelReasonGetValue.getDescription();
                    }
            }
            // lotEnabled is a plain getter, not LiveData. It is read again only on a full
            // invalidation or a view-model swap; a later change inside the model is not seen until
            // then.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                    // read viewModel.lotEnabled
                    viewModelGetLotEnabled = viewModel.getLotEnabled();
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableQuantity
                        viewModelAvailableQuantity = viewModel.getAvailableQuantity();
                    }
                    // Slot 5. The available quantity is then turned into text with
                    // bigDecimalToString.
                    updateLiveDataRegistration(5, viewModelAvailableQuantity);


                    if (viewModelAvailableQuantity != null) {
                        // read viewModel.availableQuantity.getValue()
                        viewModelAvailableQuantityGetValue = viewModelAvailableQuantity.getValue();
                    }


                    bindingConverterBigDecimalToStringViewModelAvailableQuantity = com.zendaren.qapp.common.binding.BindingConverter.bigDecimalToString(viewModelAvailableQuantityGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fattoreConv
                        viewModelFattoreConv = viewModel.getFattoreConv();
                    }
                    updateLiveDataRegistration(6, viewModelFattoreConv);


                    if (viewModelFattoreConv != null) {
                        // read viewModel.fattoreConv.getValue()
                        viewModelFattoreConvGetValue = viewModelFattoreConv.getValue();
                    }


                    // The conversion factor uses the same intToString converter as the available
                    // boxes.
                    bindingConverterIntToStringViewModelFattoreConv = com.zendaren.qapp.common.binding.BindingConverter.intToString(viewModelFattoreConvGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.quantityError
                        viewModelQuantityError = viewModel.getQuantityError();
                    }
                    // Slot 7. The error string is used unchanged as both the visibility source and
                    // the text of fieldsError.
                    updateLiveDataRegistration(7, viewModelQuantityError);


                    if (viewModelQuantityError != null) {
                        // read viewModel.quantityError.getValue()
                        viewModelQuantityErrorGetValue = viewModelQuantityError.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.origin
                        viewModelOrigin = viewModel.getOrigin();
                    }
                    // Slot 8. Only the origin's warehouse description is shown; unlike
                    // destination, no visibility is bound for the origin.
                    updateLiveDataRegistration(8, viewModelOrigin);


                    if (viewModelOrigin != null) {
                        // read viewModel.origin.getValue()
                        viewModelOriginGetValue = viewModelOrigin.getValue();
                    }


                    if (viewModelOriginGetValue != null) {
                        // read viewModel.origin.getValue().getWarehouseDescription()
                        viewModelOriginGetValueGetWarehouseDescription = viewModelOriginGetValue.getWarehouseDescription();
                    }
            }
        }
        // Row-derived views are written only when bit 0x4, 0x200 or 0x400 was taken.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleCode, movementRowGetArticleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, movementRowArticleBarcode);
            // Setting the checked state here can fire the checkbox listener once it is attached,
            // which then writes the same state back into the row.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.forcedCheckbox, movementRowStateChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lot, movementRowLotId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, movementRowGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ubicazione, movementRowCurrentMovementGetLocationCode);
            // Setting this text can trigger the quantity text watcher, which writes the parsed
            // value back into the current movement. TextViewBindingAdapter.setText skips the write
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawnDepositedQuantityField, bindingConverterBigDecimalToStringMovementRowCurrentMovementGetQuantityReadFromTerminal);
        }
        // Applies the withdrawal-dependent hints, title and checkbox enabled state computed in the
        // 0x602 block.
        if ((dirtyFlags & 0x602L) != 0) {

            this.availableOrTotalQuantityContainer.setHint(availableOrTotalQuantityHint);
            this.forcedCheckbox.setEnabled(forcedCheckboxEnabled);
            this.quantityConversionContainer.setHint(conversionBoxHint);
            this.quantityConversionfactorContainer.setHint(conversionFactorHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recyclerViewContainerTitle, recyclerViewContainerTitleText);
            this.withdrawnDepositedQuantityContainer.setHint(withdrawnDepositedQuantityHint);
        }
        // Only the available quantity depends on slot 5; no other view reads it.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableQuantityField, bindingConverterBigDecimalToStringViewModelAvailableQuantity);
        }
        // Runs only on invalidateAll, the constructor's first pass included. Click handlers, the
        // checkbox inverse listener and the quantity text watcher are attached once and kept
        // across view-model swaps.
        if ((dirtyFlags & 0x400L) != 0) {

            this.confirmButton.setOnClickListener(mCallback1);
            // The checked-change listener slot is left null; only the inverse listener is
            // attached, so every toggle ends in forcedCheckboxCheckedListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.forcedCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, forcedCheckboxCheckedListener);
            this.inventoryButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.withdrawnDepositedQuantityField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, withdrawnDepositedQuantityTextListener);
            // Input type 0 is applied to the destination, origin and reason fields, so they show
            // text but take no typed input.
            if(getBuildSdkInt() >= 3) {
                this.destinationField.setInputType(0);
                this.originField.setInputType(0);
                this.reasonField.setInputType(0);
            }
        }
        // Visibility and text of the destination both come from the same warehouse description.
        if ((dirtyFlags & 0x601L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.destinationContainer, viewModelDestinationGetWarehouseDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationField, viewModelDestinationGetWarehouseDescription);
        }
        // The same error string drives the visibility and the text of fieldsError.
        if ((dirtyFlags & 0x680L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.fieldsError, viewModelQuantityErrorGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldsError, viewModelQuantityErrorGetValue);
        }
        // The lot field and its icon share one visibility flag, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x600L) != 0) {

            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.lot, viewModelGetLotEnabled);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.lotIcon, viewModelGetLotEnabled);
        }
        // The origin field gets its text only; its container's visibility is not bound here.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originField, viewModelOriginGetValueGetWarehouseDescription);
        }
        // Shows the available box count converted to text.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityConversionField, viewModelAvailableBoxesValueConvertToString);
        }
        // Shows the conversion factor converted to text.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityConversionfactorField, bindingConverterIntToStringViewModelFattoreConv);
        }
        // A null reason or reason value leaves the field with null text.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonField, viewModelReasonGetValueGetDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zendaren.qapp.moving.ui.viewmodel.MovingDetailViewModel viewModel = mMovingDetailViewModel;


        // The ids come from the constructor: 2 is the confirm button's mCallback1 and 1 is the
        // inventory button's mCallback2. Unknown ids fall through and do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, a confirm click is ignored.
                if (viewModelJavaLangObjectNull) {




                    // Confirmation is handed entirely to the view model; nothing is validated
                    // here.
                    viewModel.confirmPressed();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the inventory click is ignored as well.
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoInventory();
                }
                break;
            }
        }
    }
}
