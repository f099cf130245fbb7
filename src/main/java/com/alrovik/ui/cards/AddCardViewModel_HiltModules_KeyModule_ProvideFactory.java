/*
 * Dagger factory that returns the boolean from AddCardViewModel_HiltModules.KeyModule, shared as
 * one lazily created instance.
 */
package com.alrovik.ui.cards;

import dagger.internal.Factory;

public final class AddCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first reads it. JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final AddCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
