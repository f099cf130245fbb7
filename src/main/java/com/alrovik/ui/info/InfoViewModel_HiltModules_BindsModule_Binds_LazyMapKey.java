/*
 * Records the InfoViewModel class name string used as the BindsModule lazy map key.
 */
package com.alrovik.ui.info;

public final class InfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.info.InfoViewModel";
}
