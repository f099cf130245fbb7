/*
 * Holds the string key for the KeyModule map entry, which is the fully qualified
 * OrderHistoryTabsViewModel class name used by @LazyClassKey.
 */
package com.alrovik.ui.order_history_tabs;

public final class OrderHistoryTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.order_history_tabs.OrderHistoryTabsViewModel";

  static OrderHistoryTabsViewModel keepFieldType;
}
