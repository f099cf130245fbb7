/*
 * Builds TimeSlotsViewModel for Dagger: create stores a TimeSlotRepo provider, and newInstance
 * runs the constructor.
 */
package com.alrovik.ui.timeslot;

import com.alrovik.data.network.repo.TimeSlotRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeSlotsViewModel_Factory implements Factory<TimeSlotsViewModel> {
  private final Provider<TimeSlotRepo> timeRepoProvider;

  public TimeSlotsViewModel_Factory(Provider<TimeSlotRepo> timeRepoProvider) {
    this.timeRepoProvider = timeRepoProvider;
  }

  @Override
  public TimeSlotsViewModel get() {
    // Resolves the repo at each call, not at construction, so every get builds a new view model
    // around whatever the provider returns.
    return newInstance(timeRepoProvider.get());
  }

  public static TimeSlotsViewModel_Factory create(Provider<TimeSlotRepo> timeRepoProvider) {
    return new TimeSlotsViewModel_Factory(timeRepoProvider);
  }

  public static TimeSlotsViewModel newInstance(TimeSlotRepo timeRepo) {
    return new TimeSlotsViewModel(timeRepo);
  }
}
