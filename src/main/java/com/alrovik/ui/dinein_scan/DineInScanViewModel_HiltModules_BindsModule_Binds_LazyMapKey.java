package com.alrovik.ui.dinein_scan;

public final class DineInScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of DineInScanViewModel exactly, or the lazy key will not
   * resolve.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.dinein_scan.DineInScanViewModel";

  // Typed reference that keeps the key class from being stripped
  static DineInScanViewModel keepFieldType;
}
