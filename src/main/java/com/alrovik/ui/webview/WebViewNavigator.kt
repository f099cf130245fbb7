package com.alrovik.ui.webview

/** Navigator of the web view screen; it has no callbacks. */
interface WebViewNavigator
