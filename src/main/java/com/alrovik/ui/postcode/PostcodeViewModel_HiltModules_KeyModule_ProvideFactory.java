package com.alrovik.ui.postcode;

import dagger.internal.Factory;

/**
 * Provides the map key entry for {@link PostcodeViewModel} to be used in a
 * {@link dagger.multibindings.IntoMap}. This class is generated.
 */
public final class PostcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always hands out the same shared instance, since the factory holds no state.
   */
  public static PostcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostcodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until create() is first called.
   */
  private static final class InstanceHolder {
    static final PostcodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostcodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
