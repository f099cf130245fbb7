package com.alrovik.ui.reservation_history;

/**
 * Entry point through which the component injects a ReservationsUpcomingFragment.
 */
public interface ReservationsUpcomingFragment_GeneratedInjector {
  /**
   * Called once, on the first attach, from Hilt_ReservationsUpcomingFragment.inject.
   */
  void injectReservationsUpcomingFragment(ReservationsUpcomingFragment reservationsUpcomingFragment);
}
