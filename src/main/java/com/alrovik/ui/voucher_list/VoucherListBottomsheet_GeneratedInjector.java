package com.alrovik.ui.voucher_list;

/**
 * Entry point through which the component injects a VoucherListBottomsheet.
 */
public interface VoucherListBottomsheet_GeneratedInjector {
  /**
   * Called from Hilt_VoucherListBottomsheet.inject(), at most once per sheet instance.
   */
  void injectVoucherListBottomsheet(VoucherListBottomsheet voucherListBottomsheet);
}
