package com.alrovik.ui.notification;

/**
 * Entry point through which the component injects a PushNotificationFragment.
 */
public interface PushNotificationFragment_GeneratedInjector {
  /**
   * The fragment component fills the injected members of a PushNotificationFragment through this.
   */
  void injectPushNotificationFragment(PushNotificationFragment pushNotificationFragment);
}
