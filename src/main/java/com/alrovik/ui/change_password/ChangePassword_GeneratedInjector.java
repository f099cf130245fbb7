package com.alrovik.ui.change_password;

/**
 * Entry point through which the component injects a ChangePassword.
 */
public interface ChangePassword_GeneratedInjector {
  /**
   * Called by Hilt_ChangePassword.inject() at most once per sheet instance.
   */
  void injectChangePassword(ChangePassword changePassword);
}
