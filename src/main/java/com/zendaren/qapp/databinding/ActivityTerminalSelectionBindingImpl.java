/*
 * Binds TerminalSelectionViewModel to the terminal selection views: two LiveData<Boolean> values
 * set the enabled state of the confirm button and the product code container, and clicks on the
 * confirm button call the view model's proceedButtonPressed. mDirtyFlags holds one bit per input:
 * 0x1 terminalsEnabled, 0x2 proceedButtonEnabled, 0x4 the view model reference and 0x8 a full
 * invalidation. Setters and LiveData callbacks only set bits and request a rebind; executeBindings
 * later takes and clears the bits and updates just the views whose inputs changed.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class ActivityTerminalSelectionBindingImpl extends ActivityTerminalSelectionBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id, each mapped to its slot in the bindings array; slots 0 to 2
        // (root, product code container, confirm button) are not listed and have their tags
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.instructions, 4);
        sViewsWithIds.put(R.id.terminal_field, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityTerminalSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, covering slots 0 to 5 that the constructor below
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for terminalsEnabled and id 1 for
        // proceedButtonEnabled, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCodeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x8, which every mask in
                // executeBindings includes, so all bindings run on the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id returns false without changing state.
        if (39 == variableId) {
            setTerminalSelectionViewModel((com.zendaren.qapp.identity.ui.viewmodel.TerminalSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTerminalSelectionViewModel(@Nullable com.zendaren.qapp.identity.ui.viewmodel.TerminalSelectionViewModel TerminalSelectionViewModel) {
        this.mTerminalSelectionViewModel = TerminalSelectionViewModel;
        synchronized(this) {
            // Marks only the view model bit; 0x4 lies in both 0xd and 0xe, so both LiveData values
            // are re-read from the new model, but the click listener, tied to 0x8, is not set
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        // The rebind is only scheduled here; views keep their old state until executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to terminalsEnabled and 1 to proceedButtonEnabled; unknown ids return
        // false and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSelectionViewModelTerminalsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTerminalSelectionViewModelProceedButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSelectionViewModelTerminalsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> TerminalSelectionViewModelTerminalsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerminalSelectionViewModelProceedButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> TerminalSelectionViewModelProceedButtonEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x2, which of the update masks only 0xe includes, so just the
        // confirm button's enabled state is refreshed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change arriving while
            // bindings run sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean terminalSelectionViewModelProceedButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> terminalSelectionViewModelTerminalsEnabled = null;
        com.zendaren.qapp.identity.ui.viewmodel.TerminalSelectionViewModel terminalSelectionViewModel = mTerminalSelectionViewModel;
        boolean terminalSelectionViewModelTerminalsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> terminalSelectionViewModelProceedButtonEnabled = null;
        java.lang.Boolean terminalSelectionViewModelTerminalsEnabledGetValueJava_langBooleanBoxed = null;
        java.lang.Boolean terminalSelectionViewModelProceedButtonEnabledGetValueJava_langBooleanBoxed = null;

        // Worked case: if only proceedButtonEnabled changed, dirtyFlags is 0x2; 0x2 & 0xd is 0, so
        // the terminalsEnabled block is skipped, while 0x2 & 0xe is non-zero, so the button state
        // is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (terminalSelectionViewModel != null) {
                            // read TerminalSelectionViewModel.terminalsEnabled
                            terminalSelectionViewModelTerminalsEnabled = terminalSelectionViewModel.getTerminalsEnabled();
                        }
                        // Called even when the view model is null, so a LiveData observed earlier
                        // at local id 0 is replaced by none.
                        updateLiveDataRegistration(0, terminalSelectionViewModelTerminalsEnabled);

                        // A null LiveData or null value leaves the boxed Boolean null, and
                        // safeUnbox then yields false, so the product code container is disabled.
                        if (terminalSelectionViewModelTerminalsEnabled != null) {
                            // read TerminalSelectionViewModel.terminalsEnabled.getValue()
                            terminalSelectionViewModelTerminalsEnabledGetValueJava_langBooleanBoxed = terminalSelectionViewModelTerminalsEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(TerminalSelectionViewModel.terminalsEnabled.getValue())
                        terminalSelectionViewModelTerminalsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(terminalSelectionViewModelTerminalsEnabledGetValueJava_langBooleanBoxed);
                }


                if ((dirtyFlags & 0xeL) != 0) {

                        if (terminalSelectionViewModel != null) {
                            // read TerminalSelectionViewModel.proceedButtonEnabled
                            terminalSelectionViewModelProceedButtonEnabled = terminalSelectionViewModel.getProceedButtonEnabled();
                        }
                        // Same replacement as for id 0, here for the proceedButtonEnabled LiveData
                        // at local id 1.
                        updateLiveDataRegistration(1, terminalSelectionViewModelProceedButtonEnabled);

                        if (terminalSelectionViewModelProceedButtonEnabled != null) {
                            // read TerminalSelectionViewModel.proceedButtonEnabled.getValue()
                            terminalSelectionViewModelProceedButtonEnabledGetValueJava_langBooleanBoxed = terminalSelectionViewModelProceedButtonEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(TerminalSelectionViewModel.proceedButtonEnabled.getValue())
                        terminalSelectionViewModelProceedButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(terminalSelectionViewModelProceedButtonEnabledGetValueJava_langBooleanBoxed);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirmButton.setEnabled(terminalSelectionViewModelProceedButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full invalidation; the listener reads the current view model at click
            // time, so swapping models needs no new listener.
            this.confirmButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.productCodeContainer.setEnabled(terminalSelectionViewModelTerminalsEnabledGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // terminalSelectionViewModel != null
        boolean terminalSelectionViewModelJavaLangObjectNull = false;
        // terminalSelectionViewModel
        com.zendaren.qapp.identity.ui.viewmodel.TerminalSelectionViewModel terminalSelectionViewModel = mTerminalSelectionViewModel;



        // With no view model bound, a click does nothing.
        terminalSelectionViewModelJavaLangObjectNull = (terminalSelectionViewModel) != (null);
        if (terminalSelectionViewModelJavaLangObjectNull) {


            terminalSelectionViewModel.proceedButtonPressed();
        }
    }

}
