package com.alrovik.ui.reservation_history;

/**
 * Entry point through which the component injects a ReservationHistory.
 */
public interface ReservationHistory_GeneratedInjector {
  /**
   * The component implements this, so a ReservationHistory's members are injected through a cast
   * to it.
   */
  void injectReservationHistory(ReservationHistory reservationHistory);
}
