package com.alrovik.ui.dinein_history;

/**
 * Entry point through which the component injects a DineInHistory.
 */
public interface DineInHistory_GeneratedInjector {
  /**
   * The fragment component is cast to this to inject a DineInHistory.
   */
  void injectDineInHistory(DineInHistory dineInHistory);
}
