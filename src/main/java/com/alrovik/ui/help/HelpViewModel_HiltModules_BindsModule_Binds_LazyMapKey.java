/*
 * Records the HelpViewModel class name string used as the BindsModule lazy map key.
 */
package com.alrovik.ui.help;

public final class HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HelpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.help.HelpViewModel";
}
