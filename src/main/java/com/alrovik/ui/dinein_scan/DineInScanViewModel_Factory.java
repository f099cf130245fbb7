/*
 * Dagger factory that builds a DineInScanViewModel from a DineInRepo obtained through a stored
 * Provider. Each get call asks the provider for a repo and constructs a new view model.
 */
package com.alrovik.ui.dinein_scan;

import com.alrovik.data.network.repo.DineInRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DineInScanViewModel_Factory implements Factory<DineInScanViewModel> {
  private final Provider<DineInRepo> dineInRepoProvider;

  public DineInScanViewModel_Factory(Provider<DineInRepo> dineInRepoProvider) {
    this.dineInRepoProvider = dineInRepoProvider;
  }

  @Override
  public DineInScanViewModel get() {
    return newInstance(dineInRepoProvider.get());
  }

  public static DineInScanViewModel_Factory create(Provider<DineInRepo> dineInRepoProvider) {
    return new DineInScanViewModel_Factory(dineInRepoProvider);
  }

  /**
   * Static creation path that bypasses the provider, for callers that already hold a DineInRepo.
   */
  public static DineInScanViewModel newInstance(DineInRepo dineInRepo) {
    return new DineInScanViewModel(dineInRepo);
  }
}
