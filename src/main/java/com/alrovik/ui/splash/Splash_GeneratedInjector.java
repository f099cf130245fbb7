package com.alrovik.ui.splash;

/**
 * Entry point through which the component injects a Splash.
 */
public interface Splash_GeneratedInjector {
  /**
   * Called once per instance from Hilt_Splash.inject to fill its members.
   */
  void injectSplash(Splash splash);
}
