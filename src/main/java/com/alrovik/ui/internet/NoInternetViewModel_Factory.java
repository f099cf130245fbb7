/*
 * Builds NoInternetViewModel instances for Dagger by taking a MainRepo from the held provider and
 * passing it to the constructor.
 */
package com.alrovik.ui.internet;

import com.alrovik.data.network.repo.MainRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoInternetViewModel_Factory implements Factory<NoInternetViewModel> {
  private final Provider<MainRepo> mainRepoProvider;

  public NoInternetViewModel_Factory(Provider<MainRepo> mainRepoProvider) {
    this.mainRepoProvider = mainRepoProvider;
  }

  @Override
  public NoInternetViewModel get() {
    // The provider is called on each get(), so every call yields a fresh view model; whether the
    // MainRepo is shared depends on the provider's scope.
    return newInstance(mainRepoProvider.get());
  }

  public static NoInternetViewModel_Factory create(Provider<MainRepo> mainRepoProvider) {
    return new NoInternetViewModel_Factory(mainRepoProvider);
  }

  public static NoInternetViewModel newInstance(MainRepo mainRepo) {
    return new NoInternetViewModel(mainRepo);
  }
}
