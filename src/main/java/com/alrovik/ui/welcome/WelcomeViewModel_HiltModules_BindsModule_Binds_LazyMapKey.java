/*
 * Keeps the class name used as BindsModule's lazy map key.
 */
package com.alrovik.ui.welcome;

public final class WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.welcome.WelcomeViewModel";

  static WelcomeViewModel keepFieldType;
}
