/*
 * Stores the class-name string that lazily keys the BindsModule entry.
 */
package com.alrovik.ui.update_app;

public final class UpdateAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UpdateAppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.update_app.UpdateAppViewModel";
}
