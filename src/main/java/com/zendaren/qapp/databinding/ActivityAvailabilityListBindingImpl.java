/*
 * Implements the list screen binding by copying three values from the AvailabilityListViewModel
 * into the product code, product name and total quantity text views. Each source of change sets a
 * bit in mDirtyFlags: a new view model, an emission from the observed product code or product
 * quantity LiveData, or a full invalidation. requestRebind then schedules executeBindings, which
 * takes and clears the bits and refreshes only the text views whose inputs changed. The LiveData
 * observers are re-registered on every pass that touches them, so replacing the view model moves
 * observation to the new model's LiveData.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zendaren.qapp.R;
import com.zendaren.qapp.availability.ui.viewmodel.AvailabilityListViewModel;

public class ActivityAvailabilityListBindingImpl extends ActivityAvailabilityListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout embeds no included layouts.
    sIncludes = null;
    // Maps view ids to slots in the bindings array that mapBindings fills; slot 0 is the root, and
    // slots 1 to 3 hold the three bound text views, which are found by their binding tags rather
    // than by these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.pager, 6);
    sViewsWithIds.put(R.id.bottom_bar_top_space, 7);
    sViewsWithIds.put(R.id.bottom_bar_bottom_space, 8);
    sViewsWithIds.put(R.id.total_quantity_background, 9);
    sViewsWithIds.put(R.id.barcode_icon, 10);
  }
  /**
   * Root ConstraintLayout, kept here only so its binding tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAvailabilityListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the size of the bindings array: the root, three tagged text views and the seven
    // id-mapped views in slots 4 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAvailabilityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData slots watched through onFieldChange: slot 0 for productCode and
    // slot 1 for productQuantity.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[10]
        , (android.widget.Space) bindings[8]
        , (android.widget.Space) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Binding tags are cleared once mapBindings has used them, then the root is tagged so bind can
    // find this binding again.
    this.mboundView0.setTag(null);
    this.productCode.setTag(null);
    this.productName.setTag(null);
    this.totalQuantity.setTag(null);
    setRootTag(root);
    // Forces the first pass to fill every bound text view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because bit 3 falls inside every mask executeBindings tests,
        // so all three text views get refreshed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the variable id this binding accepts for the view model; any other id returns false, so
    // the caller can tell the variable does not belong to this layout.
    if (2 == variableId) {
      setAvailabilityListViewModel((AvailabilityListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAvailabilityListViewModel(@Nullable AvailabilityListViewModel AvailabilityListViewModel) {
    this.mAvailabilityListViewModel = AvailabilityListViewModel;
    synchronized(this) {
      // Bit 2 (0x4) lies in masks 0xd, 0xc and 0xe, so a new model refreshes all three text views
      // and re-registers both LiveData observers.
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of the binding's own availabilityListViewModel property before the rebind
    // is scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAvailabilityListViewModelProductCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeAvailabilityListViewModelProductQuantity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAvailabilityListViewModelProductCode(androidx.lifecycle.MutableLiveData<java.lang.String> AvailabilityListViewModelProductCode, int fieldId) {
    // Field id 0 marks a change of the LiveData value itself; any other id is ignored and reported
    // as no change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAvailabilityListViewModelProductQuantity(androidx.lifecycle.LiveData<java.lang.String> AvailabilityListViewModelProductQuantity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a change that arrives during this pass
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AvailabilityListViewModel availabilityListViewModel = mAvailabilityListViewModel;
    java.lang.String availabilityListViewModelProductCodeGetValue = null;
    java.lang.String availabilityListViewModelProductName = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> availabilityListViewModelProductCode = null;
    androidx.lifecycle.LiveData<java.lang.String> availabilityListViewModelProductQuantity = null;
    java.lang.String availabilityListViewModelProductQuantityGetValue = null;

    // Example: only productQuantity emitted, so dirtyFlags is 0x2; 0x2 & 0xd and 0x2 & 0xc are
    // both 0, while 0x2 & 0xe is 0x2, so only totalQuantity is read and set.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                if (availabilityListViewModel != null) {
                    // read availabilityListViewModel.productCode
                    availabilityListViewModelProductCode = availabilityListViewModel.getProductCode();
                }
            // Runs even when the LiveData is null, so the observer leaves the previous model's
            // LiveData; a non-null value is then observed in slot 0.
            updateLiveDataRegistration(0, availabilityListViewModelProductCode);


                if (availabilityListViewModelProductCode != null) {
                    // read availabilityListViewModel.productCode.getValue()
                    availabilityListViewModelProductCodeGetValue = availabilityListViewModelProductCode.getValue();
                }
        }
        // productName is a plain read with no observer, so it is refreshed only on a new model or
        // a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                if (availabilityListViewModel != null) {
                    // read availabilityListViewModel.productName
                    availabilityListViewModelProductName = availabilityListViewModel.getProductName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (availabilityListViewModel != null) {
                    // read availabilityListViewModel.productQuantity
                    availabilityListViewModelProductQuantity = availabilityListViewModel.getProductQuantity();
                }
            updateLiveDataRegistration(1, availabilityListViewModelProductQuantity);


                if (availabilityListViewModelProductQuantity != null) {
                    // read availabilityListViewModel.productQuantity.getValue()
                    availabilityListViewModelProductQuantityGetValue = availabilityListViewModelProductQuantity.getValue();
                }
        }
    }
    // With a null model or a null LiveData value, the text is set to null.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCode, availabilityListViewModelProductCodeGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, availabilityListViewModelProductName);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQuantity, availabilityListViewModelProductQuantityGetValue);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with bit 3 alone
   * before any pass runs; each later access happens inside synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): availabilityListViewModel.productCode
      flag 1 (0x2L): availabilityListViewModel.productQuantity
      flag 2 (0x4L): availabilityListViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
