package com.alrovik.ui.welcome;

/**
 * Entry point through which the component injects a Welcome.
 */
public interface Welcome_GeneratedInjector {
  void injectWelcome(Welcome welcome);
}
