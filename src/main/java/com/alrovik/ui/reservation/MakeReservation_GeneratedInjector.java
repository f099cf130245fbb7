package com.alrovik.ui.reservation;

/**
 * Entry point through which the component injects a MakeReservation.
 */
public interface MakeReservation_GeneratedInjector {
  /**
   * Hilt_MakeReservation casts its component to this type before injecting.
   */
  void injectMakeReservation(MakeReservation makeReservation);
}
