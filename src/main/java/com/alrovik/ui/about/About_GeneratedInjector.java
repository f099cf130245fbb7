package com.alrovik.ui.about;

/**
 * Entry point through which the component injects an About.
 */
public interface About_GeneratedInjector {
  /**
   * The component implements this to inject an About.
   */
  void injectAbout(About about);
}
