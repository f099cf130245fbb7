package com.alrovik.ui.track_order;

/**
 * Entry point through which the component injects a TrackOrder.
 */
public interface TrackOrder_GeneratedInjector {
  /**
   * Called from Hilt_TrackOrder.inject(), at most once per fragment instance.
   */
  void injectTrackOrder(TrackOrder trackOrder);
}
