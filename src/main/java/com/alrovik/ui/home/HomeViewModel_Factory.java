/*
 * Builds HomeViewModel objects for Dagger. get asks the stored provider for a HomeRepo each time
 * and passes it to newInstance. newInstance is static and performs the construction for any given
 * repo.
 */
package com.alrovik.ui.home;

import com.alrovik.data.network.repo.HomeRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepo> homeRepoProvider;

  public HomeViewModel_Factory(Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Nothing is held between calls, so each get returns a new HomeViewModel.
    return newInstance(homeRepoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepo> homeRepoProvider) {
    return new HomeViewModel_Factory(homeRepoProvider);
  }

  public static HomeViewModel newInstance(HomeRepo homeRepo) {
    return new HomeViewModel(homeRepo);
  }
}
