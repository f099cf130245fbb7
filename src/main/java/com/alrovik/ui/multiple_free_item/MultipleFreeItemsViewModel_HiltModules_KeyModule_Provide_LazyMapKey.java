/*
 * Holds the string key for the KeyModule map entry, which is the fully qualified
 * MultipleFreeItemsViewModel class name used by @LazyClassKey.
 */
package com.alrovik.ui.multiple_free_item;

public final class MultipleFreeItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.multiple_free_item.MultipleFreeItemsViewModel";

  static MultipleFreeItemsViewModel keepFieldType;
}
