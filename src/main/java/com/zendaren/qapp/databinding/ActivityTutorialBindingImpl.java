/*
 * Keeps the tutorial TextView's text in step with the view model's text LiveData. Changes are
 * recorded as bits in mDirtyFlags, as in the flag mapping at the end, and a rebind is requested;
 * executeBindings then takes the bits, re-reads the LiveData and sets the text. The constructor
 * calls invalidateAll so the text is applied once at start.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed; the constructor takes the root and the text view from slots 0
        // and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the size of the bindings array: the root at slot 0 and the text view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the text LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDiProva.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which lies inside the 0x7 mask, so the text
                // is set on the next pass.
                mDirtyFlags = 0x4L;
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
        // Only variable id 40 is accepted; other ids return false and change nothing.
        if (40 == variableId) {
            setTutorialViewModel((com.zendaren.qapp.tutorial.view.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialViewModel(@Nullable com.zendaren.qapp.tutorial.view.TutorialViewModel TutorialViewModel) {
        this.mTutorialViewModel = TutorialViewModel;
        synchronized(this) {
            // Setting the view model marks 0x2 and schedules a rebind, which re-reads text from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> TutorialViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the pass sets fresh bits
            // for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tutorialViewModelTextGetValue = null;
        com.zendaren.qapp.tutorial.view.TutorialViewModel tutorialViewModel = mTutorialViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> tutorialViewModelText = null;

        // Every flag lies inside 0x7, so any change, whether of the model, its text or a full
        // invalidation, re-reads the LiveData; for dirtyFlags 0x1 the test gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (tutorialViewModel != null) {
                    // read TutorialViewModel.text
                    tutorialViewModelText = tutorialViewModel.getText();
                }
                // Runs even with a null model, dropping any LiveData observed earlier at local id
                // 0.
                updateLiveDataRegistration(0, tutorialViewModelText);


                if (tutorialViewModelText != null) {
                    // read TutorialViewModel.text.getValue()
                    tutorialViewModelTextGetValue = tutorialViewModelText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, LiveData or value passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDiProva, tutorialViewModelTextGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): tutorialViewModel.text
        flag 1 (0x2L): tutorialViewModel
        flag 2 (0x4L): null
    flag mapping end
    */
}
