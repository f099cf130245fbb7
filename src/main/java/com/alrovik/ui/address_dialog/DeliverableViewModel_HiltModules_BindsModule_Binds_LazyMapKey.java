/*
 * Keeps the full name of DeliverableViewModel for its lazy map key, so a rename of the class means
 * changing this string.
 */
package com.alrovik.ui.address_dialog;

public final class DeliverableViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.alrovik.ui.address_dialog.DeliverableViewModel";

  static DeliverableViewModel keepFieldType;
}
