/*
 * Builds TrackOrderViewModel for Dagger from a TrackOrderRepo provider kept by the factory: create
 * wraps the provider, and newInstance runs the constructor.
 */
package com.alrovik.ui.track_order;

import com.alrovik.data.network.repo.TrackOrderRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackOrderViewModel_Factory implements Factory<TrackOrderViewModel> {
  private final Provider<TrackOrderRepo> trackOrderRepoProvider;

  public TrackOrderViewModel_Factory(Provider<TrackOrderRepo> trackOrderRepoProvider) {
    this.trackOrderRepoProvider = trackOrderRepoProvider;
  }

  @Override
  public TrackOrderViewModel get() {
    // Asks the provider for a repo on every call, so each get returns a separate view model.
    return newInstance(trackOrderRepoProvider.get());
  }

  public static TrackOrderViewModel_Factory create(Provider<TrackOrderRepo> trackOrderRepoProvider) {
    return new TrackOrderViewModel_Factory(trackOrderRepoProvider);
  }

  public static TrackOrderViewModel newInstance(TrackOrderRepo trackOrderRepo) {
    return new TrackOrderViewModel(trackOrderRepo);
  }
}
