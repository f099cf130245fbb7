/*
 * Builds MainActivityViewModel instances for Dagger by taking a MainRepo from the held provider
 * and passing it to the constructor.
 */
package com.alrovik.ui.main;

import com.alrovik.data.network.repo.MainRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<MainRepo> mainRepoProvider;

  public MainActivityViewModel_Factory(Provider<MainRepo> mainRepoProvider) {
    this.mainRepoProvider = mainRepoProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // The provider is called on each get(), so every call yields a fresh view model; whether the
    // MainRepo is shared depends on the provider's scope.
    return newInstance(mainRepoProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<MainRepo> mainRepoProvider) {
    return new MainActivityViewModel_Factory(mainRepoProvider);
  }

  public static MainActivityViewModel newInstance(MainRepo mainRepo) {
    return new MainActivityViewModel(mainRepo);
  }
}
