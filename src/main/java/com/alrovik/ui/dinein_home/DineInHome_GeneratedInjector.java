package com.alrovik.ui.dinein_home;

/**
 * Entry point through which the component injects a DineInHome.
 */
public interface DineInHome_GeneratedInjector {
  /**
   * The fragment component is cast to this to inject a DineInHome.
   */
  void injectDineInHome(DineInHome dineInHome);
}
