/*
 * Supplies the constant true that KeyModule adds for AddonIngrediantsViewModel, through one shared
 * factory that holds no state.
 */
package com.alrovik.ui.addon_ingrediants;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddonIngrediantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the true returned by provide() into the cached Boolean.TRUE.
    return provide();
  }

  public static AddonIngrediantsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first call, so the single instance is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddonIngrediantsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddonIngrediantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddonIngrediantsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
