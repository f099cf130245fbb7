package com.alrovik.ui.payment;

/**
 * Entry point through which the component injects a Payment.
 */
public interface Payment_GeneratedInjector {
  /**
   * Fills the fields of the given Payment that are marked for injection.
   */
  void injectPayment(Payment payment);
}
