package com.alrovik.ui.info;

/**
 * Entry point through which the component injects a Info.
 */
public interface Info_GeneratedInjector {
  void injectInfo(Info info);
}
