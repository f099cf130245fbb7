/*
 * Class name standing in for KeyModule's lazy map key.
 */
package com.alrovik.ui.webview;

public final class WebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.alrovik.ui.webview.WebViewModel";

  static WebViewModel keepFieldType;
}
