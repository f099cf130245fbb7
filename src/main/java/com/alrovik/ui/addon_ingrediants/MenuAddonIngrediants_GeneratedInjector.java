package com.alrovik.ui.addon_ingrediants;

/**
 * Entry point through which the component injects a MenuAddonIngrediants.
 */
public interface MenuAddonIngrediants_GeneratedInjector {
  /**
   * The component implements this to inject a MenuAddonIngrediants.
   */
  void injectMenuAddonIngrediants(MenuAddonIngrediants menuAddonIngrediants);
}
