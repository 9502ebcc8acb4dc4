package com.zendaren.common_lib_androidx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.common_lib_androidx.databinding.ActivityLocationPickerBindingImpl;
import com.zendaren.common_lib_androidx.databinding.FragmentLocationPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this library's layouts. It turns a resource layout id into the generated
 * binding class for that layout and checks the root view tag before building it. It also maps root
 * tags back to layout ids and binding-variable ids back to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOCATIONPICKER = 1;

  private static final int LAYOUT_FRAGMENTLOCATIONPICKER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_picker, LAYOUT_ACTIVITYLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_picker, LAYOUT_FRAGMENTLOCATIONPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCATIONPICKER: {
          if ("layout/activity_location_picker_0".equals(tag)) {
            return new ActivityLocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONPICKER: {
          if ("layout/fragment_location_picker_0".equals(tag)) {
            return new FragmentLocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names indexed by numeric id, the same 46 as in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "availabilityArticle");
      sKeys.put(2, "availabilityListViewModel");
      sKeys.put(3, "availabilitySearchViewModel");
      sKeys.put(4, "companyLocationViewModel");
      sKeys.put(5, "ddt");
      sKeys.put(6, "ddtListViewModel");
      sKeys.put(7, "ddtRow");
      sKeys.put(8, "ddtRowListViewModel");
      sKeys.put(9, "documentLabel");
      sKeys.put(10, "documentRow");
      sKeys.put(11, "function");
      sKeys.put(12, "intentStringInsertionViewModel");
      sKeys.put(13, "inventoryChoiceViewModel");
      sKeys.put(14, "inventoryDetailActivity");
      sKeys.put(15, "inventoryDetailViewModel");
      sKeys.put(16, "inventoryListViewModel");
      sKeys.put(17, "locationEnabled");
      sKeys.put(18, "locationPickerViewModel");
      sKeys.put(19, "locationsListViewModel");
      sKeys.put(20, "loginViewModel");
      sKeys.put(21, "lotEnabled");
      sKeys.put(22, "lotGroup");
      sKeys.put(23, "lotsListViewModel");
      sKeys.put(24, "mainViewModel");
      sKeys.put(25, "manualInsertionViewModel");
      sKeys.put(26, "movementRow");
      sKeys.put(27, "movingChoiceViewModel");
      sKeys.put(28, "movingDetailViewModel");
      sKeys.put(29, "movingListViewModel");
      sKeys.put(30, "movingQuantity");
      sKeys.put(31, "outgoingOrder");
      sKeys.put(32, "outgoingOrderRow");
      sKeys.put(33, "pickingRowDetailViewModel");
      sKeys.put(34, "pickingRowViewModel");
      sKeys.put(35, "pickingViewModel");
      sKeys.put(36, "productScanViewModel");
      sKeys.put(37, "splashscreenViewModel");
      sKeys.put(38, "stockRow");
      sKeys.put(39, "terminalSelectionViewModel");
      sKeys.put(40, "tutorialViewModel");
      sKeys.put(41, "unloadingDocumentChoiceViewModel");
      sKeys.put(42, "unloadingDocumentRowDetailViewModel");
      sKeys.put(43, "unloadingDocumentRowsViewModel");
      sKeys.put(44, "usernamePasswordViewModel");
      sKeys.put(45, "visible");
    }
  }

  /**
   * Root tag string to resource layout id, the reverse of the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_location_picker_0", R.layout.activity_location_picker);
      sKeys.put("layout/fragment_location_picker_0", R.layout.fragment_location_picker);
    }
  }
}
