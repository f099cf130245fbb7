/*
 * Stores the class name used as BindsModule's lazy map key.
 */
package com.alrovik.ui.wallet;

public final class WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.wallet.WalletViewModel";

  static WalletViewModel keepFieldType;
}
