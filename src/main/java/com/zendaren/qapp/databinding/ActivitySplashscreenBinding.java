/*
 * Declares the image and version label handles and the SplashscreenViewModel slot for the splash
 * screen layout, while a subclass supplies the binding behaviour through setSplashscreenViewModel.
 * Every inflate and bind factory resolves to ViewDataBinding with the activity_splashscreen layout
 * id, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.identity.ui.viewmodel.SplashscreenViewModel;

public abstract class ActivitySplashscreenBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView versionLabel;

  /**
   * Null until assigned; the getter returns it as is.
   */
  @Bindable
  protected SplashscreenViewModel mSplashscreenViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two views are stored in the final
   * fields.
   */
  protected ActivitySplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView versionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.versionLabel = versionLabel;
  }

  public abstract void setSplashscreenViewModel(@Nullable SplashscreenViewModel splashscreenViewModel);

  @Nullable
  public SplashscreenViewModel getSplashscreenViewModel() {
    return mSplashscreenViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashscreenBinding>inflateInternal(inflater, com.zendaren.qapp.R.layout.activity_splashscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashscreenBinding>inflateInternal(inflater, com.zendaren.qapp.R.layout.activity_splashscreen, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating one.
   */
  public static ActivitySplashscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashscreenBinding)bind(component, view, com.zendaren.qapp.R.layout.activity_splashscreen);
  }
}
