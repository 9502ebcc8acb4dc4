/*
 * Keeps three text fields and their input layouts in sync, in both directions, with six String
 * LiveData holders on a UsernamePasswordViewModel. Pending changes are recorded as bits in
 * mDirtyFlags: each observed LiveData sets its own bit through onFieldChange, setting the view
 * model sets 0x40, and invalidateAll sets 0x80. executeBindings takes and clears that mask, then
 * re-reads and re-registers only the LiveData whose bit groups are set, and pushes their values
 * and error strings to the views. The reverse direction runs through three InverseBindingListener
 * fields. They are attached as text watchers on the first full pass and copy edited text back into
 * the matching LiveData.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.belfor_timbra.common.binding.BindingAdapters;
import com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText;
import com.zendaren.qapp.BR;
import com.zendaren.qapp.identity.ui.viewmodel.UsernamePasswordViewModel;

public class FragmentUsernamePasswordBindingImpl extends FragmentUsernamePasswordBinding {

    /**
     * Both of these are null, so mapBindings resolves only the seven tagged views and finds no
     * included layouts or id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout comes from bindings[0]; it is kept only so that its tag can be
     * cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener companyNameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UsernamePasswordViewModel.getCustomer()
            //         is viewModel.getCustomer().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyNameField);
            // localize variables for thread safety
            UsernamePasswordViewModel viewModel = mUsernamePasswordViewModel;
            // viewModel.getCustomer()
            MutableLiveData<String> viewModelCustomer = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCustomer() != null
            boolean viewModelCustomerJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCustomer = viewModel.getCustomer();
                viewModelCustomerJavaLangObjectNull = (viewModelCustomer) != (null);
                if (viewModelCustomerJavaLangObjectNull) {
                    viewModelCustomer.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The password field follows the same steps as the company name listener, writing into
     * getPassword(), which sets bit 0x8 on the next observer callback.
     */
    private InverseBindingListener passwordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UsernamePasswordViewModel.getPassword()
            //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordField);
            // localize variables for thread safety
            UsernamePasswordViewModel viewModel = mUsernamePasswordViewModel;
            // viewModel.getPassword()
            MutableLiveData<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The username field follows the same steps, writing into getUsername(), which sets bit 0x2 on
     * the next observer callback.
     */
    private InverseBindingListener usernameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UsernamePasswordViewModel.getUsername()
            //         is viewModel.getUsername().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameField);
            // localize variables for thread safety
            UsernamePasswordViewModel viewModel = mUsernamePasswordViewModel;
            // viewModel.getUsername() != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.getUsername()
            MutableLiveData<String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUsername = viewModel.getUsername();
                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {
                    viewModelUsername.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The mask starts with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll. Every read and write of the mask happens under this object's
     * lock.
     */
    private long mDirtyFlags = -1L;
    public FragmentUsernamePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 matches bindings[0] through bindings[6]: the root plus the six form
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUsernamePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots observed, local field ids 0 to 5. The bindings indices
        // map as follows: 1 usernameLayout, 2 usernameField, 3 companyNameLayout, 4
        // companyNameField, 5 passwordLayout, 6 passwordField.
        super(bindingComponent, root, 6
            , (TextInputNotifyingEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputNotifyingEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextInputNotifyingEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        // The tags that mapBindings used to find each view are cleared once the views are held in
        // fields.
        this.companyNameField.setTag(null);
        this.companyNameLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordField.setTag(null);
        this.passwordLayout.setTag(null);
        this.usernameField.setTag(null);
        this.usernameLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x80 set, so every block in executeBindings runs and the text
        // watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of OR-ing into it, which is enough because 0x80 is
                // part of every group mask. For example, 0x80 & 0xc1 = 0x80, which is not zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it is a single LiveData bit, the view model bit or the
            // full-invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the same id that setUsernamePasswordViewModel reports to notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (44 == variableId) {
            setUsernamePasswordViewModel((UsernamePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsernamePasswordViewModel(@Nullable UsernamePasswordViewModel UsernamePasswordViewModel) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // model. 0x40 sits in all six group masks, so every LiveData is re-read and re-registered,
        // but the watchers are not added again because 0x80 stays clear.
        this.mUsernamePasswordViewModel = UsernamePasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot index that executeBindings passed to
        // updateLiveDataRegistration. A true result means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUsernamePasswordViewModelUsernameError((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeUsernamePasswordViewModelUsername((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeUsernamePasswordViewModelPasswordError((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeUsernamePasswordViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeUsernamePasswordViewModelCustomer((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeUsernamePasswordViewModelCustomerError((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsernamePasswordViewModelUsernameError(MutableLiveData<String> UsernamePasswordViewModelUsernameError, int fieldId) {
        // LiveData observers report BR._all. Any other fieldId leaves the mask unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsernamePasswordViewModelUsername(MutableLiveData<String> UsernamePasswordViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsernamePasswordViewModelPasswordError(MutableLiveData<String> UsernamePasswordViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsernamePasswordViewModelPassword(MutableLiveData<String> UsernamePasswordViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsernamePasswordViewModelCustomer(MutableLiveData<String> UsernamePasswordViewModelCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsernamePasswordViewModelCustomerError(MutableLiveData<String> UsernamePasswordViewModelCustomerError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel.usernameError
        MutableLiveData<String> viewModelUsernameError = null;
        // read viewModel.usernameError.getValue()
        String viewModelUsernameErrorGetValue = null;
        // read viewModel.username
        MutableLiveData<String> viewModelUsername = null;
        // read viewModel.password.getValue()
        String viewModelPasswordGetValue = null;
        // read viewModel.passwordError
        MutableLiveData<String> viewModelPasswordError = null;
        // read viewModel.customer.getValue()
        String viewModelCustomerGetValue = null;
        // read viewModel
        UsernamePasswordViewModel viewModel = mUsernamePasswordViewModel;
        // read viewModel.customerError.getValue()
        String viewModelCustomerErrorGetValue = null;
        // read viewModel.passwordError.getValue()
        String viewModelPasswordErrorGetValue = null;
        // read viewModel.password
        MutableLiveData<String> viewModelPassword = null;
        // read viewModel.customer
        MutableLiveData<String> viewModelCustomer = null;
        // read viewModel.username.getValue()
        String viewModelUsernameGetValue = null;
        // read viewModel.customerError
        MutableLiveData<String> viewModelCustomerError = null;

        // 0xff covers all eight bits, so an empty mask skips every read.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each group mask is the LiveData's own bit OR 0x40 OR 0x80. Example: when only
            // username changes, the mask is 0x2; 0x2 & 0xc1 = 0, so this block is skipped and only
            // the 0xc2 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.usernameError
                    viewModelUsernameError = viewModel.getUsernameError();
                }
                // Registration runs even when the holder is null. This moves slot 0 off the
                // previous model's LiveData, so stale holders stop setting bits.
                updateLiveDataRegistration(0, viewModelUsernameError);
                if (viewModelUsernameError != null) {
                    // read viewModel.usernameError.getValue()
                    viewModelUsernameErrorGetValue = viewModelUsernameError.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                updateLiveDataRegistration(1, viewModelUsername);
                if (viewModelUsername != null) {
                    // read viewModel.username.getValue()
                    viewModelUsernameGetValue = viewModelUsername.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                updateLiveDataRegistration(2, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.getValue()
                    viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customer
                    viewModelCustomer = viewModel.getCustomer();
                }
                updateLiveDataRegistration(4, viewModelCustomer);
                if (viewModelCustomer != null) {
                    // read viewModel.customer.getValue()
                    viewModelCustomerGetValue = viewModelCustomer.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerError
                    viewModelCustomerError = viewModel.getCustomerError();
                }
                updateLiveDataRegistration(5, viewModelCustomerError);
                if (viewModelCustomerError != null) {
                    // read viewModel.customerError.getValue()
                    viewModelCustomerErrorGetValue = viewModelCustomerError.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // With no model or no value the argument is null, and the field is cleared to match.
            TextViewBindingAdapter.setText(this.companyNameField, viewModelCustomerGetValue);
        }
        // The watchers are attached only when 0x80 is set, which happens on construction or on a
        // later invalidateAll, and not on ordinary updates.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.companyNameField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyNameFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.usernameField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Error strings stay null unless the corresponding LiveData holds a value, and they
            // are passed through to BindingAdapters.setError as read.
            BindingAdapters.setError(this.companyNameLayout, viewModelCustomerErrorGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setError(this.passwordLayout, viewModelPasswordErrorGetValue);
        }
        // The username text and its error use separate bits, 0x2 and 0x1, so an error change alone
        // does not rewrite the text.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.usernameField, viewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setError(this.usernameLayout, viewModelUsernameErrorGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.usernameError
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.passwordError
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.customer
        flag 5 (0x20L): viewModel.customerError
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
