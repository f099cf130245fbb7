package com.alrovik.ui.notification;

/**
 * Entry point through which the component injects an EmailNotification.
 */
public interface EmailNotification_GeneratedInjector {
  /**
   * The component calls this to set the injected members of the given EmailNotification.
   */
  void injectEmailNotification(EmailNotification emailNotification);
}
