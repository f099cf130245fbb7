package com.alrovik.ui.update_app;

/**
 * Entry point through which the component injects an UpdateApp.
 */
public interface UpdateApp_GeneratedInjector {
  /**
   * Called from Hilt_UpdateApp.inject(), at most once per fragment instance.
   */
  void injectUpdateApp(UpdateApp updateApp);
}
