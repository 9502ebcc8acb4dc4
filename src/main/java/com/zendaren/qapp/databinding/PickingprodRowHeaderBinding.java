/*
 * Gives typed access to the pickingprod_row_header layout through eight public final view
 * references, a nullable PickingRowViewModel slot, and static factories that either inflate the
 * layout or bind a view that is already inflated. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate, so every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.pickingprod_row_header. Storing the view
 * model is left to a subclass, which also decides how its values reach the views.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zendaren.qapp.R;
import com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowViewModel;

public abstract class PickingprodRowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPackageButton;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView packageNumber;

  @NonNull
  public final TextView packageNumberLabel;

  @NonNull
  public final Space topSpace;

  /**
   * Holds the view model bound to this row header. It is null until a subclass stores one, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected PickingRowViewModel mPickingRowViewModel;

  /**
   * Receives views that are already found in the inflated hierarchy. _localFieldCount is the
   * number of observed fields, and it is passed on to ViewDataBinding.
   */
  protected PickingprodRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPackageButton, Space bottomSpace, MaterialButton completeButton,
      TextView documentNumber, ImageView icon, TextView packageNumber,
      TextView packageNumberLabel, Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPackageButton = addPackageButton;
    this.bottomSpace = bottomSpace;
    this.completeButton = completeButton;
    this.documentNumber = documentNumber;
    this.icon = icon;
    this.packageNumber = packageNumber;
    this.packageNumberLabel = packageNumberLabel;
    this.topSpace = topSpace;
  }

  /**
   * Abstract so that the concrete binding can store the model and schedule a rebind. Null is
   * accepted.
   */
  public abstract void setPickingRowViewModel(@Nullable PickingRowViewModel pickingRowViewModel);

  @Nullable
  public PickingRowViewModel getPickingRowViewModel() {
    return mPickingRowViewModel;
  }

  @NonNull
  public static PickingprodRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingprodRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as its parent. When attachToRoot is false, root only supplies
    // layout parameters and the returned view stays detached.
    return ViewDataBinding.<PickingprodRowHeaderBinding>inflateInternal(inflater, R.layout.pickingprod_row_header, root, attachToRoot, component);
  }

  @NonNull
  public static PickingprodRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingprodRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is created detached.
    return ViewDataBinding.<PickingprodRowHeaderBinding>inflateInternal(inflater, R.layout.pickingprod_row_header, null, false, component);
  }

  @NonNull
  public static PickingprodRowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingprodRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.pickingprod_row_header, and casts the
    // result to this type.
    return (PickingprodRowHeaderBinding)bind(component, view, R.layout.pickingprod_row_header);
  }
}
