package com.alrovik.ui.change_reservation_details;

/**
 * Entry point through which the component injects a ChangeReservationDetails.
 */
public interface ChangeReservationDetails_GeneratedInjector {
  /**
   * Called from the Hilt base's inject(), which lets it run only once per instance.
   */
  void injectChangeReservationDetails(ChangeReservationDetails changeReservationDetails);
}
