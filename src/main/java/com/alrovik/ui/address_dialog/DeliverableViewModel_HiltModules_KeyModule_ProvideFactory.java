/*
 * Exposes the true that KeyModule returns for DeliverableViewModel, wrapped in one reusable
 * factory that keeps no state.
 */
package com.alrovik.ui.address_dialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliverableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to provide(); the result is boxed into Boolean.TRUE.
    return provide();
  }

  public static DeliverableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom builds the single instance only when this is first called and returns it on
    // every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliverableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeliverableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliverableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
