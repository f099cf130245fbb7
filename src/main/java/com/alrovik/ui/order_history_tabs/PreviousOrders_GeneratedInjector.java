package com.alrovik.ui.order_history_tabs;

/**
 * Entry point through which the component injects a PreviousOrders.
 */
public interface PreviousOrders_GeneratedInjector {
  /**
   * The fragment's component implements this, and the fragment is handed to it to fill its
   * injected fields.
   */
  void injectPreviousOrders(PreviousOrders previousOrders);
}
