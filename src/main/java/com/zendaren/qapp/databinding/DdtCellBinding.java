/*
 * Declares the bound views of the ddt_cell layout and its single Ddt variable, and offers static
 * inflate and bind entry points that create a binding for that layout. DdtCellBindingImpl supplies
 * the views through the protected constructor and implements setDdt, which stores mDdt and
 * refreshes the views.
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
import com.zendaren.qapp.loading.entity.Ddt;

public abstract class DdtCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final TextView packageNumber;

  @NonNull
  public final LinearLayout secondDataContainer;

  @NonNull
  public final ImageView statePicture;

  @Bindable
  protected Ddt mDdt;

  protected DdtCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, TextView documentNumber, TextView packageNumber,
      LinearLayout secondDataContainer, ImageView statePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.documentNumber = documentNumber;
    this.packageNumber = packageNumber;
    this.secondDataContainer = secondDataContainer;
    this.statePicture = statePicture;
  }

  /**
   * Implementations store the value and schedule a rebind; null is allowed and is passed on as
   * null to every view adapter.
   */
  public abstract void setDdt(@Nullable Ddt ddt);

  @Nullable
  public Ddt getDdt() {
    return mDdt;
  }

  @NonNull
  public static DdtCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component-taking overloads are marked deprecated; these forms use DataBindingUtil's
    // default component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdtCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdtCellBinding>inflateInternal(inflater, R.layout.ddt_cell, root, attachToRoot, component);
  }

  @NonNull
  public static DdtCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdtCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DdtCellBinding>inflateInternal(inflater, R.layout.ddt_cell, null, false, component);
  }

  public static DdtCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdtCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the ddt_cell layout id and casts the result to this
    // type.
    return (DdtCellBinding)bind(component, view, R.layout.ddt_cell);
  }
}
