/*
 * Records the HomeViewModel class name string used as the BindsModule lazy map key.
 */
package com.alrovik.ui.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.home.HomeViewModel";
}
