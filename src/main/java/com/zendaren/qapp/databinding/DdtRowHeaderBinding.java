/*
 * Declares the header views of the ddt_row_header layout, including a MaterialButton and two Space
 * views, plus a DdtRowListViewModel variable that a subclass binds into them. Callers obtain an
 * instance through the static inflate and bind methods, which resolve the layout id and cast the
 * result.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zendaren.qapp.R;
import com.zendaren.qapp.loading.ui.viewmodel.DdtRowListViewModel;

public abstract class DdtRowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final Space topSpace;

  /**
   * Returned by getDdtRowListViewModel and set through setDdtRowListViewModel.
   */
  @Bindable
  protected DdtRowListViewModel mDdtRowListViewModel;

  /**
   * Stores the six views the subclass extracted from the inflated layout; the two Space views are
   * exposed alongside the data views.
   */
  protected DdtRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, TextView companyName, MaterialButton completeButton,
      LinearLayout dataContainer, TextView documentNumber, Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.companyName = companyName;
    this.completeButton = completeButton;
    this.dataContainer = dataContainer;
    this.documentNumber = documentNumber;
    this.topSpace = topSpace;
  }

  /**
   * Abstract, so the concrete binding decides how the view model reaches the views and when
   * rebinds run.
   */
  public abstract void setDdtRowListViewModel(@Nullable DdtRowListViewModel ddtRowListViewModel);

  @Nullable
  public DdtRowListViewModel getDdtRowListViewModel() {
    return mDdtRowListViewModel;
  }

  @NonNull
  public static DdtRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdtRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ddt_row_header under root; attachToRoot decides whether the result is added to root
    // immediately.
    return ViewDataBinding.<DdtRowHeaderBinding>inflateInternal(inflater, R.layout.ddt_row_header, root, attachToRoot, component);
  }

  @NonNull
  public static DdtRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdtRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the header is returned unattached, and the caller must place it.
    return ViewDataBinding.<DdtRowHeaderBinding>inflateInternal(inflater, R.layout.ddt_row_header, null, false, component);
  }

  public static DdtRowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdtRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ddt_row_header.
    return (DdtRowHeaderBinding)bind(component, view, R.layout.ddt_row_header);
  }
}
