/*
 * Records the ReviewViewModel class name string used as the BindsModule lazy map key.
 */
package com.alrovik.ui.info;

public final class ReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.info.ReviewViewModel";
}
