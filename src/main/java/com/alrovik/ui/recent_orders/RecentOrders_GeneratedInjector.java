package com.alrovik.ui.recent_orders;

/**
 * Entry point through which the component injects a RecentOrders.
 */
public interface RecentOrders_GeneratedInjector {
  /**
   * Hilt_RecentOrders casts its component to this type before injecting.
   */
  void injectRecentOrders(RecentOrders recentOrders);
}
