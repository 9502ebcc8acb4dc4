/*
 * Typed handle for the activity_intent_string_insertion layout: a confirm button, an instructions
 * text, a toolbar, and three TextInputLayout containers each paired with a
 * TextInputNotifyingEditText field, for action, category and extra key. It also holds the bindable
 * IntentStringInsertionViewModel for a concrete subclass to bind. The static inflate and bind
 * overloads pass the layout id and a binding component to ViewDataBinding; the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.common_lib_androidx.view.TextInputNotifyingEditText;
import com.zendaren.qapp.R;
import com.zendaren.qapp.identity.ui.viewmodel.IntentStringInsertionViewModel;

public abstract class ActivityIntentStringInsertionBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView instructions;

  /**
   * Each container wraps the field declared after it: action, category and extra key follow the
   * same pairing.
   */
  @NonNull
  public final TextInputLayout intentActionContainer;

  @NonNull
  public final TextInputNotifyingEditText intentActionField;

  @NonNull
  public final TextInputLayout intentCategoryContainer;

  @NonNull
  public final TextInputNotifyingEditText intentCategoryField;

  @NonNull
  public final TextInputLayout intentExtraKeyContainer;

  @NonNull
  public final TextInputNotifyingEditText intentExtraKeyField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setter; the getter below returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected IntentStringInsertionViewModel mIntentStringInsertionViewModel;

  /**
   * The constructor only stores views the subclass has already located; the count of observable
   * slots goes to ViewDataBinding.
   */
  protected ActivityIntentStringInsertionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, TextView instructions,
      TextInputLayout intentActionContainer, TextInputNotifyingEditText intentActionField,
      TextInputLayout intentCategoryContainer, TextInputNotifyingEditText intentCategoryField,
      TextInputLayout intentExtraKeyContainer, TextInputNotifyingEditText intentExtraKeyField,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.instructions = instructions;
    this.intentActionContainer = intentActionContainer;
    this.intentActionField = intentActionField;
    this.intentCategoryContainer = intentCategoryContainer;
    this.intentCategoryField = intentCategoryField;
    this.intentExtraKeyContainer = intentExtraKeyContainer;
    this.intentExtraKeyField = intentExtraKeyField;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the model and schedules a rebind; null is allowed.
   */
  public abstract void setIntentStringInsertionViewModel(
      @Nullable IntentStringInsertionViewModel intentStringInsertionViewModel);

  @Nullable
  public IntentStringInsertionViewModel getIntentStringInsertionViewModel() {
    return mIntentStringInsertionViewModel;
  }

  @NonNull
  public static ActivityIntentStringInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntentStringInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntentStringInsertionBinding>inflateInternal(inflater, R.layout.activity_intent_string_insertion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntentStringInsertionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntentStringInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent supplies layout params.
    return ViewDataBinding.<ActivityIntentStringInsertionBinding>inflateInternal(inflater, R.layout.activity_intent_string_insertion, null, false, component);
  }

  public static ActivityIntentStringInsertionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntentStringInsertionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on ViewDataBinding returning the
    // binding registered for that layout id.
    return (ActivityIntentStringInsertionBinding)bind(component, view, R.layout.activity_intent_string_insertion);
  }
}
