/*
 * Declares the single method through which a HomeMenuFragment receives its dependencies.
 */
package com.alrovik.ui.home;

public interface HomeMenuFragment_GeneratedInjector {
  void injectHomeMenuFragment(HomeMenuFragment homeMenuFragment);
}
