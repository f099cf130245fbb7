/*
 * Supplies KeyModule's Boolean entry: get and provide both forward to KeyModule.provide, which
 * returns true.
 */
package com.alrovik.ui.timeslot;

import dagger.internal.Factory;

public final class TimeSlotsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeSlotsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeSlotsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create first touches this holder, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final TimeSlotsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeSlotsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
