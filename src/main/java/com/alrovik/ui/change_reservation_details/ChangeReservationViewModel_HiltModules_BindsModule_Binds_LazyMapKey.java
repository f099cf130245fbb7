package com.alrovik.ui.change_reservation_details;

public final class ChangeReservationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must exactly match ChangeReservationViewModel's fully qualified name, including its package,
   * or the lazy key cannot be resolved.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.change_reservation_details.ChangeReservationViewModel";

  // Keeps a reference to the key's class type
  static ChangeReservationViewModel keepFieldType;
}
