/*
 * Records the lazy map key for the binds entry as a class-name string.
 */
package com.alrovik.ui.internet;

public final class NoInternetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NoInternetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.internet.NoInternetViewModel";
}
