/*
 * Gives typed access to the views of the availability search screen layout, among them check
 * boxes, a product code entry field and its container, and confirm and scan buttons. It also holds
 * the AvailabilitySearchViewModel the layout binds to, which goes in through the abstract setter
 * and comes back out through the getter. Instances come from an inflate overload, which inflates
 * R.layout.activity_availability_search, or from bind on a view already inflated from that layout.
 * The constructor only stores the view references it receives, so all locating of views happens
 * before it runs.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText;
import com.zendaren.qapp.R;
import com.zendaren.qapp.availability.ui.viewmodel.AvailabilitySearchViewModel;

public abstract class ActivityAvailabilitySearchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final TextInputLayout checkcnt;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextInputLayout productCodeContainer;

  @NonNull
  public final TextInputNotifyingEditText productField;

  @NonNull
  public final FloatingActionButton scanButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AvailabilitySearchViewModel mAvailabilitySearchViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects a subclass may watch at
   * once; the view arguments arrive already found in the inflated hierarchy.
   */
  protected ActivityAvailabilitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox check1, CheckBox check2, CheckBox check3,
      TextInputLayout checkcnt, Button confirmButton, TextView instructions,
      TextInputLayout productCodeContainer, TextInputNotifyingEditText productField,
      FloatingActionButton scanButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.checkcnt = checkcnt;
    this.confirmButton = confirmButton;
    this.instructions = instructions;
    this.productCodeContainer = productCodeContainer;
    this.productField = productField;
    this.scanButton = scanButton;
    this.toolbar = toolbar;
  }

  public abstract void setAvailabilitySearchViewModel(
      @Nullable AvailabilitySearchViewModel availabilitySearchViewModel);

  @Nullable
  public AvailabilitySearchViewModel getAvailabilitySearchViewModel() {
    // Returns null until a model has been set.
    return mAvailabilitySearchViewModel;
  }

  @NonNull
  public static ActivityAvailabilitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvailabilitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and with attachToRoot true the view
    // is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_availability_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvailabilitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvailabilitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityAvailabilitySearchBinding>inflateInternal(inflater, R.layout.activity_availability_search, null, false, component);
  }

  public static ActivityAvailabilitySearchBinding bind(@NonNull View view) {
    // Uses the default binding component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvailabilitySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.activity_availability_search,
    // since the base bind looks the binding up by that layout id.
    return (ActivityAvailabilitySearchBinding)bind(component, view, R.layout.activity_availability_search);
  }
}
