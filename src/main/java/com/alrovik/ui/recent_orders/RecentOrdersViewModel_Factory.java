/*
 * Builds RecentOrdersViewModel instances for Dagger: create() wraps an OrderHistoryRepo provider
 * in a new factory, and each get() pulls a repo from it and passes it to newInstance(), which
 * calls the constructor.
 */
package com.alrovik.ui.recent_orders;

import com.alrovik.data.network.repo.OrderHistoryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentOrdersViewModel_Factory implements Factory<RecentOrdersViewModel> {
  /**
   * Named homeRepoProvider, but it supplies an OrderHistoryRepo, the type the view model's
   * constructor takes.
   */
  private final Provider<OrderHistoryRepo> homeRepoProvider;

  public RecentOrdersViewModel_Factory(Provider<OrderHistoryRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public RecentOrdersViewModel get() {
    // Each call constructs a new view model.
    return newInstance(homeRepoProvider.get());
  }

  public static RecentOrdersViewModel_Factory create(Provider<OrderHistoryRepo> homeRepoProvider) {
    return new RecentOrdersViewModel_Factory(homeRepoProvider);
  }

  public static RecentOrdersViewModel newInstance(OrderHistoryRepo homeRepo) {
    return new RecentOrdersViewModel(homeRepo);
  }
}
