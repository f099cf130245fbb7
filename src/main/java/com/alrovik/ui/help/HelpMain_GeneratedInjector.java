package com.alrovik.ui.help;

/**
 * Entry point through which the component injects a HelpMain.
 */
public interface HelpMain_GeneratedInjector {
  /**
   * Called only from Hilt_HelpMain.inject, at most once per fragment instance.
   */
  void injectHelpMain(HelpMain helpMain);
}
