/*
 * Declares the typed view holder for R.layout.activity_terminal_selection. It exposes five views
 * from that layout as final fields and stores the TerminalSelectionViewModel that the concrete
 * subclass reads when it binds. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The view model is set through the
 * abstract setter, which the subclass implements to schedule a rebind; the getter only returns the
 * stored field.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zendaren.qapp.R;
import com.zendaren.qapp.identity.ui.viewmodel.TerminalSelectionViewModel;

public abstract class ActivityTerminalSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextInputLayout productCodeContainer;

  @NonNull
  public final AutoCompleteTextView terminalField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setter and may be null, in which case the bound views fall back
   * to disabled states.
   */
  @Bindable
  protected TerminalSelectionViewModel mTerminalSelectionViewModel;

  /**
   * Subclasses must pass each view in the order of these parameters; the view fields are final and
   * are set only here.
   */
  protected ActivityTerminalSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView instructions, TextInputLayout productCodeContainer,
      AutoCompleteTextView terminalField, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.instructions = instructions;
    this.productCodeContainer = productCodeContainer;
    this.terminalField = terminalField;
    this.toolbar = toolbar;
  }

  public abstract void setTerminalSelectionViewModel(
      @Nullable TerminalSelectionViewModel terminalSelectionViewModel);

  @Nullable
  public TerminalSelectionViewModel getTerminalSelectionViewModel() {
    return mTerminalSelectionViewModel;
  }

  @NonNull
  public static ActivityTerminalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the four-argument overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTerminalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminalSelectionBinding>inflateInternal(inflater, R.layout.activity_terminal_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTerminalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are applied
    // and the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityTerminalSelectionBinding>inflateInternal(inflater, R.layout.activity_terminal_selection, null, false, component);
  }

  public static ActivityTerminalSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerminalSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_terminal_selection.
    return (ActivityTerminalSelectionBinding)bind(component, view, R.layout.activity_terminal_selection);
  }
}
