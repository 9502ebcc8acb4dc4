/*
 * Declares the views of the ddt_package_cell layout and its one DdtRow variable, with static
 * inflate and bind helpers that produce a binding for that layout. DdtPackageCellBindingImpl
 * supplies setDdtRow and passes the views to the constructor in its own slot order.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.loading.entity.DdtRow;

public abstract class DdtPackageCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final LinearLayout firstDataContainer;

  @NonNull
  public final TextView packageNumber;

  @NonNull
  public final LinearLayout secondDataContainer;

  @NonNull
  public final ImageView statePicture;

  /**
   * Read back by getDdtRow and written by setDdtRow in the subclass.
   */
  @Bindable
  protected DdtRow mDdtRow;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected DdtPackageCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentNumber, LinearLayout firstDataContainer, TextView packageNumber,
      LinearLayout secondDataContainer, ImageView statePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentNumber = documentNumber;
    this.firstDataContainer = firstDataContainer;
    this.packageNumber = packageNumber;
    this.secondDataContainer = secondDataContainer;
    this.statePicture = statePicture;
  }

  /**
   * Stores the row and schedules a rebind; null is passed on as null to each view adapter.
   */
  public abstract void setDdtRow(@Nullable DdtRow ddtRow);

  @Nullable
  public DdtRow getDdtRow() {
    return mDdtRow;
  }

  @NonNull
  public static DdtPackageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdtPackageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdtPackageCellBinding>inflateInternal(inflater, R.layout.ddt_package_cell, root, attachToRoot, component);
  }

  @NonNull
  public static DdtPackageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdtPackageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the returned root view is detached, and the caller must
    // add it.
    return ViewDataBinding.<DdtPackageCellBinding>inflateInternal(inflater, R.layout.ddt_package_cell, null, false, component);
  }

  public static DdtPackageCellBinding bind(@NonNull View view) {
    // Uses the default component, like the no-root inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdtPackageCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from ddt_package_cell; the cast assumes that layout.
    return (DdtPackageCellBinding)bind(component, view, R.layout.ddt_package_cell);
  }
}
