/*
 * Supplies the boolean from KeyModule.provide() as a Factory<Boolean>, through one shared instance
 * returned by create().
 */
package com.alrovik.ui.select_tables;

import dagger.internal.Factory;

public final class SelectTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectTableViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, on the first call to create(), and class initialization makes
   * that step thread-safe.
   */
  private static final class InstanceHolder {
    static final SelectTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
