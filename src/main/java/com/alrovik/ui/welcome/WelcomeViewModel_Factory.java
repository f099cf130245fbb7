/*
 * Builds WelcomeViewModel instances for Dagger from a SplashRepo. get() asks the provider for a
 * repo on every call and passes it to newInstance, so no view model is reused. create wraps a
 * provider in a new factory.
 */
package com.alrovik.ui.welcome;

import com.alrovik.data.network.repo.SplashRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<SplashRepo> splashRepoProvider;

  public WelcomeViewModel_Factory(Provider<SplashRepo> splashRepoProvider) {
    this.splashRepoProvider = splashRepoProvider;
  }

  @Override
  public WelcomeViewModel get() {
    return newInstance(splashRepoProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<SplashRepo> splashRepoProvider) {
    return new WelcomeViewModel_Factory(splashRepoProvider);
  }

  public static WelcomeViewModel newInstance(SplashRepo splashRepo) {
    return new WelcomeViewModel(splashRepo);
  }
}
