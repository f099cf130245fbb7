/*
 * Stores SettingsViewModel's qualified class name as a string, beside a field of that type.
 */
package com.alrovik.ui.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
