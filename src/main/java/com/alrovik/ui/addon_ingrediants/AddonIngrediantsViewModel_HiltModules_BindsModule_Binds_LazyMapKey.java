/*
 * Holds the full class name of AddonIngrediantsViewModel for the lazy map key, so renaming or
 * moving the class requires changing this string.
 */
package com.alrovik.ui.addon_ingrediants;

public final class AddonIngrediantsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel";

  static AddonIngrediantsViewModel keepFieldType;
}
