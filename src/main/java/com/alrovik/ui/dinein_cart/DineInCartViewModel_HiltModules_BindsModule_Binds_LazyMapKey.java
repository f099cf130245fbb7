package com.alrovik.ui.dinein_cart;

public final class DineInCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of DineInCartViewModel exactly, or the lazy key will not
   * resolve.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.dinein_cart.DineInCartViewModel";

  // Typed reference that keeps the key class from being stripped
  static DineInCartViewModel keepFieldType;
}
