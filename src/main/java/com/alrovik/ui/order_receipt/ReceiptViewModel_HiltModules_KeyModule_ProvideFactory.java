package com.alrovik.ui.order_receipt;

import dagger.internal.Factory;

/**
 * Provides the map key entry for {@link ReceiptViewModel} to be used in a
 * {@link dagger.multibindings.IntoMap}. This class is generated.
 */
public final class ReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the constant key value; it returns true on every call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always hands out the same shared instance, since the factory holds no state.
   */
  public static ReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until create() is first called.
   */
  private static final class InstanceHolder {
    static final ReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
