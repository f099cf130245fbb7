/*
 * Builds ReceiptViewModel objects for Dagger from a stored OrderHistoryRepo provider. The create
 * method wraps a provider, and get passes the provider's repo to newInstance, which calls the
 * constructor.
 */
package com.alrovik.ui.order_receipt;

import com.alrovik.data.network.repo.OrderHistoryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  private final Provider<OrderHistoryRepo> orderHistoryRepoProvider;

  public ReceiptViewModel_Factory(Provider<OrderHistoryRepo> orderHistoryRepoProvider) {
    this.orderHistoryRepoProvider = orderHistoryRepoProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // The provider is asked for a repo on every call, so each get returns a new view model;
    // whether the repo is shared depends on the provider.
    return newInstance(orderHistoryRepoProvider.get());
  }

  public static ReceiptViewModel_Factory create(Provider<OrderHistoryRepo> orderHistoryRepoProvider) {
    return new ReceiptViewModel_Factory(orderHistoryRepoProvider);
  }

  public static ReceiptViewModel newInstance(OrderHistoryRepo orderHistoryRepo) {
    return new ReceiptViewModel(orderHistoryRepo);
  }
}
