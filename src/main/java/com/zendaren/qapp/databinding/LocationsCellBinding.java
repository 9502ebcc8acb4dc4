/*
 * Declares the typed view handle for the locations_cell layout: nine non-null view references plus
 * one bindable AvailabilityArticle, with static factories that inflate or attach the layout. Each
 * inflate and bind overload without a component passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload that does the work through ViewDataBinding. The concrete class chosen for
 * the layout supplies construction and the article setter.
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

import com.zendaren.qapp.R;
import com.zendaren.qapp.availability.entity.AvailabilityArticle;

public abstract class LocationsCellBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomBarBottomSpace;

  @NonNull
  public final Space bottomBarTopSpace;

  @NonNull
  public final LinearLayout firstDataContainer;

  @NonNull
  public final TextView lotNumber;

  @NonNull
  public final TextView prodDescription;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout secondDataContainer;

  @NonNull
  public final LinearLayout thirdDataContainer;

  @NonNull
  public final View totalQuantityBackground;

  /**
   * Holds the article last given to the setter. The implementation reads it when refreshing the
   * text views, and getAvailabilityArticle returns it as is, possibly null.
   */
  @Bindable
  protected AvailabilityArticle mAvailabilityArticle;

  /**
   * The views arrive already looked up. The local field count goes to ViewDataBinding, and each
   * reference is stored once in a final field for the life of the binding.
   */
  protected LocationsCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomBarBottomSpace, Space bottomBarTopSpace, LinearLayout firstDataContainer,
      TextView lotNumber, TextView prodDescription, TextView quantity,
      LinearLayout secondDataContainer, LinearLayout thirdDataContainer,
      View totalQuantityBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarBottomSpace = bottomBarBottomSpace;
    this.bottomBarTopSpace = bottomBarTopSpace;
    this.firstDataContainer = firstDataContainer;
    this.lotNumber = lotNumber;
    this.prodDescription = prodDescription;
    this.quantity = quantity;
    this.secondDataContainer = secondDataContainer;
    this.thirdDataContainer = thirdDataContainer;
    this.totalQuantityBackground = totalQuantityBackground;
  }

  /**
   * The getter below only reflects what an implementation writes into mAvailabilityArticle.
   */
  public abstract void setAvailabilityArticle(@Nullable AvailabilityArticle availabilityArticle);

  @Nullable
  public AvailabilityArticle getAvailabilityArticle() {
    return mAvailabilityArticle;
  }

  @NonNull
  public static LocationsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attachToParent false, the parent still supplies layout params but the root
    // is not added. The cast relies on R.layout.locations_cell mapping to this binding type.
    return ((LocationsCellBinding)ViewDataBinding.<LocationsCellBinding>inflateInternal(inflater, R.layout.locations_cell, parent, attachToParent, component));
  }

  @NonNull
  public static LocationsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the new root gets no parent layout params and is not attached anywhere.
    return ((LocationsCellBinding)ViewDataBinding.<LocationsCellBinding>inflateInternal(inflater, R.layout.locations_cell, null, false, component));
  }

  public static LocationsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationsCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from locations_cell. The layout id lets the library pick the
    // matching binding class.
    return (LocationsCellBinding)bind(component, view, R.layout.locations_cell);
  }
}
