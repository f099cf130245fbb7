/*
 * Supplies RestaurantClosedViewModel instances to Dagger. Each get() fetches a SplashRepo from the
 * injected Provider and passes it to newInstance, which constructs the view model.
 */
package com.alrovik.ui.restaurant_close_dialog;

import com.alrovik.data.network.repo.SplashRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantClosedViewModel_Factory implements Factory<RestaurantClosedViewModel> {
  private final Provider<SplashRepo> splashRepoProvider;

  public RestaurantClosedViewModel_Factory(Provider<SplashRepo> splashRepoProvider) {
    this.splashRepoProvider = splashRepoProvider;
  }

  @Override
  public RestaurantClosedViewModel get() {
    // A fresh provider lookup and a fresh view model come with each call; repo sharing depends
    // only on how SplashRepo is bound.
    return newInstance(splashRepoProvider.get());
  }

  public static RestaurantClosedViewModel_Factory create(Provider<SplashRepo> splashRepoProvider) {
    return new RestaurantClosedViewModel_Factory(splashRepoProvider);
  }

  // Builds directly from a repo the caller already holds, bypassing the Provider.
  public static RestaurantClosedViewModel newInstance(SplashRepo splashRepo) {
    return new RestaurantClosedViewModel(splashRepo);
  }
}
