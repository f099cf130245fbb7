/*
 * Holds the class-name string that acts as the lazy map key for the KeyModule entry.
 */
package com.alrovik.ui.track_order;

public final class TrackOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TrackOrderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.track_order.TrackOrderViewModel";
}
