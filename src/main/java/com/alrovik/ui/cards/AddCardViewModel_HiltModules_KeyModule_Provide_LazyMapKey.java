package com.alrovik.ui.cards;

public final class AddCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the name used by the binds-module key, so both maps agree.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.cards.AddCardViewModel";

  // Keeps a reference to the key's class type
  static AddCardViewModel keepFieldType;
}
