/*
 * Binds the fragment_username_password form to a UsernamePasswordViewModel. The form has three
 * text entries for company name, username and password, and each entry is a
 * TextInputNotifyingEditText wrapped in a TextInputLayout. Every one of these views is public and
 * final and is assigned once in the constructor, so callers can reach them directly after
 * inflation. The inflate overloads create a new form, optionally under a parent, and bind wraps an
 * existing view. Calls without a component use DataBindingUtil's default component. The view model
 * field is protected and bindable, and it stays null until an implementation of the abstract
 * setter assigns it.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText;
import com.zendaren.qapp.R;
import com.zendaren.qapp.identity.ui.viewmodel.UsernamePasswordViewModel;

public abstract class FragmentUsernamePasswordBinding extends ViewDataBinding {
  /**
   * The company name entry is the edit text; companyNameLayout below is the wrapper that shows its
   * error.
   */
  @NonNull
  public final TextInputNotifyingEditText companyNameField;

  @NonNull
  public final TextInputLayout companyNameLayout;

  /**
   * The password has its own field and layout pair, laid out the same way as the company name
   * pair.
   */
  @NonNull
  public final TextInputNotifyingEditText passwordField;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * The username pair completes the three entries on the form.
   */
  @NonNull
  public final TextInputNotifyingEditText usernameField;

  @NonNull
  public final TextInputLayout usernameLayout;

  @Bindable
  protected UsernamePasswordViewModel mUsernamePasswordViewModel;

  /**
   * The subclass passes in the six views it resolved from the layout. The field and layout
   * arguments come in pairs, ordered company name, password, then username.
   */
  protected FragmentUsernamePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputNotifyingEditText companyNameField,
      TextInputLayout companyNameLayout, TextInputNotifyingEditText passwordField,
      TextInputLayout passwordLayout, TextInputNotifyingEditText usernameField,
      TextInputLayout usernameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameField = companyNameField;
    this.companyNameLayout = companyNameLayout;
    this.passwordField = passwordField;
    this.passwordLayout = passwordLayout;
    this.usernameField = usernameField;
    this.usernameLayout = usernameLayout;
  }

  /**
   * The model parameter may be null; the getter returns it unchanged.
   */
  public abstract void setUsernamePasswordViewModel(
      @Nullable UsernamePasswordViewModel usernamePasswordViewModel);

  @Nullable
  public UsernamePasswordViewModel getUsernamePasswordViewModel() {
    return mUsernamePasswordViewModel;
  }

  @NonNull
  public static FragmentUsernamePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsernamePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsernamePasswordBinding>inflateInternal(inflater, R.layout.fragment_username_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsernamePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsernamePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The form is inflated with a null parent and attachToRoot false, so the caller must attach
    // the returned root.
    return ViewDataBinding.<FragmentUsernamePasswordBinding>inflateInternal(inflater, R.layout.fragment_username_password, null, false, component);
  }

  public static FragmentUsernamePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsernamePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along with the existing view, and the result is cast to this binding
    // type.
    return (FragmentUsernamePasswordBinding)bind(component, view, R.layout.fragment_username_password);
  }
}
