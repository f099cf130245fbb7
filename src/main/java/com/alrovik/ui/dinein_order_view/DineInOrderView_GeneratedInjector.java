package com.alrovik.ui.dinein_order_view;

/**
 * Entry point through which the component injects a DineInOrderView.
 */
public interface DineInOrderView_GeneratedInjector {
  /**
   * The fragment component is cast to this to inject a DineInOrderView.
   */
  void injectDineInOrderView(DineInOrderView dineInOrderView);
}
