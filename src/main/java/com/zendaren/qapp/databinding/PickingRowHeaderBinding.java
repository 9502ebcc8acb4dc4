/*
 * Gives typed access to the views of the picking row header layout and holds the
 * PickingRowViewModel it is bound to. The static inflate and bind methods create or attach the
 * layout through ViewDataBinding and return an instance of this type. Setting the view model goes
 * through an abstract setter, so a subclass decides how the new model reaches the views. The
 * getter returns whatever was last set, which is null until then.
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
import com.zendaren.qapp.picking.ui.viewmodel.PickingRowViewModel;

/**
 * Holds the header's buttons, labels, icon and spacers as fixed non-null references, so callers
 * can add listeners or change them directly.
 */
public abstract class PickingRowHeaderBinding extends ViewDataBinding {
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
   * A subclass writes this field in setPickingRowViewModel, and getPickingRowViewModel only reads
   * it.
   */
  @Bindable
  protected PickingRowViewModel mPickingRowViewModel;

  /**
   * The constructor receives views that have already been found and stores them as they are. The
   * local field count is forwarded to the base class unchanged.
   */
  protected PickingRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPackageButton, Space bottomSpace, MaterialButton completeButton,
      TextView documentNumber, ImageView icon, TextView packageNumber, TextView packageNumberLabel,
      Space topSpace) {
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
   * The setter is abstract because storing the model must also trigger a rebind, and the subclass
   * does that.
   */
  public abstract void setPickingRowViewModel(@Nullable PickingRowViewModel pickingRowViewModel);

  @Nullable
  public PickingRowViewModel getPickingRowViewModel() {
    return mPickingRowViewModel;
  }

  @NonNull
  public static PickingRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates picking_row_header. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return ViewDataBinding.<PickingRowHeaderBinding>inflateInternal(inflater, R.layout.picking_row_header, root, attachToRoot, component);
  }

  @NonNull
  public static PickingRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PickingRowHeaderBinding>inflateInternal(inflater, R.layout.picking_row_header, null, false, component);
  }

  @NonNull
  public static PickingRowHeaderBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from picking_row_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (PickingRowHeaderBinding)bind(component, view, R.layout.picking_row_header);
  }
}
