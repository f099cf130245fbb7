package com.alrovik.ui.dinein_home;

public final class DineInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the binds key class, so both map entries share one key.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.dinein_home.DineInViewModel";

  // Typed reference that keeps the key class from being stripped
  static DineInViewModel keepFieldType;
}
