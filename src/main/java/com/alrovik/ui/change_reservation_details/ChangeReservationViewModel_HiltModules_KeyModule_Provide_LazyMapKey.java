package com.alrovik.ui.change_reservation_details;

public final class ChangeReservationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the binds-module key string so both maps use the same key for this view
   * model.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.change_reservation_details.ChangeReservationViewModel";

  // Keeps a reference to the key's class type
  static ChangeReservationViewModel keepFieldType;
}
