/*
 * Provides KeyModule's true flag for AboutWebViewModel as a Boolean, through a single factory
 * instance that the holder class creates on first use of create.
 */
package com.alrovik.ui.about_web_view;

import dagger.internal.Factory;

public final class AboutWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean.
    return provide();
  }

  public static AboutWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutWebViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AboutWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
