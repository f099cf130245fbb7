package com.alrovik.ui.notification;

/**
 * Entry point through which the component injects a Notification.
 */
public interface Notification_GeneratedInjector {
  /**
   * The fragment component fills the injected members of a Notification through this.
   */
  void injectNotification(Notification notification);
}
