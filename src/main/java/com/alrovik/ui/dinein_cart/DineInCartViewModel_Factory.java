/*
 * Dagger factory that builds a DineInCartViewModel from a DineInRepo obtained through a stored
 * Provider. Each get call asks the provider for a repo and constructs a new view model.
 */
package com.alrovik.ui.dinein_cart;

import com.alrovik.data.network.repo.DineInRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DineInCartViewModel_Factory implements Factory<DineInCartViewModel> {
  private final Provider<DineInRepo> dineInRepoProvider;

  public DineInCartViewModel_Factory(Provider<DineInRepo> dineInRepoProvider) {
    this.dineInRepoProvider = dineInRepoProvider;
  }

  @Override
  public DineInCartViewModel get() {
    return newInstance(dineInRepoProvider.get());
  }

  public static DineInCartViewModel_Factory create(Provider<DineInRepo> dineInRepoProvider) {
    return new DineInCartViewModel_Factory(dineInRepoProvider);
  }

  /**
   * Static creation path that bypasses the provider, for callers that already hold a DineInRepo.
   */
  public static DineInCartViewModel newInstance(DineInRepo dineInRepo) {
    return new DineInCartViewModel(dineInRepo);
  }
}
