/*
 * Builds WalletViewModel instances for Dagger. get() resolves a WalletRepo from the provider on
 * each call and passes it to newInstance, so callers get a fresh view model each time. create only
 * wraps the provider.
 */
package com.alrovik.ui.wallet;

import com.alrovik.data.network.repo.WalletRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<WalletRepo> walletRepoProvider;

  public WalletViewModel_Factory(Provider<WalletRepo> walletRepoProvider) {
    this.walletRepoProvider = walletRepoProvider;
  }

  @Override
  public WalletViewModel get() {
    return newInstance(walletRepoProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<WalletRepo> walletRepoProvider) {
    return new WalletViewModel_Factory(walletRepoProvider);
  }

  public static WalletViewModel newInstance(WalletRepo walletRepo) {
    return new WalletViewModel(walletRepo);
  }
}
