/*
 * Records the lazy map key for the key-module entry as the fully qualified view model class name.
 */
package com.alrovik.ui.menu_detail_bottomsheet;

public final class MenuItemDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MenuItemDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel";
}
