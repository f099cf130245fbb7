/*
 * Stores SelectTableViewModel's fully qualified class name as a string, beside a static field
 * typed to that class.
 */
package com.alrovik.ui.select_tables;

public final class SelectTableViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.select_tables.SelectTableViewModel";

  static SelectTableViewModel keepFieldType;
}
