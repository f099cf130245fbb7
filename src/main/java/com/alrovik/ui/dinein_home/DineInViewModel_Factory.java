/*
 * Dagger factory that builds a DineInViewModel from a DineInRepo obtained through a stored
 * Provider. Each get call asks the provider for a repo and constructs a new view model.
 */
package com.alrovik.ui.dinein_home;

import com.alrovik.data.network.repo.DineInRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DineInViewModel_Factory implements Factory<DineInViewModel> {
  private final Provider<DineInRepo> dineInRepoProvider;

  public DineInViewModel_Factory(Provider<DineInRepo> dineInRepoProvider) {
    this.dineInRepoProvider = dineInRepoProvider;
  }

  @Override
  public DineInViewModel get() {
    return newInstance(dineInRepoProvider.get());
  }

  public static DineInViewModel_Factory create(Provider<DineInRepo> dineInRepoProvider) {
    return new DineInViewModel_Factory(dineInRepoProvider);
  }

  /**
   * Static creation path that bypasses the provider, for callers that already hold a DineInRepo.
   */
  public static DineInViewModel newInstance(DineInRepo dineInRepo) {
    return new DineInViewModel(dineInRepo);
  }
}
