package com.alrovik.ui.notification;

/**
 * Entry point through which the component injects a EmailNotification.
 */
public interface EmailNotification_GeneratedInjector {
  void injectEmailNotification(EmailNotification emailNotification);
}
