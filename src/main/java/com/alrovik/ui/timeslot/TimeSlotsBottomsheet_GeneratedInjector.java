package com.alrovik.ui.timeslot;

/**
 * Entry point through which the component injects a TimeSlotsBottomsheet.
 */
public interface TimeSlotsBottomsheet_GeneratedInjector {
  /**
   * Takes the sheet instance and sets its injected members.
   */
  void injectTimeSlotsBottomsheet(TimeSlotsBottomsheet timeSlotsBottomsheet);
}
