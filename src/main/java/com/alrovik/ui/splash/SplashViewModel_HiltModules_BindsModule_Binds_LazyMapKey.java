/*
 * Stores SplashViewModel's qualified class name as a string, beside a field of that type.
 */
package com.alrovik.ui.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
