package com.alrovik.ui.address_dialog;

/**
 * Entry point through which the component injects a NewAddress.
 */
public interface NewAddress_GeneratedInjector {
  /**
   * FragmentC implements this; inject() in Hilt_NewAddress calls it once per instance.
   */
  void injectNewAddress(NewAddress newAddress);
}
