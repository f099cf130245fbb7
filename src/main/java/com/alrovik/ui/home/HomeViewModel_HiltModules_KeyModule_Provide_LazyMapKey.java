/*
 * Records the HomeViewModel class name string used as the KeyModule lazy map key.
 */
package com.alrovik.ui.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.home.HomeViewModel";
}
