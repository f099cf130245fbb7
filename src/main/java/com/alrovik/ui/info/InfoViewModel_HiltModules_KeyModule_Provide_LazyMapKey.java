/*
 * Records the InfoViewModel class name string used as the KeyModule lazy map key.
 */
package com.alrovik.ui.info;

public final class InfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.info.InfoViewModel";
}
