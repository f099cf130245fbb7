package com.alrovik.ui.cart;

public final class CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay identical to CartViewModel's fully qualified name for the lazy key to resolve.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.cart.CartViewModel";

  // Keeps a reference to the key's class type
  static CartViewModel keepFieldType;
}
