/*
 * Creates SettingsViewModel instances by reading a HomeRepo from its provider on each get() call
 * and handing it to the constructor via newInstance.
 */
package com.alrovik.ui.settings;

import com.alrovik.data.network.repo.HomeRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<HomeRepo> homeRepoProvider;

  public SettingsViewModel_Factory(Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(homeRepoProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<HomeRepo> homeRepoProvider) {
    return new SettingsViewModel_Factory(homeRepoProvider);
  }

  /**
   * Static, so a caller that already holds a HomeRepo can build the view model without any
   * provider.
   */
  public static SettingsViewModel newInstance(HomeRepo homeRepo) {
    return new SettingsViewModel(homeRepo);
  }
}
