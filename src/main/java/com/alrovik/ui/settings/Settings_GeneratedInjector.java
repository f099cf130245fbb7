package com.alrovik.ui.settings;

/**
 * Entry point through which the component injects a Settings.
 */
public interface Settings_GeneratedInjector {
  /**
   * Called once per instance from Hilt_Settings.inject to fill its members.
   */
  void injectSettings(Settings settings);
}
