package com.alrovik.ui.notification;

/**
 * Entry point through which the component injects a SmsNotification.
 */
public interface SmsNotification_GeneratedInjector {
  /**
   * The fragment component fills the injected members of a SmsNotification through this.
   */
  void injectSmsNotification(SmsNotification smsNotification);
}
