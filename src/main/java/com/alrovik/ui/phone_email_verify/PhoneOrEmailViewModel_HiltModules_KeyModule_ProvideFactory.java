package com.alrovik.ui.phone_email_verify;

import dagger.internal.Factory;

/**
 * Provides the map key entry for {@link PhoneOrEmailViewModel} to be used in a
 * {@link dagger.multibindings.IntoMap}. This class is generated.
 */
public final class PhoneOrEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always hands out the same shared instance, since the factory holds no state.
   */
  public static PhoneOrEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneOrEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until create() is first called.
   */
  private static final class InstanceHolder {
    static final PhoneOrEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneOrEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
