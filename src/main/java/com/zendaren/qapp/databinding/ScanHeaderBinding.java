/*
 * Gives typed access to the scan_header layout through thirteen public final view references, a
 * nullable ProductScanViewModel slot, and static factories that either inflate
 * R.layout.scan_header or bind a view that is already inflated. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate, so every path ends in
 * ViewDataBinding.inflateInternal or bind. Storing the view model is left to a subclass, which
 * decides how the model's scanned codes and clear actions reach the views.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText;
import com.zendaren.qapp.R;
import com.zendaren.qapp.common.ui.viewmodel.ProductScanViewModel;

public abstract class ScanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeIcon;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageButton cancelLocation;

  @NonNull
  public final ImageButton cancelProduct;

  /**
   * The location and product inputs are TextInputNotifyingEditText fields. The concrete binding
   * writes the scanned codes into them.
   */
  @NonNull
  public final TextInputNotifyingEditText locationField;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextInputLayout locationLayout;

  @NonNull
  public final ImageView lotIcon;

  @NonNull
  public final TextInputNotifyingEditText productField;

  @NonNull
  public final TextInputLayout productLayout;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView title;

  @NonNull
  public final Space topSpace;

  /**
   * Holds the model whose scanned codes and clear actions the layout uses. It is null until a
   * subclass stores one, and the getter returns it unchanged.
   */
  @Bindable
  protected ProductScanViewModel mProductScanViewModel;

  /**
   * Receives views that are already found in the inflated hierarchy. _localFieldCount is the
   * number of observed fields, and it is passed on to ViewDataBinding.
   */
  protected ScanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeIcon, Space bottomSpace, ImageButton cancelLocation,
      ImageButton cancelProduct, TextInputNotifyingEditText locationField, ImageView locationIcon,
      TextInputLayout locationLayout, ImageView lotIcon, TextInputNotifyingEditText productField,
      TextInputLayout productLayout, TextView slash, TextView title, Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeIcon = barcodeIcon;
    this.bottomSpace = bottomSpace;
    this.cancelLocation = cancelLocation;
    this.cancelProduct = cancelProduct;
    this.locationField = locationField;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.lotIcon = lotIcon;
    this.productField = productField;
    this.productLayout = productLayout;
    this.slash = slash;
    this.title = title;
    this.topSpace = topSpace;
  }

  /**
   * Abstract so that the concrete binding can store the model and schedule a rebind. Null is
   * accepted.
   */
  public abstract void setProductScanViewModel(
      @Nullable ProductScanViewModel productScanViewModel);

  @Nullable
  public ProductScanViewModel getProductScanViewModel() {
    return mProductScanViewModel;
  }

  @NonNull
  public static ScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as its parent. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ScanHeaderBinding>inflateInternal(inflater, R.layout.scan_header, root, attachToRoot, component);
  }

  @NonNull
  public static ScanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ScanHeaderBinding>inflateInternal(inflater, R.layout.scan_header, null, false, component);
  }

  @NonNull
  public static ScanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.scan_header, and casts the result to
    // this type.
    return (ScanHeaderBinding)bind(component, view, R.layout.scan_header);
  }
}
