/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean: create() hands back one shared
 * instance, and get() boxes the true that provide() returns.
 */
package com.alrovik.ui.reservation;

import dagger.internal.Factory;

public final class ReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return com.alrovik.ui.reservation.ReservationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded on the first create() call; the JVM runs that
     * class initialisation once and thread-safely.
     */
    static final ReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
