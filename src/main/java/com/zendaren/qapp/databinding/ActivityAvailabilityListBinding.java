/*
 * Gives typed access to the views of the availability list screen layout and holds the
 * AvailabilityListViewModel that the layout binds to. Callers get an instance from an inflate
 * overload, which inflates R.layout.activity_availability_list, or from bind on a view already
 * inflated from that layout. Both paths return the concrete subclass that the data binding library
 * picks, and the constructor only stores the view references it is handed. The view model goes in
 * through the abstract setter, which the subclass uses to store it and schedule a rebind, and
 * comes back out through the getter.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zendaren.qapp.R;
import com.zendaren.qapp.availability.ui.viewmodel.AvailabilityListViewModel;

public abstract class ActivityAvailabilityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeIcon;

  @NonNull
  public final Space bottomBarBottomSpace;

  @NonNull
  public final Space bottomBarTopSpace;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalQuantity;

  @NonNull
  public final View totalQuantityBackground;

  @Bindable
  protected AvailabilityListViewModel mAvailabilityListViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may watch at
   * once; the view arguments arrive already found in the inflated hierarchy.
   */
  protected ActivityAvailabilityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeIcon, Space bottomBarBottomSpace, Space bottomBarTopSpace, ViewPager2 pager,
      TextView productCode, TextView productName, TabLayout tabLayout, Toolbar toolbar,
      TextView totalQuantity, View totalQuantityBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeIcon = barcodeIcon;
    this.bottomBarBottomSpace = bottomBarBottomSpace;
    this.bottomBarTopSpace = bottomBarTopSpace;
    this.pager = pager;
    this.productCode = productCode;
    this.productName = productName;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.totalQuantity = totalQuantity;
    this.totalQuantityBackground = totalQuantityBackground;
  }

  public abstract void setAvailabilityListViewModel(
      @Nullable AvailabilityListViewModel availabilityListViewModel);

  @Nullable
  public AvailabilityListViewModel getAvailabilityListViewModel() {
    // Returns null until a model has been set.
    return mAvailabilityListViewModel;
  }

  @NonNull
  public static ActivityAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and with attachToRoot true the view
    // is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_availability_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvailabilityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityAvailabilityListBinding>inflateInternal(inflater, R.layout.activity_availability_list, null, false, component);
  }

  public static ActivityAvailabilityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvailabilityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.activity_availability_list, since
    // the base bind looks the binding up by that layout id.
    return (ActivityAvailabilityListBinding)bind(component, view, R.layout.activity_availability_list);
  }
}
