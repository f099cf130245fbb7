/*
 * Wraps KeyModule's flag as a Factory<Boolean> for Dagger. get() boxes the static provide()
 * result, and provide() delegates to RestaurantClosedViewModel_HiltModules.KeyModule.provide(), so
 * the answer is always true.
 */
package com.alrovik.ui.restaurant_close_dialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantClosedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestaurantClosedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestaurantClosedViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created lazily on create()'s first call, and that single stateless factory is
  // returned every time.
  private static final class InstanceHolder {
    static final RestaurantClosedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantClosedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
