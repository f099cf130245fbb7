/*
 * Supplies KeyModule's true flag to Dagger as a Boolean factory. create returns one shared
 * instance from the nested holder, and get forwards to provide, which calls KeyModule.provide and
 * boxes the result.
 */
package com.alrovik.ui.order_history_tabs;

import dagger.internal.Factory;

public final class OrderHistoryTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderHistoryTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderHistoryTabsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder delays building the single instance until create first touches it, through
     * ordinary JVM class initialization.
     */
    static final OrderHistoryTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderHistoryTabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
