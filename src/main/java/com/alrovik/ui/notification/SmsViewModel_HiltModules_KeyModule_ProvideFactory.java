/*
 * Wraps KeyModule's true flag as a Dagger Boolean factory. create hands out a single shared
 * instance, and get returns the boxed result of provide, which delegates to KeyModule.provide.
 */
package com.alrovik.ui.notification;

import dagger.internal.Factory;

public final class SmsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization of the holder creates this instance once, on the first call to create.
     */
    static final SmsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
