package com.alrovik.ui.update_app;

/**
 * Entry point through which the component injects a UpdateApp.
 */
public interface UpdateApp_GeneratedInjector {
  void injectUpdateApp(UpdateApp updateApp);
}
