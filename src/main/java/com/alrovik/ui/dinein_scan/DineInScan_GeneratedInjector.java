package com.alrovik.ui.dinein_scan;

/**
 * Entry point through which the component injects a DineInScan.
 */
public interface DineInScan_GeneratedInjector {
  /**
   * Called only from Hilt_DineInScan.inject, at most once per fragment instance.
   */
  void injectDineInScan(DineInScan dineInScan);
}
