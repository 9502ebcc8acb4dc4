/*
 * Holds the views of the activity_login layout and a bindable LoginViewModel, with static
 * factories to create or attach it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, both using the activity_login layout id;
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zendaren.qapp.R;
import com.zendaren.qapp.identity.ui.viewmodel.LoginViewModel;

/**
 * Binding for the activity_login layout; the concrete subclass fills the view fields and
 * implements the view model setter.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView versionLabel;

  /**
   * Null until the subclass setter is called; getLoginViewModel returns this field as it is.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, FragmentContainerView fragmentContainer, TextView loadingMessage,
      ProgressBar loadingProgress, ImageView logo, Button logoutButton, TextView versionLabel) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.fragmentContainer = fragmentContainer;
    this.loadingMessage = loadingMessage;
    this.loadingProgress = loadingProgress;
    this.logo = logo;
    this.logoutButton = logoutButton;
    this.versionLabel = versionLabel;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login; with attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the XML layout params of the top view are not resolved against any parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component, with no new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_login layout, or the cast fails.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
