/*
 * Builds UpdateAppViewModel for Dagger from a SplashRepo provider held in a field: create wraps
 * the provider, and newInstance runs the constructor.
 */
package com.alrovik.ui.update_app;

import com.alrovik.data.network.repo.SplashRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAppViewModel_Factory implements Factory<UpdateAppViewModel> {
  private final Provider<SplashRepo> splashRepoProvider;

  public UpdateAppViewModel_Factory(Provider<SplashRepo> splashRepoProvider) {
    this.splashRepoProvider = splashRepoProvider;
  }

  @Override
  public UpdateAppViewModel get() {
    // The SplashRepo is resolved per call and passed straight in, so every get yields a new view
    // model.
    return newInstance(splashRepoProvider.get());
  }

  public static UpdateAppViewModel_Factory create(Provider<SplashRepo> splashRepoProvider) {
    return new UpdateAppViewModel_Factory(splashRepoProvider);
  }

  public static UpdateAppViewModel newInstance(SplashRepo splashRepo) {
    return new UpdateAppViewModel(splashRepo);
  }
}
