package com.alrovik.ui.phone_email_verify;

/**
 * Entry point through which the component injects a PhoneOrEmailVerification.
 */
public interface PhoneOrEmailVerification_GeneratedInjector {
  /**
   * Fills the fields of the given PhoneOrEmailVerification that are marked for injection.
   */
  void injectPhoneOrEmailVerification(PhoneOrEmailVerification phoneOrEmailVerification);
}
