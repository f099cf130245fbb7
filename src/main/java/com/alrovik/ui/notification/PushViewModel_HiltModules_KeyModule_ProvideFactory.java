/*
 * Wraps KeyModule's true flag as a Dagger Boolean factory. create hands out a single shared
 * instance, and get returns the boxed result of provide, which delegates to KeyModule.provide.
 */
package com.alrovik.ui.notification;

import dagger.internal.Factory;

public final class PushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PushViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization of the holder creates this instance once, on the first call to create.
     */
    static final PushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
