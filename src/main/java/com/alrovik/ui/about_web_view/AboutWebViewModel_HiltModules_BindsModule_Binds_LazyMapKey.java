/*
 * Keeps the fully qualified class name of AboutWebViewModel as the string key for its ViewModel
 * map entry.
 */
package com.alrovik.ui.about_web_view;

public final class AboutWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AboutWebViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.about_web_view.AboutWebViewModel";
}
