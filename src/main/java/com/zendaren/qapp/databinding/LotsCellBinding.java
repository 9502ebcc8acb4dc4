/*
 * Typed handle for the lots_cell layout: six non-null views and one bindable LotGroup. The static
 * inflate and bind overloads without a component delegate to deprecated ones that pass
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding, which builds the concrete subclass.
 * setLotGroup is left to that subclass.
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

import com.zendaren.qapp.R;
import com.zendaren.qapp.availability.entity.LotGroup;

public abstract class LotsCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeIcon;

  @NonNull
  public final Space bottomBarBottomSpace;

  @NonNull
  public final Space bottomBarTopSpace;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final View totalQuantityBackground;

  /**
   * Written by the subclass setter and read when the code and quantity texts are refreshed. It is
   * null until a group is set.
   */
  @Bindable
  protected LotGroup mLotGroup;

  /**
   * Each view is looked up before this runs, and the fields are final, so the references never
   * change for the life of the binding.
   */
  protected LotsCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeIcon, Space bottomBarBottomSpace, Space bottomBarTopSpace,
      TextView productCode, TextView quantity, View totalQuantityBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeIcon = barcodeIcon;
    this.bottomBarBottomSpace = bottomBarBottomSpace;
    this.bottomBarTopSpace = bottomBarTopSpace;
    this.productCode = productCode;
    this.quantity = quantity;
    this.totalQuantityBackground = totalQuantityBackground;
  }

  public abstract void setLotGroup(@Nullable LotGroup lotGroup);

  @Nullable
  public LotGroup getLotGroup() {
    return mLotGroup;
  }

  @NonNull
  public static LotsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A parent with attachToParent false gives the root the parent's layout params without adding
    // it, while true adds it at once.
    return ((LotsCellBinding)ViewDataBinding.<LotsCellBinding>inflateInternal(inflater, R.layout.lots_cell, parent, attachToParent, component));
  }

  @NonNull
  public static LotsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return ((LotsCellBinding)ViewDataBinding.<LotsCellBinding>inflateInternal(inflater, R.layout.lots_cell, null, false, component));
  }

  public static LotsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotsCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lots_cell, whose layout id selects the binding class.
    return (LotsCellBinding)bind(component, view, R.layout.lots_cell);
  }
}
