/*
 * Builds WebViewModel instances for Dagger. Its dependency is a SplashRepo, which get() resolves
 * anew from the provider on each call before constructing the view model through newInstance.
 * create wraps the given provider.
 */
package com.alrovik.ui.webview;

import com.alrovik.data.network.repo.SplashRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<SplashRepo> splashRepoProvider;

  public WebViewModel_Factory(Provider<SplashRepo> splashRepoProvider) {
    this.splashRepoProvider = splashRepoProvider;
  }

  @Override
  public WebViewModel get() {
    return newInstance(splashRepoProvider.get());
  }

  public static WebViewModel_Factory create(Provider<SplashRepo> splashRepoProvider) {
    return new WebViewModel_Factory(splashRepoProvider);
  }

  public static WebViewModel newInstance(SplashRepo splashRepo) {
    return new WebViewModel(splashRepo);
  }
}
