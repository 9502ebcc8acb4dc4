/*
 * Abstract binding for the activity_location_picker layout, holding final references to the button
 * bar, the cancel and OK buttons, the fragment container, and a bindable LocationPickerViewModel.
 * Each static inflate or bind method ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, and uses the default binding component when none is passed. A concrete subclass
 * supplies the view references through the constructor and implements the model setter.
 */
package com.zendaren.common_lib_androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zendaren.common_lib_androidx.R;
import com.zendaren.common_lib_androidx.view.widget.locationPicker.LocationPickerViewModel;

public abstract class ActivityLocationPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final FragmentContainerView locationFragmentContainer;

  @NonNull
  public final Button okButton;

  /**
   * Written by the subclass setter and returned by getLocationPickerViewModel; null until a model
   * is set.
   */
  @Bindable
  protected LocationPickerViewModel mLocationPickerViewModel;

  /**
   * The subclass passes in the views it found in the layout, and they are stored unchanged in the
   * public final fields.
   */
  protected ActivityLocationPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonBar, Button cancelButton, FragmentContainerView locationFragmentContainer,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.cancelButton = cancelButton;
    this.locationFragmentContainer = locationFragmentContainer;
    this.okButton = okButton;
  }

  public abstract void setLocationPickerViewModel(
      @Nullable LocationPickerViewModel locationPickerViewModel);

  @Nullable
  public LocationPickerViewModel getLocationPickerViewModel() {
    return mLocationPickerViewModel;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so this overload takes the same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated detached, so attachToRoot is fixed to false.
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, null, false, component);
  }

  public static ActivityLocationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from this layout id; the cast
    // holds only if the view came from activity_location_picker.
    return (ActivityLocationPickerBinding)bind(component, view, R.layout.activity_location_picker);
  }
}
