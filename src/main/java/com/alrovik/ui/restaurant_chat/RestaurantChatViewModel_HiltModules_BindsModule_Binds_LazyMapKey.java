package com.alrovik.ui.restaurant_chat;

public final class RestaurantChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the key class type.
  static RestaurantChatViewModel keepFieldType;

  // Fully qualified name of the key class.
  public static String lazyClassKeyName = "com.alrovik.ui.restaurant_chat.RestaurantChatViewModel";
}
