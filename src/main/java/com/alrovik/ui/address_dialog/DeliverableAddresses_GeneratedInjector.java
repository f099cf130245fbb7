package com.alrovik.ui.address_dialog;

/**
 * Entry point through which the component injects a DeliverableAddresses.
 */
public interface DeliverableAddresses_GeneratedInjector {
  /**
   * FragmentC implements this; inject() in Hilt_DeliverableAddresses calls it once per instance.
   */
  void injectDeliverableAddresses(DeliverableAddresses deliverableAddresses);
}
