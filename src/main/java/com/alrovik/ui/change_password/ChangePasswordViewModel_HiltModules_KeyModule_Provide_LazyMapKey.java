package com.alrovik.ui.change_password;

public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to equal the binds-module key string so the key map and ViewModel map stay consistent.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.change_password.ChangePasswordViewModel";

  // Keeps a reference to the key's class type
  static ChangePasswordViewModel keepFieldType;
}
