package com.alrovik.ui.help;

/**
 * Entry point through which the component injects a HelpFAQFragment.
 */
public interface HelpFAQFragment_GeneratedInjector {
  /**
   * Called only from Hilt_HelpFAQFragment.inject, at most once per fragment instance.
   */
  void injectHelpFAQFragment(HelpFAQFragment helpFAQFragment);
}
