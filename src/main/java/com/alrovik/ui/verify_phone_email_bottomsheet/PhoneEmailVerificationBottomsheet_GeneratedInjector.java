package com.alrovik.ui.verify_phone_email_bottomsheet;

/**
 * Entry point through which the component injects a PhoneEmailVerificationBottomsheet.
 */
public interface PhoneEmailVerificationBottomsheet_GeneratedInjector {
  /**
   * Called from Hilt_PhoneEmailVerificationBottomsheet.inject(), at most once per sheet instance.
   */
  void injectPhoneEmailVerificationBottomsheet(PhoneEmailVerificationBottomsheet phoneEmailVerificationBottomsheet);
}
