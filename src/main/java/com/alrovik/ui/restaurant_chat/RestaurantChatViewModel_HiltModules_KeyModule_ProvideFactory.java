/*
 * Exposes KeyModule's flag to Dagger as a Factory<Boolean>. get() boxes the static provide()
 * result, which comes from RestaurantChatViewModel_HiltModules.KeyModule.provide() and is
 * therefore always true.
 */
package com.alrovik.ui.restaurant_chat;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestaurantChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestaurantChatViewModel_HiltModules.KeyModule.provide();
  }

  // The lazy holder creates INSTANCE on create()'s first call, and all later calls reuse that one
  // stateless factory.
  private static final class InstanceHolder {
    static final RestaurantChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
