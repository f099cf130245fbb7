package com.alrovik.ui.main;

/**
 * Entry point through which the component injects a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
