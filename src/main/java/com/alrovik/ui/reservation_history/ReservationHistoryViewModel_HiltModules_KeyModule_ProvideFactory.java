/*
 * Serves the KeyModule flag to Dagger as a Factory<Boolean>. get() boxes the result of the static
 * provide(), which delegates to ReservationHistoryViewModel_HiltModules.KeyModule.provide() and so
 * yields true.
 */
package com.alrovik.ui.reservation_history;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when create() first touches this holder, and every create() call returns
  // that same stateless factory.
  private static final class InstanceHolder {
    static final ReservationHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
