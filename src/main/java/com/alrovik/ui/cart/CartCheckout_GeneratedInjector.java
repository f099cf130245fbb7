package com.alrovik.ui.cart;

/**
 * Entry point through which the component injects a CartCheckout.
 */
public interface CartCheckout_GeneratedInjector {
  /**
   * Called by Hilt_CartCheckout.inject() at most once per fragment instance.
   */
  void injectCartCheckout(CartCheckout cartCheckout);
}
