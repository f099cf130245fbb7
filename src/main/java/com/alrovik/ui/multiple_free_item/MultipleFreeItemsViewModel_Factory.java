/*
 * Builds MultipleFreeItemsViewModel instances for Dagger. create wraps a SplashRepo provider, and
 * each get asks that provider for a repo and passes it to newInstance, which calls the
 * constructor.
 */
package com.alrovik.ui.multiple_free_item;

import com.alrovik.data.network.repo.SplashRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultipleFreeItemsViewModel_Factory implements Factory<MultipleFreeItemsViewModel> {
  private final Provider<SplashRepo> splashRepoProvider;

  public MultipleFreeItemsViewModel_Factory(Provider<SplashRepo> splashRepoProvider) {
    this.splashRepoProvider = splashRepoProvider;
  }

  @Override
  public MultipleFreeItemsViewModel get() {
    // The provider is queried on every call and nothing is cached here, so each get returns a new
    // view model.
    return newInstance(splashRepoProvider.get());
  }

  public static MultipleFreeItemsViewModel_Factory create(Provider<SplashRepo> splashRepoProvider) {
    return new MultipleFreeItemsViewModel_Factory(splashRepoProvider);
  }

  public static MultipleFreeItemsViewModel newInstance(SplashRepo splashRepo) {
    return new MultipleFreeItemsViewModel(splashRepo);
  }
}
