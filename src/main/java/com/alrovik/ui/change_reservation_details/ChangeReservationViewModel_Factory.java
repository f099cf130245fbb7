/*
 * Factory that assembles ChangeReservationViewModel for Dagger. It holds a ReservationRepo
 * provider, resolves it in get(), and passes the result to newInstance(), which invokes the
 * constructor. The create() method constructs the factory from a provider.
 */
package com.alrovik.ui.change_reservation_details;

import com.alrovik.data.network.repo.ReservationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeReservationViewModel_Factory implements Factory<ChangeReservationViewModel> {
  private final Provider<ReservationRepo> reservationRepoProvider;

  public ChangeReservationViewModel_Factory(
      Provider<ReservationRepo> reservationRepoProvider) {
    this.reservationRepoProvider = reservationRepoProvider;
  }

  @Override
  public ChangeReservationViewModel get() {
    // A new ChangeReservationViewModel is produced per call, since newInstance() always calls the
    // constructor.
    return newInstance(reservationRepoProvider.get());
  }

  public static ChangeReservationViewModel_Factory create(
      Provider<ReservationRepo> reservationRepoProvider) {
    return new ChangeReservationViewModel_Factory(reservationRepoProvider);
  }

  /**
   * Usable without Dagger when a ReservationRepo is already at hand.
   */
  public static ChangeReservationViewModel newInstance(ReservationRepo reservationRepo) {
    return new ChangeReservationViewModel(reservationRepo);
  }
}
