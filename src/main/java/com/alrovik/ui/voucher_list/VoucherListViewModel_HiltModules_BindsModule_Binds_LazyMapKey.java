/*
 * Holds the class name that stands in for BindsModule's lazy map key.
 */
package com.alrovik.ui.voucher_list;

public final class VoucherListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.voucher_list.VoucherListViewModel";

  static VoucherListViewModel keepFieldType;
}
