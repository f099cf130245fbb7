package com.alrovik.ui.reservation;

public final class ReservationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match ReservationViewModel's fully qualified name exactly, since the lazy key is looked
   * up by this string.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.reservation.ReservationViewModel";

  /**
   * This class is used to keep the associated class {@link ReservationViewModel} from being
   * stripped by
   * Proguard
   */
  static ReservationViewModel keepFieldType;
}
