/*
 * Supplies KeyModule's Boolean entry: get and provide both forward to KeyModule.provide, which
 * returns true.
 */
package com.alrovik.ui.track_order;

import dagger.internal.Factory;

public final class TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, on the first create call, and JVM class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
