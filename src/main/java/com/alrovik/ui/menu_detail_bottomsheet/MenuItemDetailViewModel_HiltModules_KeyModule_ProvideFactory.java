/*
 * Wraps KeyModule.provide() in a Dagger Factory, boxing its constant true so the map value can be
 * requested like any other binding.
 */
package com.alrovik.ui.menu_detail_bottomsheet;

import dagger.internal.Factory;

public final class MenuItemDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuItemDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first access through the holder class's static
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuItemDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MenuItemDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuItemDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
