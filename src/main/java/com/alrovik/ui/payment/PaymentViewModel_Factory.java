/*
 * Builds PaymentViewModel objects for Dagger from a stored PaymentRepo provider; get pulls a repo
 * and hands it to newInstance, which calls the constructor directly.
 */
package com.alrovik.ui.payment;

import com.alrovik.data.network.repo.PaymentRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentRepo> paymentRepoProvider;

  public PaymentViewModel_Factory(Provider<PaymentRepo> paymentRepoProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Nothing is cached here, so every call builds a new view model.
    return newInstance(paymentRepoProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<PaymentRepo> paymentRepoProvider) {
    return new PaymentViewModel_Factory(paymentRepoProvider);
  }

  public static PaymentViewModel newInstance(PaymentRepo paymentRepo) {
    return new PaymentViewModel(paymentRepo);
  }
}
