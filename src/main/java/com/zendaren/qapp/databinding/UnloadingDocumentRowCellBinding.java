/*
 * Declares typed handles to the views of the R.layout.unloading_document_row_cell row and the
 * DocumentRow they show. How that row reaches the views is left to a subclass, through the
 * abstract setDocumentRow. Callers get an instance in one of two ways: the static inflate
 * overloads build the layout, and bind wraps a view that was already inflated. Both paths hand the
 * layout id to ViewDataBinding, which builds the concrete binding and passes the found views to
 * the constructor. After that, callers set a row and the subclass refreshes the views.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.unloading.entity.DocumentRow;

public abstract class UnloadingDocumentRowCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView artdesc;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView externalBarcode;

  @NonNull
  public final LinearLayout fifthDataContainer;

  @NonNull
  public final LinearLayout firstDataContainer;

  @NonNull
  public final LinearLayout fourthDataContainer;

  @NonNull
  public final ImageView packageIcon;

  @NonNull
  public final TextView packageNumber;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout quantity;

  /**
   * Plain View rather than a widget type, because only its tint is driven from the row state.
   */
  @NonNull
  public final View quantityBackground;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final TextView rowNumber;

  @NonNull
  public final LinearLayout secondDataContainer;

  @NonNull
  public final LinearLayout sixthDataContainer;

  @NonNull
  public final ImageView statePicture;

  @NonNull
  public final LinearLayout thirdDataContainer;

  @NonNull
  public final TextView totalQuantity;

  @NonNull
  public final TextView ubi;

  @Bindable
  protected DocumentRow mDocumentRow;

  protected UnloadingDocumentRowCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView artdesc, TextView barcode, TextView externalBarcode,
      LinearLayout fifthDataContainer, LinearLayout firstDataContainer,
      LinearLayout fourthDataContainer, ImageView packageIcon, TextView packageNumber,
      TextView productName, LinearLayout quantity, View quantityBackground, ImageView rowIcon,
      TextView rowNumber, LinearLayout secondDataContainer, LinearLayout sixthDataContainer,
      ImageView statePicture, LinearLayout thirdDataContainer, TextView totalQuantity,
      TextView ubi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artdesc = artdesc;
    this.barcode = barcode;
    this.externalBarcode = externalBarcode;
    this.fifthDataContainer = fifthDataContainer;
    this.firstDataContainer = firstDataContainer;
    this.fourthDataContainer = fourthDataContainer;
    this.packageIcon = packageIcon;
    this.packageNumber = packageNumber;
    this.productName = productName;
    this.quantity = quantity;
    this.quantityBackground = quantityBackground;
    this.rowIcon = rowIcon;
    this.rowNumber = rowNumber;
    this.secondDataContainer = secondDataContainer;
    this.sixthDataContainer = sixthDataContainer;
    this.statePicture = statePicture;
    this.thirdDataContainer = thirdDataContainer;
    this.totalQuantity = totalQuantity;
    this.ubi = ubi;
  }

  /**
   * Implementations must store the row and trigger a refresh; null is allowed and clears what the
   * row supplies.
   */
  public abstract void setDocumentRow(@Nullable DocumentRow documentRow);

  @Nullable
  public DocumentRow getDocumentRow() {
    return mDocumentRow;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the row is added to root;
   * otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static UnloadingDocumentRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static UnloadingDocumentRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnloadingDocumentRowCellBinding>inflateInternal(inflater, R.layout.unloading_document_row_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static UnloadingDocumentRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnloadingDocumentRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false so the inflated row stays detached.
    return ViewDataBinding.<UnloadingDocumentRowCellBinding>inflateInternal(inflater, R.layout.unloading_document_row_cell, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one created by a list adapter, using
   * the default component.
   */
  @NonNull
  public static UnloadingDocumentRowCellBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnloadingDocumentRowCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build. The cast holds only if the view
    // really came from unloading_document_row_cell.
    return (UnloadingDocumentRowCellBinding)bind(component, view, R.layout.unloading_document_row_cell);
  }
}
