/*
 * Records the lazy map key for the key-module entry as a class-name string.
 */
package com.alrovik.ui.main;

public final class MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.main.MainActivityViewModel";
}
