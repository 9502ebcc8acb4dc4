/*
 * Typed handle for main_page_cell: a Guideline, a title TextView and one bindable Function.
 * Inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to deprecated ones that hand the layout id to ViewDataBinding. setFunction is
 * implemented by the concrete subclass.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.identity.entity.Function;

public abstract class MainPageCellBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass setter and passed to the image adapter on each rebind. It is null until a
   * Function is set.
   */
  @Bindable
  protected Function mFunction;

  /**
   * Only two views are exposed here; the layout's other bound views stay private to the subclass.
   */
  protected MainPageCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.title = title;
  }

  public abstract void setFunction(@Nullable Function function);

  @Nullable
  public Function getFunction() {
    return mFunction;
  }

  @NonNull
  public static MainPageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent immediately, while false only borrows the
    // parent's layout params.
    return ((MainPageCellBinding)ViewDataBinding.<MainPageCellBinding>inflateInternal(inflater, R.layout.main_page_cell, parent, attachToParent, component));
  }

  @NonNull
  public static MainPageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no layout params are applied from outside.
    return ((MainPageCellBinding)ViewDataBinding.<MainPageCellBinding>inflateInternal(inflater, R.layout.main_page_cell, null, false, component));
  }

  public static MainPageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPageCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from main_page_cell.
    return (MainPageCellBinding)bind(component, view, R.layout.main_page_cell);
  }
}
