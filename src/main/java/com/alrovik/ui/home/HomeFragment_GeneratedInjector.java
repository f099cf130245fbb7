package com.alrovik.ui.home;

/**
 * Entry point through which the component injects a HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * The component must implement this, or the cast in Hilt_HomeFragment.inject() fails.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
