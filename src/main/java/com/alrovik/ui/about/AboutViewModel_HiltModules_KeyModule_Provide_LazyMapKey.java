/*
 * Holds the class-name string that keys AboutViewModel's true flag in the KeyModule map.
 */
package com.alrovik.ui.about;

public final class AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AboutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.about.AboutViewModel";
}
