package com.alrovik.ui.cards;

public final class AddCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified name, or lookup by key fails.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.cards.AddCardViewModel";

  // Keeps a reference to the key's class type
  static AddCardViewModel keepFieldType;
}
