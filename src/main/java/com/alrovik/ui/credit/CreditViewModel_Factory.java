/*
 * Dagger factory that builds a CreditViewModel from a CreditRepo obtained through a stored
 * Provider. Each get call asks the provider for a repo and constructs a new view model.
 */
package com.alrovik.ui.credit;

import com.alrovik.data.network.repo.CreditRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditViewModel_Factory implements Factory<CreditViewModel> {
  private final Provider<CreditRepo> creditRepoProvider;

  public CreditViewModel_Factory(Provider<CreditRepo> creditRepoProvider) {
    this.creditRepoProvider = creditRepoProvider;
  }

  @Override
  public CreditViewModel get() {
    return newInstance(creditRepoProvider.get());
  }

  public static CreditViewModel_Factory create(Provider<CreditRepo> creditRepoProvider) {
    return new CreditViewModel_Factory(creditRepoProvider);
  }

  /**
   * Static creation path that bypasses the provider, for callers that already hold a CreditRepo.
   */
  public static CreditViewModel newInstance(CreditRepo creditRepo) {
    return new CreditViewModel(creditRepo);
  }
}
