/*
 * Builds ReservationViewModel instances for Dagger from three repository providers. create()
 * stores the providers in a new factory. Each get() pulls one ReservationRepo, one PaymentRepo and
 * one HomeRepo from them and passes all three to newInstance(), which calls the constructor.
 * Whether repos are shared across view models depends on how each provider is bound.
 */
package com.alrovik.ui.reservation;

import com.alrovik.data.network.repo.HomeRepo;
import com.alrovik.data.network.repo.PaymentRepo;
import com.alrovik.data.network.repo.ReservationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReservationViewModel_Factory implements Factory<ReservationViewModel> {
  private final Provider<ReservationRepo> reservationRepoProvider;

  private final Provider<PaymentRepo> paymentRepoProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  public ReservationViewModel_Factory(Provider<ReservationRepo> reservationRepoProvider,
      Provider<PaymentRepo> paymentRepoProvider, Provider<HomeRepo> homeRepoProvider) {
    this.reservationRepoProvider = reservationRepoProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public ReservationViewModel get() {
    // Each call returns a new view model; Java evaluates the arguments left to right, so the
    // reservation repo is fetched first, then payment, then home.
    return newInstance(reservationRepoProvider.get(), paymentRepoProvider.get(), homeRepoProvider.get());
  }

  public static ReservationViewModel_Factory create(
      Provider<ReservationRepo> reservationRepoProvider, Provider<PaymentRepo> paymentRepoProvider,
      Provider<HomeRepo> homeRepoProvider) {
    return new ReservationViewModel_Factory(reservationRepoProvider, paymentRepoProvider, homeRepoProvider);
  }

  /**
   * Static, so it can be used without a factory when the three repositories are already at hand;
   * arguments go to the constructor in the same order.
   */
  public static ReservationViewModel newInstance(ReservationRepo reservationRepo,
      PaymentRepo paymentRepo, HomeRepo homeRepo) {
    return new ReservationViewModel(reservationRepo, paymentRepo, homeRepo);
  }
}
