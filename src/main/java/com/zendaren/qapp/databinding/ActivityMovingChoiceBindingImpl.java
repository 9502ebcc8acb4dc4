/*
 * Binds MovingChoiceViewModel to the choice screen. Four LiveData<Boolean> values on the model
 * enable or disable the confirm button and the reason, origin and destination containers, and a
 * confirm click calls searchPressed on the model. A setter call or a LiveData change only sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the values whose bits are set, moves each LiveData observer
 * to the current object and pushes the results into the views. After construction, every read and
 * write of mDirtyFlags sits inside synchronized(this).
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

public class ActivityMovingChoiceBindingImpl extends ActivityMovingChoiceBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 5 to 13 are found by id, while slots 0
     * to 4 (root, the three containers and the confirm button) are the views whose tags are
     * cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.instructions, 6);
        sViewsWithIds.put(R.id.reason_field, 7);
        sViewsWithIds.put(R.id.origin_field, 8);
        sViewsWithIds.put(R.id.destination_field, 9);
        sViewsWithIds.put(R.id.buttons_top, 10);
        sViewsWithIds.put(R.id.button_background, 11);
        sViewsWithIds.put(R.id.dismiss_button, 12);
        sViewsWithIds.put(R.id.button_bar_group, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Looks up all 14 slots, 0 through 13, in one pass over the view tree before any field is
     * assigned.
     */
    public ActivityMovingChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMovingChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots observed here, matching cases 0 to 3 in
        // onFieldChange; the casts must follow the parent constructor's parameter order, because
        // slot indexes and field types are tied only by position.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.Space) bindings[10]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags that marked these views for lookup are cleared once the views are mapped.
        this.confirmButton.setTag(null);
        this.destinationContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originContainer.setTag(null);
        this.reasonContainer.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with flag 0x20, which installs the click listener and reads all
        // four values.
        invalidateAll();
    }

    /**
     * Replaces the pending bits rather than adding to them: 0x20 alone is enough, because each
     * group mask (0x31, 0x32, 0x34, 0x38) includes it, so every value is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by the setter, a LiveData change or invalidateAll has not yet
     * been consumed by executeBindings.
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
        // 27 is the same variable id the setter passes to notifyPropertyChanged; any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (27 == variableId) {
            setMovingChoiceViewModel((com.zendaren.qapp.moving.ui.viewmodel.MovingChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovingChoiceViewModel(@Nullable com.zendaren.qapp.moving.ui.viewmodel.MovingChoiceViewModel MovingChoiceViewModel) {
        this.mMovingChoiceViewModel = MovingChoiceViewModel;
        synchronized(this) {
            // Flag 0x10 is in every group mask, so a new or null model re-reads all four values
            // and moves every observer off the old model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners of this binding about the replacement before the rebind is
        // scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 search button, 1
        // reasons, 2 origins, 3 destinations. An unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMovingChoiceViewModelSearchButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMovingChoiceViewModelReasonsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMovingChoiceViewModelOriginsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMovingChoiceViewModelDestinationsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMovingChoiceViewModelSearchButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MovingChoiceViewModelSearchButtonEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, sets the search bit 0x1; returning
        // true lets the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingChoiceViewModelReasonsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MovingChoiceViewModelReasonsEnabled, int fieldId) {
        // Same rule as above with bit 0x2, which only the reason container's block reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingChoiceViewModelOriginsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MovingChoiceViewModelOriginsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingChoiceViewModelDestinationsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MovingChoiceViewModelDestinationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that lands during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null and false mean that a missing model, a missing LiveData or a null value
        // all end as false, which leaves the view disabled.
        androidx.lifecycle.LiveData<java.lang.Boolean> movingChoiceViewModelSearchButtonEnabled = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelDestinationsEnabledGetValue = false;
        java.lang.Boolean movingChoiceViewModelSearchButtonEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> movingChoiceViewModelReasonsEnabled = null;
        java.lang.Boolean movingChoiceViewModelOriginsEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> movingChoiceViewModelOriginsEnabled = null;
        com.zendaren.qapp.moving.ui.viewmodel.MovingChoiceViewModel movingChoiceViewModel = mMovingChoiceViewModel;
        java.lang.Boolean movingChoiceViewModelDestinationsEnabledGetValue = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelSearchButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> movingChoiceViewModelDestinationsEnabled = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelReasonsEnabledGetValue = false;
        java.lang.Boolean movingChoiceViewModelReasonsEnabledGetValue = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelOriginsEnabledGetValue = false;

        // 0x3f covers all six flags, so any set bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a searchButtonEnabled change leaves dirtyFlags at 0x1. 0x1 & 0x31 is
            // nonzero, but 0x1 & 0x32, 0x34 and 0x38 are zero, so only the confirm button is
            // refreshed.
            if ((dirtyFlags & 0x31L) != 0) {

                if (movingChoiceViewModel != null) {
                    // read movingChoiceViewModel.searchButtonEnabled
                    movingChoiceViewModelSearchButtonEnabled = movingChoiceViewModel.getSearchButtonEnabled();
                }
                // Called even with null, so the observer in slot 0 moves from any previous
                // LiveData to the current one, or is removed when there is none.
                updateLiveDataRegistration(0, movingChoiceViewModelSearchButtonEnabled);


                if (movingChoiceViewModelSearchButtonEnabled != null) {
                    // read movingChoiceViewModel.searchButtonEnabled.getValue()
                    movingChoiceViewModelSearchButtonEnabledGetValue = movingChoiceViewModelSearchButtonEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(movingChoiceViewModel.searchButtonEnabled.getValue())
                androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelSearchButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(movingChoiceViewModelSearchButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {



                if (movingChoiceViewModel != null) {
                    // read movingChoiceViewModel.reasonsEnabled
                    movingChoiceViewModelReasonsEnabled = movingChoiceViewModel.getReasonsEnabled();
                }
                // Slot 1 must match case 1 in onFieldChange, or reason changes would set the wrong
                // bit.
                updateLiveDataRegistration(1, movingChoiceViewModelReasonsEnabled);


                if (movingChoiceViewModelReasonsEnabled != null) {
                    // read movingChoiceViewModel.reasonsEnabled.getValue()
                    movingChoiceViewModelReasonsEnabledGetValue = movingChoiceViewModelReasonsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(movingChoiceViewModel.reasonsEnabled.getValue())
                androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelReasonsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(movingChoiceViewModelReasonsEnabledGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {



                if (movingChoiceViewModel != null) {
                    // read movingChoiceViewModel.originsEnabled
                    movingChoiceViewModelOriginsEnabled = movingChoiceViewModel.getOriginsEnabled();
                }
                updateLiveDataRegistration(2, movingChoiceViewModelOriginsEnabled);


                if (movingChoiceViewModelOriginsEnabled != null) {
                    // read movingChoiceViewModel.originsEnabled.getValue()
                    movingChoiceViewModelOriginsEnabledGetValue = movingChoiceViewModelOriginsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(movingChoiceViewModel.originsEnabled.getValue())
                androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelOriginsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(movingChoiceViewModelOriginsEnabledGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {



                if (movingChoiceViewModel != null) {
                    // read movingChoiceViewModel.destinationsEnabled
                    movingChoiceViewModelDestinationsEnabled = movingChoiceViewModel.getDestinationsEnabled();
                }
                updateLiveDataRegistration(3, movingChoiceViewModelDestinationsEnabled);


                if (movingChoiceViewModelDestinationsEnabled != null) {
                    // read movingChoiceViewModel.destinationsEnabled.getValue()
                    movingChoiceViewModelDestinationsEnabledGetValue = movingChoiceViewModelDestinationsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(movingChoiceViewModel.destinationsEnabled.getValue())
                androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelDestinationsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(movingChoiceViewModelDestinationsEnabledGetValue);
            }
        }
        // The listener is set only on a full invalidation, since mCallback2 is final and stays the
        // same object.
        if ((dirtyFlags & 0x20L) != 0) {

            this.confirmButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Applies the unboxed value read above; with dirtyFlags at 0x1, the containers below
            // keep their current state.
            this.confirmButton.setEnabled(androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelSearchButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each container is enabled under the same mask that read its value, so a value is
            // never applied without being read in this pass.
            this.destinationContainer.setEnabled(androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelDestinationsEnabledGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.originContainer.setEnabled(androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelOriginsEnabledGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.reasonContainer.setEnabled(androidxDataBindingViewDataBindingSafeUnboxMovingChoiceViewModelReasonsEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the model at click time, so a model set after construction is used; when there is
        // no model, the click is ignored.
        com.zendaren.qapp.moving.ui.viewmodel.MovingChoiceViewModel movingChoiceViewModel = mMovingChoiceViewModel;
        // movingChoiceViewModel != null
        boolean movingChoiceViewModelJavaLangObjectNull = false;



        movingChoiceViewModelJavaLangObjectNull = (movingChoiceViewModel) != (null);
        if (movingChoiceViewModelJavaLangObjectNull) {





            // sourceId is not checked, because mCallback2 is the only callback this binding
            // creates.
            movingChoiceViewModel.searchPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movingChoiceViewModel.searchButtonEnabled
        flag 1 (0x2L): movingChoiceViewModel.reasonsEnabled
        flag 2 (0x4L): movingChoiceViewModel.originsEnabled
        flag 3 (0x8L): movingChoiceViewModel.destinationsEnabled
        flag 4 (0x10L): movingChoiceViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
