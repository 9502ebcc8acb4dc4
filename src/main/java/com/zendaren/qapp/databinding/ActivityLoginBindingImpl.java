/*
 * Keeps the login screen in step with its view model. Four LiveData values supply the confirm
 * button's title, the version label, and the loading message that also decides whether the message
 * and progress bar show. A Boolean decides whether the logout button shows. Each button's click
 * goes to a listener that calls _internalCallbackOnClick with a numeric id, which calls the
 * matching view model method. The setter, onFieldChange and invalidateAll set dirty bits and
 * request a rebind; executeBindings takes and clears them and updates only the views whose mask
 * matches.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.zendaren.qapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The logo and fragment container are found by id at slots 6 and 7,
        // slots 1 to 5 hold tagged views and slot 0 the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback26;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches local field ids 0 to 3 in onFieldChange, one per LiveData value.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, since the fields now hold them.
        this.confirmButton.setTag(null);
        this.loadingMessage.setTag(null);
        this.loadingProgress.setTag(null);
        this.logoutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 2);
        // Listeners are built once here and attached only on a full refresh. They read the view
        // model at click time, so a later setLoginViewModel needs no reattachment.
        mCallback26 = new com.zendaren.qapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of every mask in executeBindings and is
                // the only bit that attaches the click listeners.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the view model's returns false, so callers can tell the variable is
        // not part of this layout.
        if (20 == variableId) {
            setLoginViewModel((com.zendaren.qapp.identity.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable com.zendaren.qapp.identity.ui.viewmodel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x10 is in every read mask (0x31, 0x32, 0x34, 0x38) but not in the listener mask
            // 0x20, so a new view model refreshes values without reattaching listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 logoutVisible, 1
        // buttonTitle, 2 version, 3 loadingMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelLogoutVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelButtonTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelLoadingMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelLogoutVisible(androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelLogoutVisible, int fieldId) {
        // fieldId 0 is the id a LiveData change is reported with; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelButtonTitle(androidx.lifecycle.LiveData<java.lang.String> LoginViewModelButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelVersion(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoadingMessage(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelLoadingMessage, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loginViewModelLogoutVisibleGetValue = null;
        java.lang.String loginViewModelButtonTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelLogoutVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelLogoutVisibleGetValue = false;
        java.lang.String loginViewModelLoadingMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelLoadingMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> loginViewModelButtonTitle = null;
        java.lang.String loginViewModelVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelVersion = null;
        // Read once into a local so every block in this pass uses the same view model.
        com.zendaren.qapp.identity.ui.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


                // A null view model leaves the LiveData null, so its registration is removed and
                // safeUnbox gives false for the logout button.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.logoutVisible
                            loginViewModelLogoutVisible = loginViewModel.getLogoutVisible();
                        }
                        updateLiveDataRegistration(0, loginViewModelLogoutVisible);

                        if (loginViewModelLogoutVisible != null) {
                            // read loginViewModel.logoutVisible.getValue()
                            loginViewModelLogoutVisibleGetValue = loginViewModelLogoutVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.logoutVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxLoginViewModelLogoutVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelLogoutVisibleGetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.buttonTitle
                            loginViewModelButtonTitle = loginViewModel.getButtonTitle();
                        }
                        updateLiveDataRegistration(1, loginViewModelButtonTitle);

                        // String values are passed on as they are, so a null LiveData or null
                        // value reaches setText as null.
                        if (loginViewModelButtonTitle != null) {
                            // read loginViewModel.buttonTitle.getValue()
                            loginViewModelButtonTitleGetValue = loginViewModelButtonTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.version
                            loginViewModelVersion = loginViewModel.getVersion();
                        }
                        updateLiveDataRegistration(2, loginViewModelVersion);

                        if (loginViewModelVersion != null) {
                            // read loginViewModel.version.getValue()
                            loginViewModelVersionGetValue = loginViewModelVersion.getValue();
                        }
                }
                // Example: loadingMessage changes and bit 0x8 is set. Of the masks only 0x38
                // overlaps it (0x31, 0x32 and 0x34 miss it), so only the loading views below
                // refresh.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (loginViewModel != null) {
                            // read loginViewModel.loadingMessage
                            loginViewModelLoadingMessage = loginViewModel.getLoadingMessage();
                        }
                        updateLiveDataRegistration(3, loginViewModelLoadingMessage);

                        if (loginViewModelLoadingMessage != null) {
                            // read loginViewModel.loadingMessage.getValue()
                            loginViewModelLoadingMessageGetValue = loginViewModelLoadingMessage.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback27 (id 2) goes on the confirm button and mCallback26 (id 1) on the logout
            // button, matching the switch in _internalCallbackOnClick.
            this.confirmButton.setOnClickListener(mCallback27);
            this.logoutButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, loginViewModelButtonTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // One String drives three views: the message text, plus the visibility of both the
            // message and the progress bar, by passing the string itself to setVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingMessage, loginViewModelLoadingMessageGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.loadingMessage, loginViewModelLoadingMessageGetValue);
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.loadingProgress, loginViewModelLoadingMessageGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the unboxed Boolean, which is false when the view model, its LiveData or its
            // value is null.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.logoutButton, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelLogoutVisibleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionLabel, loginViewModelVersionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // loginViewModel
                com.zendaren.qapp.identity.ui.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;



                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;

                // The view model is read at click time; if none is set, the click does nothing.
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    // Confirm button path (id 2).
                    loginViewModel.proceedButtonPressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // loginViewModel
                com.zendaren.qapp.identity.ui.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;



                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;

                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    // Logout button path (id 1).
                    loginViewModel.logoutButtonPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.logoutVisible
        flag 1 (0x2L): loginViewModel.buttonTitle
        flag 2 (0x4L): loginViewModel.version
        flag 3 (0x8L): loginViewModel.loadingMessage
        flag 4 (0x10L): loginViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
