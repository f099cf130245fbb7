/*
 * Stateless Dagger factory for the KeyModule map entry of DineInCartViewModel. Both get and
 * provide delegate to KeyModule.provide, which always returns true.
 */
package com.alrovik.ui.dinein_cart;

import dagger.internal.Factory;

public final class DineInCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DineInCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DineInCartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared instance lazily, when create first reads it.
   */
  private static final class InstanceHolder {
    static final DineInCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DineInCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
