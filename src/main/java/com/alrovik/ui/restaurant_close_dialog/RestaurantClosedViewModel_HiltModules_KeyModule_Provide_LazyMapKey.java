package com.alrovik.ui.restaurant_close_dialog;

public final class RestaurantClosedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the key class type.
  static RestaurantClosedViewModel keepFieldType;

  // Fully qualified name of the key class.
  public static String lazyClassKeyName = "com.alrovik.ui.restaurant_close_dialog.RestaurantClosedViewModel";
}
