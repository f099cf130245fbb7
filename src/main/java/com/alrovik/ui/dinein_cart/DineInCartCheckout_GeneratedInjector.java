package com.alrovik.ui.dinein_cart;

/**
 * Entry point through which the component injects a DineInCartCheckout.
 */
public interface DineInCartCheckout_GeneratedInjector {
  /**
   * The fragment component is cast to this to inject a DineInCartCheckout.
   */
  void injectDineInCartCheckout(DineInCartCheckout dineInCartCheckout);
}
