package com.alrovik.ui.dinein_scan;

public final class DineInScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the binds key class, so both map entries share one key.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.dinein_scan.DineInScanViewModel";

  // Typed reference that keeps the key class from being stripped
  static DineInScanViewModel keepFieldType;
}
