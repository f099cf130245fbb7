package com.alrovik.ui.base;

/**
 * Entry point through which the component injects an Application.
 */
public interface Application_GeneratedInjector {
  /**
   * SingletonC implements this to inject the Application.
   */
  void injectApplication(Application application);
}
