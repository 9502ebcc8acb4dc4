/*
 * Binds a header layout to a MovingListViewModel. Five LiveData values (reason, origin,
 * withdrawalsSelected, completeButtonEnabled and destination) feed the text views, the checked
 * radio button and the enabled state of the complete button. Two listeners write back to the view
 * model. setMovingListViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags.
 * Later, executeBindings takes and clears those bits and refreshes just the views whose mask is
 * hit. A click on completeButton runs _internalCallbackOnClick, which calls completePressed. A
 * check change in radioGroup runs radioGroupandroidCheckedButtonAttrChanged, which stores a
 * Boolean in withdrawalsSelected.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

/**
 * Implementing the Listener interface lets mCallback15 route completeButton clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class MovingRowHeaderBindingImpl extends MovingRowHeaderBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id go into slots 7 to 12 of the bindings array. Slots 1 to 6 and the
     * root at slot 0 are found by their binding tags instead, and the constructor clears those
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 7);
        sViewsWithIds.put(R.id.bottom_space, 8);
        sViewsWithIds.put(R.id.origin_label, 9);
        sViewsWithIds.put(R.id.labels_barrier, 10);
        sViewsWithIds.put(R.id.withdrawals, 11);
        sViewsWithIds.put(R.id.deposits, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, but attached to completeButton only when
     * bit 0x40 is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public MovingRowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array, so the count has to cover the
        // highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MovingRowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves observer slots 0 to 4. These match the ids passed to
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Space) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            );
        // Clearing the tags removes the layout's binding markers now that the views are held in
        // fields.
        this.completeButton.setTag(null);
        this.destination.setTag(null);
        this.destinationLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movingReason.setTag(null);
        this.origin.setTag(null);
        this.radioGroup.setTag(null);
        // Records this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x40 and queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask used in executeBindings (0x61, 0x62, 0x64, 0x68 and
                // 0x70). The listener setup block tests it alone, so that block runs only after
                // invalidateAll.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted. For any other id the method returns false, telling the
        // caller this binding has no such variable.
        if (29 == variableId) {
            setMovingListViewModel((com.zendaren.qapp.moving.ui.viewmodel.MovingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovingListViewModel(@Nullable com.zendaren.qapp.moving.ui.viewmodel.MovingListViewModel MovingListViewModel) {
        this.mMovingListViewModel = MovingListViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five value masks but is not 0x40. A new view model therefore
            // re-reads and re-registers all five LiveData without attaching the listeners again.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 29 that setVariable accepts.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 reason, 1 origin, 2
        // withdrawalsSelected, 3 completeButtonEnabled, 4 destination. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMovingListViewModelReason((androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingReason>) object, fieldId);
            case 1 :
                return onChangeMovingListViewModelOrigin((androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation>) object, fieldId);
            case 2 :
                return onChangeMovingListViewModelWithdrawalsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMovingListViewModelCompleteButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMovingListViewModelDestination((androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMovingListViewModelReason(androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingReason> MovingListViewModelReason, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 matches only mask 0x61, so
        // just movingReason is refreshed; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingListViewModelOrigin(androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation> MovingListViewModelOrigin, int fieldId) {
        // Bit 0x2 matches only mask 0x62, so only the origin text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingListViewModelWithdrawalsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MovingListViewModelWithdrawalsSelected, int fieldId) {
        // Bit 0x4 matches only mask 0x64, so only the radio group's checked button is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingListViewModelCompleteButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MovingListViewModelCompleteButtonEnabled, int fieldId) {
        // Bit 0x8 matches only mask 0x68, so only completeButton's enabled state is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingListViewModelDestination(androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation> MovingListViewModelDestination, int fieldId) {
        // Bit 0x10 matches only mask 0x70, so only the destination text and both destination
        // visibilities are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals for groups that are not dirty stay null, false or 0. That is harmless, because
        // each view write below is guarded by the same mask as the block that computes its value.
        androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingReason> movingListViewModelReason = null;
        com.zendaren.qapp.moving.entity.MovingReason movingListViewModelReasonGetValue = null;
        java.lang.Boolean movingListViewModelWithdrawalsSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation> movingListViewModelOrigin = null;
        java.lang.String movingListViewModelReasonDescription = null;
        com.zendaren.qapp.moving.ui.viewmodel.MovingListViewModel movingListViewModel = mMovingListViewModel;
        androidx.lifecycle.MutableLiveData<com.zendaren.qapp.moving.entity.MovingLocation> movingListViewModelDestination = null;
        com.zendaren.qapp.moving.entity.MovingLocation movingListViewModelOriginGetValue = null;
        com.zendaren.qapp.moving.entity.MovingLocation movingListViewModelDestinationGetValue = null;
        java.lang.Boolean movingListViewModelCompleteButtonEnabledGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxBindingConverterBooleanToIntMovingListViewModelWithdrawalsSelected = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> movingListViewModelWithdrawalsSelected = null;
        java.lang.String movingListViewModelOriginWarehouseDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> movingListViewModelCompleteButtonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelCompleteButtonEnabledGetValue = false;
        java.lang.String movingListViewModelDestinationWarehouseDescription = null;

        // 0x7f covers all seven bits, so any pending flag enters the computing phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, when reason fires, flags are 0x1. 0x1 & 0x61 is nonzero, so this block
            // runs, while 0x1 & 0x62 is zero and the origin block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (movingListViewModel != null) {
                        // read MovingListViewModel.reason
                        movingListViewModelReason = movingListViewModel.getReason();
                    }
                    // Called even with null, so switching to a null view model or a null LiveData
                    // drops the old observer on slot 0. A non-null LiveData reports its changes
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, movingListViewModelReason);


                    if (movingListViewModelReason != null) {
                        // read MovingListViewModel.reason.getValue()
                        movingListViewModelReasonGetValue = movingListViewModelReason.getValue();
                    }


                    // A missing view model, LiveData or value leaves the description null, and
                    // movingReason then receives null text.
                    if (movingListViewModelReasonGetValue != null) {
                        // read MovingListViewModel.reason.getValue().getDescription()
                        movingListViewModelReasonDescription = movingListViewModelReasonGetValue.getDescription();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (movingListViewModel != null) {
                        // read MovingListViewModel.origin
                        movingListViewModelOrigin = movingListViewModel.getOrigin();
                    }
                    updateLiveDataRegistration(1, movingListViewModelOrigin);


                    if (movingListViewModelOrigin != null) {
                        // read MovingListViewModel.origin.getValue()
                        movingListViewModelOriginGetValue = movingListViewModelOrigin.getValue();
                    }


                    if (movingListViewModelOriginGetValue != null) {
                        // read MovingListViewModel.origin.getValue().getWarehouseDescription()
                        movingListViewModelOriginWarehouseDescription = movingListViewModelOriginGetValue.getWarehouseDescription();
                    }
            }
            // The Boolean goes through BindingConverter.booleanToInt and then safeUnbox, so the
            // value handed to setCheckedButton is a primitive int.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (movingListViewModel != null) {
                        // read MovingListViewModel.withdrawalsSelected
                        movingListViewModelWithdrawalsSelected = movingListViewModel.getWithdrawalsSelected();
                    }
                    updateLiveDataRegistration(2, movingListViewModelWithdrawalsSelected);


                    if (movingListViewModelWithdrawalsSelected != null) {
                        // read MovingListViewModel.withdrawalsSelected.getValue()
                        movingListViewModelWithdrawalsSelectedGetValue = movingListViewModelWithdrawalsSelected.getValue();
                    }


                    // read BindingConverter.booleanToInt(MovingListViewModel.withdrawalsSelected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBindingConverterBooleanToIntMovingListViewModelWithdrawalsSelected = androidx.databinding.ViewDataBinding.safeUnbox(com.zendaren.qapp.common.binding.BindingConverter.booleanToInt(movingListViewModelWithdrawalsSelectedGetValue));
            }
            // safeUnbox turns a null Boolean into false. The button is disabled when the view
            // model, the LiveData or its value is null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (movingListViewModel != null) {
                        // read MovingListViewModel.completeButtonEnabled
                        movingListViewModelCompleteButtonEnabled = movingListViewModel.getCompleteButtonEnabled();
                    }
                    updateLiveDataRegistration(3, movingListViewModelCompleteButtonEnabled);


                    if (movingListViewModelCompleteButtonEnabled != null) {
                        // read MovingListViewModel.completeButtonEnabled.getValue()
                        movingListViewModelCompleteButtonEnabledGetValue = movingListViewModelCompleteButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MovingListViewModel.completeButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelCompleteButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(movingListViewModelCompleteButtonEnabledGetValue);
            }
            // The destination's warehouse description drives the text of destination and the
            // visibility of both destination and destinationLabel.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (movingListViewModel != null) {
                        // read MovingListViewModel.destination
                        movingListViewModelDestination = movingListViewModel.getDestination();
                    }
                    updateLiveDataRegistration(4, movingListViewModelDestination);


                    if (movingListViewModelDestination != null) {
                        // read MovingListViewModel.destination.getValue()
                        movingListViewModelDestinationGetValue = movingListViewModelDestination.getValue();
                    }


                    if (movingListViewModelDestinationGetValue != null) {
                        // read MovingListViewModel.destination.getValue().getWarehouseDescription()
                        movingListViewModelDestinationWarehouseDescription = movingListViewModelDestinationGetValue.getWarehouseDescription();
                    }
            }
        }
        // The applying phase starts here; each view is written only when its own mask is hit.
        if ((dirtyFlags & 0x68L) != 0) {

            this.completeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxMovingListViewModelCompleteButtonEnabledGetValue);
        }
        // Listeners are attached only on passes with bit 0x40. Passing the inverse listener makes
        // check changes reach onChange, and the null means no plain check listener is added.
        if ((dirtyFlags & 0x40L) != 0) {

            this.completeButton.setOnClickListener(mCallback15);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, null, radioGroupandroidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The same string is given to both visibility calls and to the text, so destination
            // and destinationLabel follow one value.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.destination, movingListViewModelDestinationWarehouseDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destination, movingListViewModelDestinationWarehouseDescription);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.destinationLabel, movingListViewModelDestinationWarehouseDescription);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movingReason, movingListViewModelReasonDescription);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.origin, movingListViewModelOriginWarehouseDescription);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int is used as the id of the button to check, and the inverse listener reads the
            // checked id back. booleanToInt and intToBoolean therefore have to round-trip through
            // those ids for the two directions to agree.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, androidxDatabindingViewDataBindingSafeUnboxBindingConverterBooleanToIntMovingListViewModelWithdrawalsSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // MovingListViewModel != null
        boolean movingListViewModelJavaLangObjectNull = false;
        // MovingListViewModel
        com.zendaren.qapp.moving.ui.viewmodel.MovingListViewModel movingListViewModel = mMovingListViewModel;



        // sourceId is not consulted because only callback id 1 exists. The view model is read once
        // into a local, and a click while none is set does nothing.
        movingListViewModelJavaLangObjectNull = (movingListViewModel) != (null);
        if (movingListViewModelJavaLangObjectNull) {


            movingListViewModel.completePressed();
        }
    }
    /**
     * Reverse of the radio group binding: turns the checked button id into a Boolean and stores it
     * in withdrawalsSelected.
     */
    private InverseBindingListener radioGroupandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BindingConverter.booleanToInt(MovingListViewModel.withdrawalsSelected.getValue())
            //         is MovingListViewModel.withdrawalsSelected.setValue(BindingConverter.intToBoolean(callbackArg_0))
            boolean movingListViewModelJavaLangObjectNull = false;
            // These flags mirror the two null checks below; the store happens only when both the
            // view model and its LiveData exist.
            boolean movingListViewModelWithdrawalsSelectedJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> movingListViewModelWithdrawalsSelected = null;
            com.zendaren.qapp.moving.ui.viewmodel.MovingListViewModel movingListViewModel = mMovingListViewModel;
            int callbackArg_0;



            // getCheckedRadioButtonId returns -1 when no button is checked, and that value is
            // still passed to intToBoolean.
            callbackArg_0 = radioGroup.getCheckedRadioButtonId();
            // MovingListViewModel != null
            movingListViewModelJavaLangObjectNull = (movingListViewModel) != (null);
            if (movingListViewModelJavaLangObjectNull) {


                movingListViewModelWithdrawalsSelected = movingListViewModel.getWithdrawalsSelected();
                // MovingListViewModel.withdrawalsSelected != null
                movingListViewModelWithdrawalsSelectedJavaLangObjectNull = (movingListViewModelWithdrawalsSelected) != (null);
                // If either reference is null, the UI change is dropped. Otherwise setValue
                // notifies the slot 2 observer, which sets bit 0x4 and rebinds the radio group
                // from the stored value.
                if (movingListViewModelWithdrawalsSelectedJavaLangObjectNull) {


                    com.zendaren.qapp.common.binding.BindingConverter.intToBoolean(callbackArg_0);
                    movingListViewModelWithdrawalsSelected.setValue(com.zendaren.qapp.common.binding.BindingConverter.intToBoolean(callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
