/*
 * Maps this app's layout resources to their data binding classes and back. getDataBinder turns a
 * layout resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag, and builds the matching BindingImpl in one of two switch methods chosen by that
 * number. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a binding variable id into its name. All tables are static and filled
 * once by static initializers, so instances carry no state of their own. collectDependencies
 * returns two further mapper instances for the data binding library to use alongside this one.
 */
package com.zendaren.qapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.databinding.ActivityAvailabilityListBindingImpl;
import com.zendaren.qapp.databinding.ActivityAvailabilitySearchBindingImpl;
import com.zendaren.qapp.databinding.ActivityDdtListBindingImpl;
import com.zendaren.qapp.databinding.ActivityDdtRowListBindingImpl;
import com.zendaren.qapp.databinding.ActivityIntentStringInsertionBindingImpl;
import com.zendaren.qapp.databinding.ActivityInventoryChoiceBindingImpl;
import com.zendaren.qapp.databinding.ActivityInventoryDetailBindingImpl;
import com.zendaren.qapp.databinding.ActivityInventoryListBindingImpl;
import com.zendaren.qapp.databinding.ActivityLoginBindingImpl;
import com.zendaren.qapp.databinding.ActivityMainBindingImpl;
import com.zendaren.qapp.databinding.ActivityMovingChoiceBindingImpl;
import com.zendaren.qapp.databinding.ActivityMovingDetailBindingImpl;
import com.zendaren.qapp.databinding.ActivityMovingListBindingImpl;
import com.zendaren.qapp.databinding.ActivityPickingBindingImpl;
import com.zendaren.qapp.databinding.ActivityPickingRowBindingImpl;
import com.zendaren.qapp.databinding.ActivityPickingRowDetailBindingImpl;
import com.zendaren.qapp.databinding.ActivityPickingordBindingImpl;
import com.zendaren.qapp.databinding.ActivityPickingordRowBindingImpl;
import com.zendaren.qapp.databinding.ActivityPickingordRowDetailBindingImpl;
import com.zendaren.qapp.databinding.ActivityPickingprodBindingImpl;
import com.zendaren.qapp.databinding.ActivityPickingprodRowBindingImpl;
import com.zendaren.qapp.databinding.ActivityPickingprodRowDetailBindingImpl;
import com.zendaren.qapp.databinding.ActivitySplashscreenBindingImpl;
import com.zendaren.qapp.databinding.ActivityTerminalSelectionBindingImpl;
import com.zendaren.qapp.databinding.ActivityTutorialBindingImpl;
import com.zendaren.qapp.databinding.ActivityUnloadingDocumentChoiceBindingImpl;
import com.zendaren.qapp.databinding.ActivityUnloadingDocumentRowDetailBindingImpl;
import com.zendaren.qapp.databinding.ActivityUnloadingDocumentRowsBindingImpl;
import com.zendaren.qapp.databinding.DdtCellBindingImpl;
import com.zendaren.qapp.databinding.DdtPackageCellBindingImpl;
import com.zendaren.qapp.databinding.DdtRowHeaderBindingImpl;
import com.zendaren.qapp.databinding.DocumentRowLabelCellBindingImpl;
import com.zendaren.qapp.databinding.FragmentCompanyLocationBindingImpl;
import com.zendaren.qapp.databinding.FragmentLocationsListBindingImpl;
import com.zendaren.qapp.databinding.FragmentLotsListBindingImpl;
import com.zendaren.qapp.databinding.FragmentUsernamePasswordBindingImpl;
import com.zendaren.qapp.databinding.InventoryRowCellBindingImpl;
import com.zendaren.qapp.databinding.InventoryRowHeaderBindingImpl;
import com.zendaren.qapp.databinding.LoadingOverlayBindingImpl;
import com.zendaren.qapp.databinding.LocationsCellBindingImpl;
import com.zendaren.qapp.databinding.LotsCellBindingImpl;
import com.zendaren.qapp.databinding.MainPageCellBindingImpl;
import com.zendaren.qapp.databinding.MovingDetailCellBindingImpl;
import com.zendaren.qapp.databinding.MovingListCellBindingImpl;
import com.zendaren.qapp.databinding.MovingRowHeaderBindingImpl;
import com.zendaren.qapp.databinding.PickingCellBindingImpl;
import com.zendaren.qapp.databinding.PickingRowCellBindingImpl;
import com.zendaren.qapp.databinding.PickingRowHeaderBindingImpl;
import com.zendaren.qapp.databinding.PickingordCellBindingImpl;
import com.zendaren.qapp.databinding.PickingordRowCellBindingImpl;
import com.zendaren.qapp.databinding.PickingordRowHeaderBindingImpl;
import com.zendaren.qapp.databinding.PickingprodCellBindingImpl;
import com.zendaren.qapp.databinding.PickingprodRowCellBindingImpl;
import com.zendaren.qapp.databinding.PickingprodRowHeaderBindingImpl;
import com.zendaren.qapp.databinding.ScanHeaderBindingImpl;
import com.zendaren.qapp.databinding.UnloadingDocumentRowCellBindingImpl;
import com.zendaren.qapp.databinding.UnloadingRowHeaderBindingImpl;
import com.zendaren.qapp.databinding.ViewBottomsheetManualInsertionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper for 58 bound layouts. Each layout appears in four places that must agree: a
 * LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in internalGetViewDataBinding0 or
 * internalGetViewDataBinding1 chosen by (number - 1) / 50, and an InnerLayoutIdLookup entry whose
 * key is the same tag string that case compares against. If one of these is left out,
 * getDataBinder returns null or throws for that layout, or getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean a layout this mapper does not know. The numbers run from 1 to 58 with no gaps,
   * and that range is what the (number - 1) / 50 split in getDataBinder divides into two switch
   * methods.
   */
  private static final int LAYOUT_ACTIVITYAVAILABILITYLIST = 1;

  private static final int LAYOUT_ACTIVITYAVAILABILITYSEARCH = 2;

  private static final int LAYOUT_ACTIVITYDDTLIST = 3;

  private static final int LAYOUT_ACTIVITYDDTROWLIST = 4;

  private static final int LAYOUT_ACTIVITYINTENTSTRINGINSERTION = 5;

  private static final int LAYOUT_ACTIVITYINVENTORYCHOICE = 6;

  private static final int LAYOUT_ACTIVITYINVENTORYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYINVENTORYLIST = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMOVINGCHOICE = 11;

  private static final int LAYOUT_ACTIVITYMOVINGDETAIL = 12;

  private static final int LAYOUT_ACTIVITYMOVINGLIST = 13;

  private static final int LAYOUT_ACTIVITYPICKING = 14;

  private static final int LAYOUT_ACTIVITYPICKINGROW = 15;

  private static final int LAYOUT_ACTIVITYPICKINGROWDETAIL = 16;

  private static final int LAYOUT_ACTIVITYPICKINGORD = 17;

  private static final int LAYOUT_ACTIVITYPICKINGORDROW = 18;

  private static final int LAYOUT_ACTIVITYPICKINGORDROWDETAIL = 19;

  private static final int LAYOUT_ACTIVITYPICKINGPROD = 20;

  private static final int LAYOUT_ACTIVITYPICKINGPRODROW = 21;

  private static final int LAYOUT_ACTIVITYPICKINGPRODROWDETAIL = 22;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 23;

  private static final int LAYOUT_ACTIVITYTERMINALSELECTION = 24;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 25;

  private static final int LAYOUT_ACTIVITYUNLOADINGDOCUMENTCHOICE = 26;

  private static final int LAYOUT_ACTIVITYUNLOADINGDOCUMENTROWDETAIL = 27;

  private static final int LAYOUT_ACTIVITYUNLOADINGDOCUMENTROWS = 28;

  private static final int LAYOUT_DDTCELL = 29;

  private static final int LAYOUT_DDTPACKAGECELL = 30;

  private static final int LAYOUT_DDTROWHEADER = 31;

  private static final int LAYOUT_DOCUMENTROWLABELCELL = 32;

  private static final int LAYOUT_FRAGMENTCOMPANYLOCATION = 33;

  private static final int LAYOUT_FRAGMENTLOCATIONSLIST = 34;

  private static final int LAYOUT_FRAGMENTLOTSLIST = 35;

  private static final int LAYOUT_FRAGMENTUSERNAMEPASSWORD = 36;

  private static final int LAYOUT_INVENTORYROWCELL = 37;

  private static final int LAYOUT_INVENTORYROWHEADER = 38;

  private static final int LAYOUT_LOADINGOVERLAY = 39;

  private static final int LAYOUT_LOCATIONSCELL = 40;

  private static final int LAYOUT_LOTSCELL = 41;

  private static final int LAYOUT_MAINPAGECELL = 42;

  private static final int LAYOUT_MOVINGDETAILCELL = 43;

  private static final int LAYOUT_MOVINGLISTCELL = 44;

  private static final int LAYOUT_MOVINGROWHEADER = 45;

  private static final int LAYOUT_PICKINGCELL = 46;

  private static final int LAYOUT_PICKINGROWCELL = 47;

  private static final int LAYOUT_PICKINGROWHEADER = 48;

  private static final int LAYOUT_PICKINGORDCELL = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_PICKINGORDROWCELL = 50;

  /**
   * 51 is the first number handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1. If a
   * layout's number is changed so that it crosses this boundary, its case must move to the other
   * method as well.
   */
  private static final int LAYOUT_PICKINGORDROWHEADER = 51;

  private static final int LAYOUT_PICKINGPRODCELL = 52;

  private static final int LAYOUT_PICKINGPRODROWCELL = 53;

  private static final int LAYOUT_PICKINGPRODROWHEADER = 54;

  private static final int LAYOUT_SCANHEADER = 55;

  private static final int LAYOUT_UNLOADINGDOCUMENTROWCELL = 56;

  private static final int LAYOUT_UNLOADINGROWHEADER = 57;

  /**
   * 58 is the highest number, and (58 - 1) / 50 = 1. A new layout numbered 59 through 100 would
   * also be dispatched to internalGetViewDataBinding1. Number 101 would give quotient 2, which has
   * no case in the getDataBinder switch, so that call would return null.
   */
  private static final int LAYOUT_VIEWBOTTOMSHEETMANUALINSERTION = 58;

  /**
   * Maps an R.layout resource id to its internal number. The 58 is only the starting capacity, and
   * put grows the array if more layouts are added. Looking up an id that was never put returns 0,
   * which both getDataBinder overloads treat as a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // This block runs once, when the class is initialized, and the table is only read after that.
    // Each resource id must appear once, because a second put with the same key would overwrite
    // the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_availability_list, LAYOUT_ACTIVITYAVAILABILITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_availability_search, LAYOUT_ACTIVITYAVAILABILITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ddt_list, LAYOUT_ACTIVITYDDTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ddt_row_list, LAYOUT_ACTIVITYDDTROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intent_string_insertion, LAYOUT_ACTIVITYINTENTSTRINGINSERTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_choice, LAYOUT_ACTIVITYINVENTORYCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_detail, LAYOUT_ACTIVITYINVENTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_list, LAYOUT_ACTIVITYINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moving_choice, LAYOUT_ACTIVITYMOVINGCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moving_detail, LAYOUT_ACTIVITYMOVINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moving_list, LAYOUT_ACTIVITYMOVINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picking, LAYOUT_ACTIVITYPICKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picking_row, LAYOUT_ACTIVITYPICKINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picking_row_detail, LAYOUT_ACTIVITYPICKINGROWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickingord, LAYOUT_ACTIVITYPICKINGORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickingord_row, LAYOUT_ACTIVITYPICKINGORDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickingord_row_detail, LAYOUT_ACTIVITYPICKINGORDROWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickingprod, LAYOUT_ACTIVITYPICKINGPROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickingprod_row, LAYOUT_ACTIVITYPICKINGPRODROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickingprod_row_detail, LAYOUT_ACTIVITYPICKINGPRODROWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splashscreen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_selection, LAYOUT_ACTIVITYTERMINALSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unloading_document_choice, LAYOUT_ACTIVITYUNLOADINGDOCUMENTCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unloading_document_row_detail, LAYOUT_ACTIVITYUNLOADINGDOCUMENTROWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unloading_document_rows, LAYOUT_ACTIVITYUNLOADINGDOCUMENTROWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ddt_cell, LAYOUT_DDTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ddt_package_cell, LAYOUT_DDTPACKAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ddt_row_header, LAYOUT_DDTROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_row_label_cell, LAYOUT_DOCUMENTROWLABELCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_location, LAYOUT_FRAGMENTCOMPANYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locations_list, LAYOUT_FRAGMENTLOCATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lots_list, LAYOUT_FRAGMENTLOTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_username_password, LAYOUT_FRAGMENTUSERNAMEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_row_cell, LAYOUT_INVENTORYROWCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_row_header, LAYOUT_INVENTORYROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_overlay, LAYOUT_LOADINGOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locations_cell, LAYOUT_LOCATIONSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lots_cell, LAYOUT_LOTSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_page_cell, LAYOUT_MAINPAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moving_detail_cell, LAYOUT_MOVINGDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moving_list_cell, LAYOUT_MOVINGLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moving_row_header, LAYOUT_MOVINGROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picking_cell, LAYOUT_PICKINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picking_row_cell, LAYOUT_PICKINGROWCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picking_row_header, LAYOUT_PICKINGROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickingord_cell, LAYOUT_PICKINGORDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickingord_row_cell, LAYOUT_PICKINGORDROWCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickingord_row_header, LAYOUT_PICKINGORDROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickingprod_cell, LAYOUT_PICKINGPRODCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickingprod_row_cell, LAYOUT_PICKINGPRODROWCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickingprod_row_header, LAYOUT_PICKINGPRODROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_header, LAYOUT_SCANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unloading_document_row_cell, LAYOUT_UNLOADINGDOCUMENTROWCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unloading_row_header, LAYOUT_UNLOADINGROWHEADER);
    // This is the last of 58 puts, one for each LAYOUT_ constant, so every number from 1 to 58 can
    // be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottomsheet_manual_insertion, LAYOUT_VIEWBOTTOMSHEETMANUALINSERTION);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. Each case accepts the view only when its
   * tag equals that layout's exact tag string, and then constructs the matching BindingImpl from
   * the component and the view. Any other tag throws IllegalArgumentException. Every case ends in
   * a return or a throw, so control never falls through into the next case. The caller has already
   * rejected a null tag before this method runs.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYAVAILABILITYLIST: {
        // The string literal's equals is called on the tag, so a tag that is not a String simply
        // fails the check instead of causing a ClassCastException. For example, a view tagged
        // "layout/activity_login_0" that arrives here with internal number 1 fails this test and
        // throws below.
        if ("layout/activity_availability_list_0".equals(tag)) {
          return new ActivityAvailabilityListBindingImpl(component, view);
        }
        // This is reached when the layout id and the view disagree, such as a view inflated from a
        // different layout being bound with this layout's id. The message joins the tag by string
        // concatenation, so a tag that is not a String shows its toString value.
        throw new IllegalArgumentException("The tag for activity_availability_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVAILABILITYSEARCH: {
        if ("layout/activity_availability_search_0".equals(tag)) {
          return new ActivityAvailabilitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_availability_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDDTLIST: {
        if ("layout/activity_ddt_list_0".equals(tag)) {
          return new ActivityDdtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDDTROWLIST: {
        if ("layout/activity_ddt_row_list_0".equals(tag)) {
          return new ActivityDdtRowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ddt_row_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTENTSTRINGINSERTION: {
        if ("layout/activity_intent_string_insertion_0".equals(tag)) {
          return new ActivityIntentStringInsertionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intent_string_insertion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYCHOICE: {
        if ("layout/activity_inventory_choice_0".equals(tag)) {
          return new ActivityInventoryChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYDETAIL: {
        if ("layout/activity_inventory_detail_0".equals(tag)) {
          return new ActivityInventoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYLIST: {
        if ("layout/activity_inventory_list_0".equals(tag)) {
          return new ActivityInventoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVINGCHOICE: {
        if ("layout/activity_moving_choice_0".equals(tag)) {
          return new ActivityMovingChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moving_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVINGDETAIL: {
        if ("layout/activity_moving_detail_0".equals(tag)) {
          return new ActivityMovingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moving_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVINGLIST: {
        if ("layout/activity_moving_list_0".equals(tag)) {
          return new ActivityMovingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moving_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKING: {
        if ("layout/activity_picking_0".equals(tag)) {
          return new ActivityPickingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKINGROW: {
        if ("layout/activity_picking_row_0".equals(tag)) {
          return new ActivityPickingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picking_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKINGROWDETAIL: {
        if ("layout/activity_picking_row_detail_0".equals(tag)) {
          return new ActivityPickingRowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picking_row_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKINGORD: {
        if ("layout/activity_pickingord_0".equals(tag)) {
          return new ActivityPickingordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickingord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKINGORDROW: {
        if ("layout/activity_pickingord_row_0".equals(tag)) {
          return new ActivityPickingordRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickingord_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKINGORDROWDETAIL: {
        if ("layout/activity_pickingord_row_detail_0".equals(tag)) {
          return new ActivityPickingordRowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickingord_row_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKINGPROD: {
        if ("layout/activity_pickingprod_0".equals(tag)) {
          return new ActivityPickingprodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickingprod is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKINGPRODROW: {
        if ("layout/activity_pickingprod_row_0".equals(tag)) {
          return new ActivityPickingprodRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickingprod_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKINGPRODROWDETAIL: {
        if ("layout/activity_pickingprod_row_detail_0".equals(tag)) {
          return new ActivityPickingprodRowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickingprod_row_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splashscreen_0".equals(tag)) {
          return new ActivitySplashscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMINALSELECTION: {
        if ("layout/activity_terminal_selection_0".equals(tag)) {
          return new ActivityTerminalSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terminal_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNLOADINGDOCUMENTCHOICE: {
        if ("layout/activity_unloading_document_choice_0".equals(tag)) {
          return new ActivityUnloadingDocumentChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unloading_document_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNLOADINGDOCUMENTROWDETAIL: {
        if ("layout/activity_unloading_document_row_detail_0".equals(tag)) {
          return new ActivityUnloadingDocumentRowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unloading_document_row_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNLOADINGDOCUMENTROWS: {
        if ("layout/activity_unloading_document_rows_0".equals(tag)) {
          return new ActivityUnloadingDocumentRowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unloading_document_rows is invalid. Received: " + tag);
      }
      case  LAYOUT_DDTCELL: {
        if ("layout/ddt_cell_0".equals(tag)) {
          return new DdtCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddt_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_DDTPACKAGECELL: {
        if ("layout/ddt_package_cell_0".equals(tag)) {
          return new DdtPackageCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddt_package_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_DDTROWHEADER: {
        if ("layout/ddt_row_header_0".equals(tag)) {
          return new DdtRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ddt_row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTROWLABELCELL: {
        if ("layout/document_row_label_cell_0".equals(tag)) {
          return new DocumentRowLabelCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_row_label_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYLOCATION: {
        if ("layout/fragment_company_location_0".equals(tag)) {
          return new FragmentCompanyLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSLIST: {
        if ("layout/fragment_locations_list_0".equals(tag)) {
          return new FragmentLocationsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locations_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOTSLIST: {
        if ("layout/fragment_lots_list_0".equals(tag)) {
          return new FragmentLotsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lots_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERNAMEPASSWORD: {
        if ("layout/fragment_username_password_0".equals(tag)) {
          return new FragmentUsernamePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_username_password is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYROWCELL: {
        if ("layout/inventory_row_cell_0".equals(tag)) {
          return new InventoryRowCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_row_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYROWHEADER: {
        if ("layout/inventory_row_header_0".equals(tag)) {
          return new InventoryRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inventory_row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGOVERLAY: {
        if ("layout/loading_overlay_0".equals(tag)) {
          return new LoadingOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONSCELL: {
        if ("layout/locations_cell_0".equals(tag)) {
          return new LocationsCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locations_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LOTSCELL: {
        if ("layout/lots_cell_0".equals(tag)) {
          return new LotsCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lots_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPAGECELL: {
        if ("layout/main_page_cell_0".equals(tag)) {
          return new MainPageCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_page_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MOVINGDETAILCELL: {
        if ("layout/moving_detail_cell_0".equals(tag)) {
          return new MovingDetailCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moving_detail_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MOVINGLISTCELL: {
        if ("layout/moving_list_cell_0".equals(tag)) {
          return new MovingListCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moving_list_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MOVINGROWHEADER: {
        if ("layout/moving_row_header_0".equals(tag)) {
          return new MovingRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moving_row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKINGCELL: {
        if ("layout/picking_cell_0".equals(tag)) {
          return new PickingCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picking_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKINGROWCELL: {
        if ("layout/picking_row_cell_0".equals(tag)) {
          return new PickingRowCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picking_row_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKINGROWHEADER: {
        if ("layout/picking_row_header_0".equals(tag)) {
          return new PickingRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picking_row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKINGORDCELL: {
        if ("layout/pickingord_cell_0".equals(tag)) {
          return new PickingordCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickingord_cell is invalid. Received: " + tag);
      }
      // Internal number 50 is the last case in this method. Numbers from 51 onward continue in
      // internalGetViewDataBinding1.
      case  LAYOUT_PICKINGORDROWCELL: {
        if ("layout/pickingord_row_cell_0".equals(tag)) {
          return new PickingordRowCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickingord_row_cell is invalid. Received: " + tag);
      }
    }
    // This null is returned for a number with no case here. getDataBinder passes only 1 through 50
    // to this method, so from that caller it happens only if one of those numbers has no case.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for internal numbers 51 through 58. An exact
   * tag match constructs the binding, any other tag throws IllegalArgumentException, and a number
   * without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 51 is the lowest number whose quotient (51 - 1) / 50 is 1, which is why this layout opens
      // the second method.
      case  LAYOUT_PICKINGORDROWHEADER: {
        if ("layout/pickingord_row_header_0".equals(tag)) {
          return new PickingordRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickingord_row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKINGPRODCELL: {
        if ("layout/pickingprod_cell_0".equals(tag)) {
          return new PickingprodCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickingprod_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKINGPRODROWCELL: {
        if ("layout/pickingprod_row_cell_0".equals(tag)) {
          return new PickingprodRowCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickingprod_row_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKINGPRODROWHEADER: {
        if ("layout/pickingprod_row_header_0".equals(tag)) {
          return new PickingprodRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickingprod_row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANHEADER: {
        if ("layout/scan_header_0".equals(tag)) {
          return new ScanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UNLOADINGDOCUMENTROWCELL: {
        if ("layout/unloading_document_row_cell_0".equals(tag)) {
          return new UnloadingDocumentRowCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unloading_document_row_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_UNLOADINGROWHEADER: {
        if ("layout/unloading_row_header_0".equals(tag)) {
          return new UnloadingRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unloading_row_header is invalid. Received: " + tag);
      }
      // 58 is the last layout. A layout numbered 59 would need its case added here, as well as its
      // constant and its entries in both lookup tables.
      case  LAYOUT_VIEWBOTTOMSHEETMANUALINSERTION: {
        if ("layout/view_bottomsheet_manual_insertion_0".equals(tag)) {
          return new ViewBottomsheetManualInsertionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottomsheet_manual_insertion is invalid. Received: " + tag);
      }
    }
    // This null is returned for numbers with no case here. getDataBinder hands that null straight
    // back, the same result its caller gets for an unknown layout.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The steps run in order: the resource id
   * becomes an internal number; an unknown layout gets null; an untagged view gets a
   * RuntimeException; then the call is dispatched by group. Example: R.layout.scan_header gives
   * 55, and (55 - 1) / 50 = 1. So internalGetViewDataBinding1 compares the tag with
   * "layout/scan_header_0" and returns a new ScanHeaderBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This yields 0 when layoutId is not one of the layouts listed in INTERNAL_LAYOUT_ID_LOOKUP,
    // because SparseIntArray.get defaults to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. An unknown id skips straight to the final null,
    // so a view from a layout this mapper does not list is never rejected here for lacking a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to its layout. It fails here with a RuntimeException
      // before any switch method runs, which is a different exception type from the
      // IllegalArgumentException those methods throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the internal numbers into groups of 50: 1 through 50 give 0, and 51 through 100
      // give 1. Subtracting 1 first keeps 50 in group 0, since 50 / 50 alone would be 1. Any other
      // quotient matches no case and falls through to the final null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout this mapper does not list, or for a group quotient with no case.
    return null;
  }

  /**
   * Overload for a layout whose content is an array of root views. It returns null for a null or
   * empty array. For a known layout it checks only the first view's tag and then still returns
   * null. Apart from that null, its only outcome is the RuntimeException thrown for an untagged
   * first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view overload. A result of 0 means an unknown
    // layout and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined, and no other element of the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. No layout in this mapper is built from a view
    // array.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a root view's tag string into its R.layout id. For example,
   * "layout/activity_login_0" returns R.layout.activity_login. The bare "layout/activity_login"
   * without the suffix, or any string not listed, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 immediately, the same not-found value an unknown string produces.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class and fills
    // its table. The boxed Integer is null for an unknown tag, and unboxing it directly would
    // throw NullPointerException, so it is checked before it is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: for example, 5 gives "ddt" and 0 gives "_all". Ids
   * outside 0 through 45 return null, because SparseArray.get yields null for a missing key. The
   * first call to this method initializes InnerBrLookup and runs its static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two other mappers, one from the androidx base adapters and one from common_lib_androidx.
   * Each call creates a new list and new mapper instances. The capacity of 2 matches the two adds,
   * and the list order follows the order of those adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendaren.common_lib_androidx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-name table read by convertBrIdToString. It sits in a nested class, so it is built
   * only when that method first reads it. The ids run from 0 to 45 with no gaps, 46 entries in
   * all, which matches the capacity passed to SparseArray.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Id 0 is "_all". The names from 1 onward are sorted in character order, so each name's id
      // is its position in that sorted run.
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
      // 45 is the highest id, so convertBrIdToString returns null for 46 and above.
      sKeys.put(45, "visible");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId, also built in a nested class on first use. Its 58
   * keys are exactly the strings that the two switch methods compare tags against. Each key is
   * paired with the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout, so
   * renaming a layout means changing its string in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Keys are unique, so the order of the puts does not affect lookups. A repeated key would
      // replace the resource id stored earlier.
      sKeys.put("layout/activity_availability_list_0", R.layout.activity_availability_list);
      sKeys.put("layout/activity_availability_search_0", R.layout.activity_availability_search);
      sKeys.put("layout/activity_ddt_list_0", R.layout.activity_ddt_list);
      sKeys.put("layout/activity_ddt_row_list_0", R.layout.activity_ddt_row_list);
      sKeys.put("layout/activity_intent_string_insertion_0", R.layout.activity_intent_string_insertion);
      sKeys.put("layout/activity_inventory_choice_0", R.layout.activity_inventory_choice);
      sKeys.put("layout/activity_inventory_detail_0", R.layout.activity_inventory_detail);
      sKeys.put("layout/activity_inventory_list_0", R.layout.activity_inventory_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_moving_choice_0", R.layout.activity_moving_choice);
      sKeys.put("layout/activity_moving_detail_0", R.layout.activity_moving_detail);
      sKeys.put("layout/activity_moving_list_0", R.layout.activity_moving_list);
      sKeys.put("layout/activity_picking_0", R.layout.activity_picking);
      sKeys.put("layout/activity_picking_row_0", R.layout.activity_picking_row);
      sKeys.put("layout/activity_picking_row_detail_0", R.layout.activity_picking_row_detail);
      sKeys.put("layout/activity_pickingord_0", R.layout.activity_pickingord);
      sKeys.put("layout/activity_pickingord_row_0", R.layout.activity_pickingord_row);
      sKeys.put("layout/activity_pickingord_row_detail_0", R.layout.activity_pickingord_row_detail);
      sKeys.put("layout/activity_pickingprod_0", R.layout.activity_pickingprod);
      sKeys.put("layout/activity_pickingprod_row_0", R.layout.activity_pickingprod_row);
      sKeys.put("layout/activity_pickingprod_row_detail_0", R.layout.activity_pickingprod_row_detail);
      sKeys.put("layout/activity_splashscreen_0", R.layout.activity_splashscreen);
      sKeys.put("layout/activity_terminal_selection_0", R.layout.activity_terminal_selection);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_unloading_document_choice_0", R.layout.activity_unloading_document_choice);
      sKeys.put("layout/activity_unloading_document_row_detail_0", R.layout.activity_unloading_document_row_detail);
      sKeys.put("layout/activity_unloading_document_rows_0", R.layout.activity_unloading_document_rows);
      sKeys.put("layout/ddt_cell_0", R.layout.ddt_cell);
      sKeys.put("layout/ddt_package_cell_0", R.layout.ddt_package_cell);
      sKeys.put("layout/ddt_row_header_0", R.layout.ddt_row_header);
      sKeys.put("layout/document_row_label_cell_0", R.layout.document_row_label_cell);
      sKeys.put("layout/fragment_company_location_0", R.layout.fragment_company_location);
      sKeys.put("layout/fragment_locations_list_0", R.layout.fragment_locations_list);
      sKeys.put("layout/fragment_lots_list_0", R.layout.fragment_lots_list);
      sKeys.put("layout/fragment_username_password_0", R.layout.fragment_username_password);
      sKeys.put("layout/inventory_row_cell_0", R.layout.inventory_row_cell);
      sKeys.put("layout/inventory_row_header_0", R.layout.inventory_row_header);
      sKeys.put("layout/loading_overlay_0", R.layout.loading_overlay);
      sKeys.put("layout/locations_cell_0", R.layout.locations_cell);
      sKeys.put("layout/lots_cell_0", R.layout.lots_cell);
      sKeys.put("layout/main_page_cell_0", R.layout.main_page_cell);
      sKeys.put("layout/moving_detail_cell_0", R.layout.moving_detail_cell);
      sKeys.put("layout/moving_list_cell_0", R.layout.moving_list_cell);
      sKeys.put("layout/moving_row_header_0", R.layout.moving_row_header);
      sKeys.put("layout/picking_cell_0", R.layout.picking_cell);
      sKeys.put("layout/picking_row_cell_0", R.layout.picking_row_cell);
      sKeys.put("layout/picking_row_header_0", R.layout.picking_row_header);
      sKeys.put("layout/pickingord_cell_0", R.layout.pickingord_cell);
      sKeys.put("layout/pickingord_row_cell_0", R.layout.pickingord_row_cell);
      sKeys.put("layout/pickingord_row_header_0", R.layout.pickingord_row_header);
      sKeys.put("layout/pickingprod_cell_0", R.layout.pickingprod_cell);
      sKeys.put("layout/pickingprod_row_cell_0", R.layout.pickingprod_row_cell);
      sKeys.put("layout/pickingprod_row_header_0", R.layout.pickingprod_row_header);
      sKeys.put("layout/scan_header_0", R.layout.scan_header);
      sKeys.put("layout/unloading_document_row_cell_0", R.layout.unloading_document_row_cell);
      sKeys.put("layout/unloading_row_header_0", R.layout.unloading_row_header);
      sKeys.put("layout/view_bottomsheet_manual_insertion_0", R.layout.view_bottomsheet_manual_insertion);
    }
  }
}
