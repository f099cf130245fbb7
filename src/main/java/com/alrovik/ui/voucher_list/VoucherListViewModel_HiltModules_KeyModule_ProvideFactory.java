/*
 * Supplies KeyModule's boolean map entry. Both get() and provide() delegate to
 * KeyModule.provide(), which returns true. The factory has no fields, so create hands out one
 * shared instance.
 */
package com.alrovik.ui.voucher_list;

import dagger.internal.Factory;

public final class VoucherListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoucherListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoucherListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so creates INSTANCE, on the first call to create.
   */
  private static final class InstanceHolder {
    static final VoucherListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
