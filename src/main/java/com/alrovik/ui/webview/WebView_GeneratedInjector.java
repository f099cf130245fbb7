package com.alrovik.ui.webview;

/**
 * Entry point through which the component injects a WebView.
 */
public interface WebView_GeneratedInjector {
  void injectWebView(WebView webView);
}
