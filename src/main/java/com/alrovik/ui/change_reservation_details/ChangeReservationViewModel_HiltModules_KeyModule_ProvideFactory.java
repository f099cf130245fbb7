/*
 * Shared Factory<Boolean> that forwards to
 * ChangeReservationViewModel_HiltModules.KeyModule.provide().
 */
package com.alrovik.ui.change_reservation_details;

import dagger.internal.Factory;

public final class ChangeReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide() into a Boolean.
    return provide();
  }

  public static ChangeReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeReservationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy-holder idiom: INSTANCE is built once, on the first call to create().
   */
  private static final class InstanceHolder {
    static final ChangeReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
