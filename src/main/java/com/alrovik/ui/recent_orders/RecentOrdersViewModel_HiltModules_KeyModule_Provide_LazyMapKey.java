package com.alrovik.ui.recent_orders;

public final class RecentOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match RecentOrdersViewModel's fully qualified name exactly, since the lazy key is looked
   * up by this string.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.recent_orders.RecentOrdersViewModel";

  /**
   * This class is used to keep the associated class {@link RecentOrdersViewModel} from being
   * stripped by
   * Proguard
   */
  static RecentOrdersViewModel keepFieldType;
}
