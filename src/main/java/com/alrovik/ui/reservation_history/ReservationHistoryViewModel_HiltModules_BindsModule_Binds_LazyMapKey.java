package com.alrovik.ui.reservation_history;

public final class ReservationHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the key class type.
  static ReservationHistoryViewModel keepFieldType;

  // Fully qualified name of the key class.
  public static String lazyClassKeyName = "com.alrovik.ui.reservation_history.ReservationHistoryViewModel";
}
