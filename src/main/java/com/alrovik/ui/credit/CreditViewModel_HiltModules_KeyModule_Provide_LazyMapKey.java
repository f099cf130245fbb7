package com.alrovik.ui.credit;

public final class CreditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the binds key class, so both map entries share one key.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.credit.CreditViewModel";

  // Typed reference that keeps the key class from being stripped
  static CreditViewModel keepFieldType;
}
