package com.alrovik.ui.cart;

public final class CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds-module key name so the key map and the ViewModel map line up.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.cart.CartViewModel";

  // Keeps a reference to the key's class type
  static CartViewModel keepFieldType;
}
