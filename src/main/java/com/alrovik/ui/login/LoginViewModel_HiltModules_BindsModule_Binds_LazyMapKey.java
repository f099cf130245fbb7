/*
 * Stores the binds entry's lazy key as the view model's class-name string.
 */
package com.alrovik.ui.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.login.LoginViewModel";
}
