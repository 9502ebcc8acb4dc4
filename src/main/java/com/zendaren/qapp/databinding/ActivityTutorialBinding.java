/*
 * Declares the typed holder for R.layout.activity_tutorial: one TextView exposed as
 * textViewDiProva and the TutorialViewModel that the concrete subclass reads when binding. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id; the shorter forms fill in DataBindingUtil's default component.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.tutorial.view.TutorialViewModel;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDiProva;

  /**
   * Written only through the subclass setter; null is allowed, and the getter just returns it.
   */
  @Bindable
  protected TutorialViewModel mTutorialViewModel;

  /**
   * The subclass passes the text view found in the inflated layout; the field is final and set
   * only here.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDiProva) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDiProva = textViewDiProva;
  }

  public abstract void setTutorialViewModel(@Nullable TutorialViewModel tutorialViewModel);

  @Nullable
  public TutorialViewModel getTutorialViewModel() {
    return mTutorialViewModel;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_tutorial.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
