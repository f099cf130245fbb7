package com.alrovik.ui.about_web_view;

/**
 * Entry point through which the component injects an AboutWebView.
 */
public interface AboutWebView_GeneratedInjector {
  /**
   * The component implements this to inject an AboutWebView.
   */
  void injectAboutWebView(AboutWebView aboutWebView);
}
