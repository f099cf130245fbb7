package com.alrovik.ui.dinein_home;

public final class DineInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of DineInViewModel exactly, or the lazy key will not
   * resolve.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.dinein_home.DineInViewModel";

  // Typed reference that keeps the key class from being stripped
  static DineInViewModel keepFieldType;
}
