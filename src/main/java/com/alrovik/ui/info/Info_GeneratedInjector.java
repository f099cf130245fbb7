package com.alrovik.ui.info;

/**
 * Entry point through which the component injects an Info.
 */
public interface Info_GeneratedInjector {
  /**
   * Hilt_Info.inject() casts the component to this type; the component must implement it.
   */
  void injectInfo(Info info);
}
