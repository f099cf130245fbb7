/*
 * Supplies KeyModule's true flag to Dagger as a Boolean factory. create returns one shared
 * instance from the nested holder, and get forwards to provide, which calls KeyModule.provide and
 * boxes the result.
 */
package com.alrovik.ui.multiple_free_item;

import dagger.internal.Factory;

public final class MultipleFreeItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultipleFreeItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultipleFreeItemsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder delays building the single instance until create first touches it, through
     * ordinary JVM class initialization.
     */
    static final MultipleFreeItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultipleFreeItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
