/*
 * Stateless Dagger factory for the KeyModule map entry of CreditViewModel. Both get and provide
 * delegate to KeyModule.provide, which always returns true.
 */
package com.alrovik.ui.credit;

import dagger.internal.Factory;

public final class CreditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared instance only on the first create call.
   */
  private static final class InstanceHolder {
    static final CreditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
