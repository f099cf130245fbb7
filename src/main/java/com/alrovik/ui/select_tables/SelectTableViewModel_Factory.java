/*
 * Builds SelectTableViewModel instances for dependency injection, pulling a DineInRepo from its
 * provider each time get() runs and passing it to the constructor through newInstance.
 */
package com.alrovik.ui.select_tables;

import com.alrovik.data.network.repo.DineInRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectTableViewModel_Factory implements Factory<SelectTableViewModel> {
  /**
   * The repository is requested only when get() runs, so each call receives whatever instance the
   * provider hands back at that moment.
   */
  private final Provider<DineInRepo> dineInRepoProvider;

  public SelectTableViewModel_Factory(Provider<DineInRepo> dineInRepoProvider) {
    this.dineInRepoProvider = dineInRepoProvider;
  }

  @Override
  public SelectTableViewModel get() {
    return newInstance(dineInRepoProvider.get());
  }

  public static SelectTableViewModel_Factory create(Provider<DineInRepo> dineInRepoProvider) {
    return new SelectTableViewModel_Factory(dineInRepoProvider);
  }

  public static SelectTableViewModel newInstance(DineInRepo dineInRepo) {
    return new SelectTableViewModel(dineInRepo);
  }
}
