package com.alrovik.ui.order_receipt;

/**
 * Entry point through which the component injects an OrderReceipt.
 */
public interface OrderReceipt_GeneratedInjector {
  /**
   * The fragment's component implements this, and the fragment is handed to it to fill its
   * injected fields.
   */
  void injectOrderReceipt(OrderReceipt orderReceipt);
}
