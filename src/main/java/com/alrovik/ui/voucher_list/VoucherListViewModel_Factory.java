/*
 * Builds VoucherListViewModel instances for Dagger. Each get() call fetches a VoucherListRepo from
 * the stored provider and hands it to newInstance, so every call yields a new view model. create
 * wraps a provider, and newInstance calls the constructor directly without a provider.
 */
package com.alrovik.ui.voucher_list;

import com.alrovik.data.network.repo.VoucherListRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VoucherListViewModel_Factory implements Factory<VoucherListViewModel> {
  private final Provider<VoucherListRepo> voucherListRepoProvider;

  public VoucherListViewModel_Factory(Provider<VoucherListRepo> voucherListRepoProvider) {
    this.voucherListRepoProvider = voucherListRepoProvider;
  }

  @Override
  public VoucherListViewModel get() {
    return newInstance(voucherListRepoProvider.get());
  }

  public static VoucherListViewModel_Factory create(
      Provider<VoucherListRepo> voucherListRepoProvider) {
    return new VoucherListViewModel_Factory(voucherListRepoProvider);
  }

  public static VoucherListViewModel newInstance(VoucherListRepo voucherListRepo) {
    return new VoucherListViewModel(voucherListRepo);
  }
}
