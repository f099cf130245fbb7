package com.alrovik.ui.credit;

public final class CreditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of CreditViewModel exactly, or the lazy key will not
   * resolve.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.credit.CreditViewModel";

  // Typed reference that keeps the key class from being stripped
  static CreditViewModel keepFieldType;
}
