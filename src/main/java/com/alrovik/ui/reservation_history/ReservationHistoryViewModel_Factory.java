/*
 * Builds ReservationHistoryViewModel instances for Dagger: get() takes a ReservationRepo from the
 * stored Provider and passes it to newInstance, which calls the view model constructor.
 */
package com.alrovik.ui.reservation_history;

import com.alrovik.data.network.repo.ReservationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationHistoryViewModel_Factory implements Factory<ReservationHistoryViewModel> {
  private final Provider<ReservationRepo> reservationRepoProvider;

  public ReservationHistoryViewModel_Factory(Provider<ReservationRepo> reservationRepoProvider) {
    this.reservationRepoProvider = reservationRepoProvider;
  }

  @Override
  public ReservationHistoryViewModel get() {
    // The provider is asked again on every call, so each get() returns a new view model; whether
    // the repo is shared depends on its binding's scope.
    return newInstance(reservationRepoProvider.get());
  }

  public static ReservationHistoryViewModel_Factory create(
      Provider<ReservationRepo> reservationRepoProvider) {
    return new ReservationHistoryViewModel_Factory(reservationRepoProvider);
  }

  // Takes the repo directly, so a caller that already holds one can skip the Provider.
  public static ReservationHistoryViewModel newInstance(ReservationRepo reservationRepo) {
    return new ReservationHistoryViewModel(reservationRepo);
  }
}
