/*
 * Gives the lazy map key of KeyModule the full class name of the view model, so the string must
 * change along with any rename.
 */
package com.alrovik.ui.addon_ingrediants;

public final class AddonIngrediantsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel";

  static AddonIngrediantsViewModel keepFieldType;
}
