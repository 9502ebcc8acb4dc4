/*
 * Gives a set of names fixed int identifiers, one public static final constant each. _all takes 0,
 * and the other 45 names follow in alphabetical order from 1 to 45, so no two constants share a
 * value. The class has no methods and holds no state, so callers only read these constants.
 */
package com.zendaren.qapp;

public class BR {
  /**
   * Zero belongs to _all alone, so no single name below ever has the value 0.
   */
  public static final int _all = 0;

  public static final int availabilityArticle = 1;

  public static final int availabilityListViewModel = 2;

  public static final int availabilitySearchViewModel = 3;

  public static final int companyLocationViewModel = 4;

  public static final int ddt = 5;

  public static final int ddtListViewModel = 6;

  public static final int ddtRow = 7;

  public static final int ddtRowListViewModel = 8;

  public static final int documentLabel = 9;

  public static final int documentRow = 10;

  public static final int function = 11;

  public static final int intentStringInsertionViewModel = 12;

  public static final int inventoryChoiceViewModel = 13;

  public static final int inventoryDetailActivity = 14;

  public static final int inventoryDetailViewModel = 15;

  public static final int inventoryListViewModel = 16;

  public static final int locationEnabled = 17;

  public static final int locationPickerViewModel = 18;

  public static final int locationsListViewModel = 19;

  public static final int loginViewModel = 20;

  public static final int lotEnabled = 21;

  public static final int lotGroup = 22;

  public static final int lotsListViewModel = 23;

  public static final int mainViewModel = 24;

  public static final int manualInsertionViewModel = 25;

  public static final int movementRow = 26;

  public static final int movingChoiceViewModel = 27;

  public static final int movingDetailViewModel = 28;

  public static final int movingListViewModel = 29;

  public static final int movingQuantity = 30;

  public static final int outgoingOrder = 31;

  public static final int outgoingOrderRow = 32;

  public static final int pickingRowDetailViewModel = 33;

  public static final int pickingRowViewModel = 34;

  public static final int pickingViewModel = 35;

  public static final int productScanViewModel = 36;

  public static final int splashscreenViewModel = 37;

  public static final int stockRow = 38;

  public static final int terminalSelectionViewModel = 39;

  public static final int tutorialViewModel = 40;

  public static final int unloadingDocumentChoiceViewModel = 41;

  public static final int unloadingDocumentRowDetailViewModel = 42;

  public static final int unloadingDocumentRowsViewModel = 43;

  public static final int usernamePasswordViewModel = 44;

  /**
   * These are compile-time constants, so their values are copied into every class that reads them.
   * Changing a number here means those callers must be recompiled as well.
   */
  public static final int visible = 45;
}
