/*
 * Abstract binding for the fragment_location_picker layout. It exposes the map and autocomplete
 * fragment containers, the my-location button, and the result address text inside its card, plus a
 * bindable LocationPickerFragmentViewModel. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in bind with
 * it; the default component is used when none is given. FragmentLocationPickerBindingImpl fills
 * the view fields from views mapped by id and implements setLocationPickerViewModel.
 */
package com.zendaren.common_lib_androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zendaren.common_lib_androidx.R;
import com.zendaren.common_lib_androidx.view.widget.locationPicker.LocationPickerFragmentViewModel;

public abstract class FragmentLocationPickerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView autocompleteContainer;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final ImageButton myLocationButton;

  @NonNull
  public final TextView resultAddress;

  @NonNull
  public final CardView resultAddressContainer;

  /**
   * Set through the subclass's setLocationPickerViewModel and read by the getter; null until
   * assigned.
   */
  @Bindable
  protected LocationPickerFragmentViewModel mLocationPickerViewModel;

  /**
   * The views come from the subclass's id lookup; they are stored unchanged as final fields, so
   * they cannot be swapped after construction.
   */
  protected FragmentLocationPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView autocompleteContainer, FragmentContainerView mapContainer,
      ImageButton myLocationButton, TextView resultAddress, CardView resultAddressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteContainer = autocompleteContainer;
    this.mapContainer = mapContainer;
    this.myLocationButton = myLocationButton;
    this.resultAddress = resultAddress;
    this.resultAddressContainer = resultAddressContainer;
  }

  public abstract void setLocationPickerViewModel(
      @Nullable LocationPickerFragmentViewModel locationPickerViewModel);

  @Nullable
  public LocationPickerFragmentViewModel getLocationPickerViewModel() {
    return mLocationPickerViewModel;
  }

  @NonNull
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so this overload follows the same path as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationPickerBinding>inflateInternal(inflater, R.layout.fragment_location_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached, so attachToRoot is false.
    return ViewDataBinding.<FragmentLocationPickerBinding>inflateInternal(inflater, R.layout.fragment_location_picker, null, false, component);
  }

  public static FragmentLocationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout id; the cast holds only for
    // views from fragment_location_picker.
    return (FragmentLocationPickerBinding)bind(component, view, R.layout.fragment_location_picker);
  }
}
