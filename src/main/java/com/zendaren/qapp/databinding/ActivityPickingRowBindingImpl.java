/*
 * Keeps the activity_picking_row views in step with a PickingRowViewModel. Setting the view model,
 * or a change in any of its three observed LiveData<Boolean> values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose mask matches. The view model is also handed to both included bindings,
 * whose pending bindings run at the end of each pass. Invalidation and the lifecycle owner are
 * forwarded to both includes so they stay in step with this binding.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.BR;
import com.zendaren.qapp.R;
import com.zendaren.qapp.picking.ui.viewmodel.PickingRowViewModel;

public class ActivityPickingRowBindingImpl extends ActivityPickingRowBinding {

  /**
   * Describes the two layouts included into the root (slot 0): picking_row_header goes to binding
   * slot 3 and scan_header to slot 4.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"picking_row_header", "scan_header"},
            new int[] {3, 4},
            new int[] {R.layout.picking_row_header,
                R.layout.scan_header});
    // Views that have ids but no binding expressions, mapped to slots 5 to 7 so mapBindings can
    // place them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.header_barrier, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Pending work as bits: 0x1 scan header LiveData, 0x2 scanHeader, 0x4 header, 0x8 empty view
   * LiveData, 0x10 scan button LiveData, 0x20 view model, 0x40 full rebind. It starts as -1 (every
   * bit set) and is only touched inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityPickingRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root into 8 slots: 0 root layout, 1 scan button, 2 empty view, 3 and 4 the
    // includes, 5 to 7 the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPickingRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 5 local fields matches the observed-field ids 0 to 4 that onFieldChange
    // switches on.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[2]
        , (com.zendaren.qapp.databinding.PickingRowHeaderBinding) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (com.zendaren.qapp.databinding.ScanHeaderBinding) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    // Clears the tags mapBindings used to locate bound views.
    this.emptyView.setTag(null);
    // Links the included binding to this one so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.header);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.scanButton.setTag(null);
    setContainedBinding(this.scanHeader);
    // Tags root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough, because 0x40 is inside every mask executeBindings
        // tests (0x79, 0x61, 0x68, 0x70, 0x60).
        mDirtyFlags = 0x40L;
    }
    // The includes are invalidated separately, since their own views are not covered by this
    // binding's flags.
    header.invalidateAll();
    scanHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock first; only if they are clear are the includes asked.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (scanHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the variable id that setPickingRowViewModel also passes to notifyPropertyChanged is
    // accepted; any other id returns false so the caller knows nothing was set.
    if (34 == variableId) {
      setPickingRowViewModel((com.zendaren.qapp.picking.ui.viewmodel.PickingRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPickingRowViewModel(@Nullable PickingRowViewModel PickingRowViewModel) {
    this.mPickingRowViewModel = PickingRowViewModel;
    synchronized(this) {
      // 0x20 is in every view-updating mask, so a new view model re-reads all three LiveData
      // values and re-registers their observers.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets the includes observe LiveData under the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
    this.scanHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePickingRowViewModelScanHeaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeScanHeader((com.zendaren.qapp.databinding.ScanHeaderBinding) object, fieldId);
      case 2 :
        return onChangeHeader((com.zendaren.qapp.databinding.PickingRowHeaderBinding) object, fieldId);
      case 3 :
        return onChangePickingRowViewModelShowEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangePickingRowViewModelScanButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePickingRowViewModelScanHeaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PickingRowViewModelScanHeaderVisible, int fieldId) {
    // Only a whole-object change (BR._all), which is what a LiveData update reports, sets the bit;
    // any other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScanHeader(com.zendaren.qapp.databinding.ScanHeaderBinding ScanHeader, int fieldId) {
    // Same rule as above; this bit is not in any mask tested below, and the include's views are
    // refreshed by executeBindingsOn instead.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.zendaren.qapp.databinding.PickingRowHeaderBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePickingRowViewModelShowEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> PickingRowViewModelShowEmptyView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePickingRowViewModelScanButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PickingRowViewModelScanButtonVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the bits under the lock, so a change that arrives while the views are
    // being updated sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> pickingRowViewModelScanHeaderVisible = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelScanHeaderVisibleGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelShowEmptyViewGetValue = false;
    java.lang.Boolean pickingRowViewModelShowEmptyViewBoolean = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> pickingRowViewModelShowEmptyView = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> pickingRowViewModelScanButtonVisible = null;
    java.lang.Boolean pickingRowViewModelScanButtonVisibleBoolean = null;
    java.lang.Boolean pickingRowViewModelScanHeaderVisibleBoolean = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelScanButtonVisibleGetValue = false;
    // Read once into a local so every step of this pass uses the same view model.
    com.zendaren.qapp.picking.ui.viewmodel.PickingRowViewModel pickingRowViewModel = mPickingRowViewModel;

    // 0x79 is the union of the three LiveData masks below; 0x61, 0x68 and 0x70 each combine the
    // full-rebind and view-model bits with one LiveData bit. Example: if only showEmptyView
    // changed, dirtyFlags is 0x8, 0x8 & 0x61 and 0x8 & 0x70 are 0, so only the 0x68 block runs.
    if ((dirtyFlags & 0x79L) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

        if (pickingRowViewModel != null) {
          // read pickingRowViewModel.getScanHeaderVisible()
          pickingRowViewModelScanHeaderVisible = pickingRowViewModel.getScanHeaderVisible();
        }

        // Called even with null, so when the view model is cleared or replaced, the observer on
        // the old LiveData is dropped and local field 0 tracks the current one.
        updateLiveDataRegistration(0, pickingRowViewModelScanHeaderVisible);


        // A null view model, null LiveData or null value leaves the Boolean null, and safeUnbox
        // turns null into false.
        if (pickingRowViewModelScanHeaderVisible != null) {
          // read pickingRowViewModel.getScanHeaderVisible().getValue()
          pickingRowViewModelScanHeaderVisibleBoolean = pickingRowViewModelScanHeaderVisible.getValue();
        }


        // read safeUnbox(pickingRowViewModel.getScanHeaderVisible().getValue())
        androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelScanHeaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModelScanHeaderVisibleBoolean);
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (pickingRowViewModel != null) {
          // read pickingRowViewModel.getShowEmptyView()
          pickingRowViewModelShowEmptyView = pickingRowViewModel.getShowEmptyView();
        }

        updateLiveDataRegistration(3, pickingRowViewModelShowEmptyView);


        if (pickingRowViewModelShowEmptyView != null) {
          // read pickingRowViewModel.getShowEmptyView().getValue()
          pickingRowViewModelShowEmptyViewBoolean = pickingRowViewModelShowEmptyView.getValue();
        }


        // read safeUnbox(pickingRowViewModel.getShowEmptyView().getValue())
        androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelShowEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModelShowEmptyViewBoolean);
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (pickingRowViewModel != null) {
          // read pickingRowViewModel.getScanButtonVisible()
          pickingRowViewModelScanButtonVisible = pickingRowViewModel.getScanButtonVisible();
        }

        updateLiveDataRegistration(4, pickingRowViewModelScanButtonVisible);


        if (pickingRowViewModelScanButtonVisible != null) {
          // read pickingRowViewModel.getScanButtonVisible().getValue()
          pickingRowViewModelScanButtonVisibleBoolean = pickingRowViewModelScanButtonVisible.getValue();
        }


        // read safeUnbox(pickingRowViewModel.getScanButtonVisible().getValue())
        androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelScanButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pickingRowViewModelScanButtonVisibleBoolean);
      }
    }
    // Each view is written under the same mask used to read its value, so it is only touched when
    // its own source or the view model changed.
    if ((dirtyFlags & 0x68L) != 0) {

      com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelShowEmptyViewGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // The same view model object is given to both includes; their own bindings decide what to
      // show from it.
      this.header.setPickingRowViewModel(pickingRowViewModel);
      this.scanHeader.setProductScanViewModel(pickingRowViewModel);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanButton, androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelScanButtonVisibleGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // Visibility of the included scan header is applied to its root view, as the include has no
      // view field of its own here.
      com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.scanHeader.getRoot(), androidxDatabindingViewDataBindingSafeUnboxPickingRowViewModelScanHeaderVisibleGetValue);
    }
    // Runs after the setters above so the includes bind against the view model passed in this same
    // pass.
    executeBindingsOn(header);
    executeBindingsOn(scanHeader);
  }
}
