package com.alrovik.ui.webview;

import dagger.internal.Factory;

/**
 * Serves KeyModule's boolean entry. get() and provide() both end in KeyModule.provide(), which
 * returns true, and create returns a shared stateless instance.
 */
public final class WebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created on first access through create, by JVM class initialization.
   */
  private static final class InstanceHolder {
    static final WebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
