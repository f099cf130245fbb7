/*
 * Builds OrderHistoryTabsViewModel instances for Dagger. create stores an OrderHistoryRepo
 * provider, and each get pulls a repo from it and passes it to newInstance, which calls the
 * constructor; callers holding a repo can call newInstance themselves.
 */
package com.alrovik.ui.order_history_tabs;

import com.alrovik.data.network.repo.OrderHistoryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderHistoryTabsViewModel_Factory implements Factory<OrderHistoryTabsViewModel> {
  private final Provider<OrderHistoryRepo> orderHistoryRepoProvider;

  public OrderHistoryTabsViewModel_Factory(
      Provider<OrderHistoryRepo> orderHistoryRepoProvider) {
    this.orderHistoryRepoProvider = orderHistoryRepoProvider;
  }

  @Override
  public OrderHistoryTabsViewModel get() {
    // The provider is queried on every call and nothing is cached here, so each get returns a new
    // view model.
    return newInstance(orderHistoryRepoProvider.get());
  }

  public static OrderHistoryTabsViewModel_Factory create(
      Provider<OrderHistoryRepo> orderHistoryRepoProvider) {
    return new OrderHistoryTabsViewModel_Factory(orderHistoryRepoProvider);
  }

  public static OrderHistoryTabsViewModel newInstance(OrderHistoryRepo orderHistoryRepo) {
    return new OrderHistoryTabsViewModel(orderHistoryRepo);
  }
}
