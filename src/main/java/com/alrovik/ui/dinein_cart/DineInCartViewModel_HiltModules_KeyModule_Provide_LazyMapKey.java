package com.alrovik.ui.dinein_cart;

public final class DineInCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the binds key class, so both map entries share one key.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.dinein_cart.DineInCartViewModel";

  // Typed reference that keeps the key class from being stripped
  static DineInCartViewModel keepFieldType;
}
