/*
 * Wraps KeyModule.provide() in a Dagger Factory so the constant true map value can be requested
 * like any other binding.
 */
package com.alrovik.ui.maintenance;

import dagger.internal.Factory;

public final class MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first access through the holder class's static
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MaintenanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
