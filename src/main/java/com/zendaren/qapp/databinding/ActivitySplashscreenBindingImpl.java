/*
 * Binds a SplashscreenViewModel to the splash layout by writing the value of its version LiveData
 * into versionLabel. Setting the model, or a change in that LiveData, sets a dirty bit and
 * requests a rebind. executeBindings then re-reads the version, re-registers the observer and
 * writes the text.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySplashscreenBindingImpl extends ActivitySplashscreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the image view is found by id, in slot 2; slot 1
        // holds the tagged version label and slot 0 the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendaren.qapp.R.id.image_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped, matching indices 0 to 2 in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: the version LiveData, as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to find the bound views, so they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.versionLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-invalidation bit and is covered by the 0x7 mask, so the next pass rewrites
     * the label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * There are no includes here, so only the local flags count.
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
     * Only id 37 is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setSplashscreenViewModel((com.zendaren.qapp.identity.ui.viewmodel.SplashscreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2 and notifies property 37 before requesting the rebind. A null model is accepted,
     * and the next pass then passes null text to the label.
     */
    @Override
    public void setSplashscreenViewModel(@Nullable com.zendaren.qapp.identity.ui.viewmodel.SplashscreenViewModel SplashscreenViewModel) {
        this.mSplashscreenViewModel = SplashscreenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed field. A version change reported with fieldId 0 sets 0x1,
     * and any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSplashscreenViewModelVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashscreenViewModelVersion(androidx.lifecycle.MutableLiveData<java.lang.String> SplashscreenViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after the version LiveData gets a new string, dirtyFlags is 0x1, and 0x1 & 0x7 is
     * nonzero. The model's LiveData is then read, re-registered as field 0, and its current value
     * is written to versionLabel.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendaren.qapp.identity.ui.viewmodel.SplashscreenViewModel splashscreenViewModel = mSplashscreenViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> splashscreenViewModelVersion = null;
        java.lang.String splashscreenViewModelVersionGetValue = null;

        // 0x7 covers all three bits, so any cause of a rebind re-reads the version.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (splashscreenViewModel != null) {
                        // read SplashscreenViewModel.version
                        splashscreenViewModelVersion = splashscreenViewModel.getVersion();
                    }
                    // Re-registering follows the LiveData of a replaced model and drops the
                    // observer when the model or its LiveData is null.
                    updateLiveDataRegistration(0, splashscreenViewModelVersion);


                    if (splashscreenViewModelVersion != null) {
                        // read SplashscreenViewModel.version.getValue()
                        splashscreenViewModelVersionGetValue = splashscreenViewModelVersion.getValue();
                    }
        }
        // This uses the same mask as the read, so the label is written on every pass; a null model
        // or value reaches setText as null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionLabel, splashscreenViewModelVersionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashscreenViewModel.version
        flag 1 (0x2L): splashscreenViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
