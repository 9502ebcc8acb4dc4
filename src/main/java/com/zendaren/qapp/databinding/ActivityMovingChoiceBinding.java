/*
 * Gives typed access to the views of the activity_moving_choice layout and holds the
 * MovingChoiceViewModel that feeds them. A concrete subclass implements setMovingChoiceViewModel
 * and does the view refresh. Instances come from inflate, which builds a new view tree, or from
 * bind, which wraps a tree that is already inflated. Every path ends in ViewDataBinding with this
 * layout's resource id, and the overloads without a component pass DataBindingUtil's default one.
 * The view fields are fixed at construction, while the view model can be swapped at any time
 * through the setter.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.qapp.moving.ui.viewmodel.MovingChoiceViewModel;

public abstract class ActivityMovingChoiceBinding extends ViewDataBinding {
  @NonNull
  public final View buttonBackground;

  @NonNull
  public final Group buttonBarGroup;

  @NonNull
  public final Space buttonsTop;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputLayout destinationContainer;

  @NonNull
  public final AutoCompleteTextView destinationField;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextInputLayout originContainer;

  @NonNull
  public final AutoCompleteTextView originField;

  @NonNull
  public final TextInputLayout reasonContainer;

  @NonNull
  public final AutoCompleteTextView reasonField;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MovingChoiceViewModel mMovingChoiceViewModel;

  /**
   * Receives the views already looked up by the subclass, in this exact parameter order, and
   * stores each in a final field; _localFieldCount tells ViewDataBinding how many observed values
   * the subclass tracks.
   */
  protected ActivityMovingChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonBackground, Group buttonBarGroup, Space buttonsTop, Button confirmButton,
      TextInputLayout destinationContainer, AutoCompleteTextView destinationField,
      Button dismissButton, TextView instructions, TextInputLayout originContainer,
      AutoCompleteTextView originField, TextInputLayout reasonContainer,
      AutoCompleteTextView reasonField, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackground = buttonBackground;
    this.buttonBarGroup = buttonBarGroup;
    this.buttonsTop = buttonsTop;
    this.confirmButton = confirmButton;
    this.destinationContainer = destinationContainer;
    this.destinationField = destinationField;
    this.dismissButton = dismissButton;
    this.instructions = instructions;
    this.originContainer = originContainer;
    this.originField = originField;
    this.reasonContainer = reasonContainer;
    this.reasonField = reasonField;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the layout-specific subclass can both store the model and mark the views for
   * refresh; a null model is accepted.
   */
  public abstract void setMovingChoiceViewModel(@Nullable MovingChoiceViewModel movingChoiceViewModel);

  @Nullable
  public MovingChoiceViewModel getMovingChoiceViewModel() {
    return mMovingChoiceViewModel;
  }

  /**
   * Delegates with the default component; the new tree is attached to root only when attachToRoot
   * is true, and root may be null.
   */
  @NonNull
  public static ActivityMovingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovingChoiceBinding>inflateInternal(inflater, com.zendaren.qapp.R.layout.activity_moving_choice, root, attachToRoot, component);
  }

  /**
   * With no parent, inflation passes a null root and false, so the returned root view comes back
   * detached.
   */
  @NonNull
  public static ActivityMovingChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovingChoiceBinding>inflateInternal(inflater, com.zendaren.qapp.R.layout.activity_moving_choice, null, false, component);
  }

  /**
   * Wraps a view that is already the root of activity_moving_choice instead of inflating a new
   * one.
   */
  public static ActivityMovingChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovingChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMovingChoiceBinding)bind(component, view, com.zendaren.qapp.R.layout.activity_moving_choice);
  }
}
