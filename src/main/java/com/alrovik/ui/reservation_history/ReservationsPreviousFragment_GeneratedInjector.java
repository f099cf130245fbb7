package com.alrovik.ui.reservation_history;

/**
 * Entry point through which the component injects a ReservationsPreviousFragment.
 */
public interface ReservationsPreviousFragment_GeneratedInjector {
  /**
   * The component implements this, so the fragment's members are injected through a cast to it.
   */
  void injectReservationsPreviousFragment(ReservationsPreviousFragment reservationsPreviousFragment);
}
