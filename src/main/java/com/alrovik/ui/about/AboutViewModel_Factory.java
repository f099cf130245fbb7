/*
 * Creates an AboutViewModel from a HelpRepo: get pulls the repository from its provider and passes
 * it to newInstance, which calls the constructor directly.
 */
package com.alrovik.ui.about;

import com.alrovik.data.network.repo.HelpRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<HelpRepo> helpRepoProvider;

  public AboutViewModel_Factory(Provider<HelpRepo> helpRepoProvider) {
    this.helpRepoProvider = helpRepoProvider;
  }

  @Override
  public AboutViewModel get() {
    // Each call yields a fresh view model; only the repository's lifetime depends on its provider.
    return newInstance(helpRepoProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<HelpRepo> helpRepoProvider) {
    return new AboutViewModel_Factory(helpRepoProvider);
  }

  public static AboutViewModel newInstance(HelpRepo helpRepo) {
    return new AboutViewModel(helpRepo);
  }
}
