package com.alrovik.ui.change_password;

public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Renaming or moving ChangePasswordViewModel means this string must change with it, or the key
   * lookup fails.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.change_password.ChangePasswordViewModel";

  // Keeps a reference to the key's class type
  static ChangePasswordViewModel keepFieldType;
}
