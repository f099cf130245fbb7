/*
 * Carries the full name of DeliverableViewModel for the KeyModule map key, so it must match the
 * class's real name.
 */
package com.alrovik.ui.address_dialog;

public final class DeliverableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.alrovik.ui.address_dialog.DeliverableViewModel";

  static DeliverableViewModel keepFieldType;
}
