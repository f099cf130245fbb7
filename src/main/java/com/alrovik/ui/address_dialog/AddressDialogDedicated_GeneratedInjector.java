package com.alrovik.ui.address_dialog;

/**
 * Entry point through which the component injects an AddressDialogDedicated.
 */
public interface AddressDialogDedicated_GeneratedInjector {
  /**
   * FragmentC implements this; inject() in Hilt_AddressDialogDedicated calls it once per instance.
   */
  void injectAddressDialogDedicated(AddressDialogDedicated addressDialogDedicated);
}
