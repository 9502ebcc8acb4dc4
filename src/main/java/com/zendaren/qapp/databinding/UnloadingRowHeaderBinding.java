/*
 * Declares typed handles to the views of the R.layout.unloading_row_header header and the
 * UnloadingDocumentRowsViewModel it is bound to. The work of setUnloadingDocumentRowsViewModel is
 * left to a concrete subclass. Instances come from the static inflate overloads or from bind on an
 * existing view, and all of them hand R.layout.unloading_row_header to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zendaren.qapp.R;
import com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowsViewModel;

public abstract class UnloadingRowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Space topSpace;

  @Bindable
  protected UnloadingDocumentRowsViewModel mUnloadingDocumentRowsViewModel;

  /**
   * Only stores the views it is given; the local field count is passed through to ViewDataBinding.
   */
  protected UnloadingRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, TextView companyName, MaterialButton completeButton, TextView subtitle,
      Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.companyName = companyName;
    this.completeButton = completeButton;
    this.subtitle = subtitle;
    this.topSpace = topSpace;
  }

  /**
   * Implementations must store the view model and refresh the header; null is accepted.
   */
  public abstract void setUnloadingDocumentRowsViewModel(
      @Nullable UnloadingDocumentRowsViewModel unloadingDocumentRowsViewModel);

  @Nullable
  public UnloadingDocumentRowsViewModel getUnloadingDocumentRowsViewModel() {
    return mUnloadingDocumentRowsViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static UnloadingRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component in place of the default.
   */
  @NonNull
  @Deprecated
  public static UnloadingRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnloadingRowHeaderBinding>inflateInternal(inflater, R.layout.unloading_row_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static UnloadingRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnloadingRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnloadingRowHeaderBinding>inflateInternal(inflater, R.layout.unloading_row_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from unloading_row_header, using the default component.
   */
  @NonNull
  public static UnloadingRowHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnloadingRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout id.
    return (UnloadingRowHeaderBinding)bind(component, view, R.layout.unloading_row_header);
  }
}
