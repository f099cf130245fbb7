package com.alrovik.ui.help;

/**
 * Entry point through which the component injects a DeepLink.
 */
public interface DeepLink_GeneratedInjector {
  /**
   * Called only from Hilt_DeepLink.inject, at most once per fragment instance.
   */
  void injectDeepLink(DeepLink deepLink);
}
