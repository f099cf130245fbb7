package com.alrovik.ui.address_dialog;

/**
 * Entry point through which the component injects an AddressDialog.
 */
public interface AddressDialog_GeneratedInjector {
  /**
   * FragmentC implements this; inject() in Hilt_AddressDialog calls it once per instance.
   */
  void injectAddressDialog(AddressDialog addressDialog);
}
