/*
 * Builds SplashViewModel instances: each get() asks the provider for a SplashRepo and passes it to
 * newInstance, which calls the constructor.
 */
package com.alrovik.ui.splash;

import com.alrovik.data.network.repo.SplashRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Kept as a provider rather than a repository, so the lookup waits until get() is called.
   */
  private final Provider<SplashRepo> splashRepoProvider;

  public SplashViewModel_Factory(Provider<SplashRepo> splashRepoProvider) {
    this.splashRepoProvider = splashRepoProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(splashRepoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRepo> splashRepoProvider) {
    return new SplashViewModel_Factory(splashRepoProvider);
  }

  public static SplashViewModel newInstance(SplashRepo splashRepo) {
    return new SplashViewModel(splashRepo);
  }
}
