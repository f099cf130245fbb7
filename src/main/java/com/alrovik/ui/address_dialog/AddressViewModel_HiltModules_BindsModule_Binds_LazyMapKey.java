/*
 * Stores the full name of AddressViewModel for its lazy map key, so the string must follow the
 * class through any rename.
 */
package com.alrovik.ui.address_dialog;

public final class AddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.alrovik.ui.address_dialog.AddressViewModel";

  static AddressViewModel keepFieldType;
}
