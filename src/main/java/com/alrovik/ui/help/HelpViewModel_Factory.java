/*
 * Builds HelpViewModel objects for Dagger. get fetches a HelpRepo from the held provider on each
 * call and hands it to newInstance. newInstance is static and constructs the view model from any
 * repo passed in.
 */
package com.alrovik.ui.help;

import com.alrovik.data.network.repo.HelpRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<HelpRepo> helpRepoProvider;

  public HelpViewModel_Factory(Provider<HelpRepo> helpRepoProvider) {
    this.helpRepoProvider = helpRepoProvider;
  }

  @Override
  public HelpViewModel get() {
    // No instance is kept, so every call returns a distinct view model.
    return newInstance(helpRepoProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<HelpRepo> helpRepoProvider) {
    return new HelpViewModel_Factory(helpRepoProvider);
  }

  public static HelpViewModel newInstance(HelpRepo helpRepo) {
    return new HelpViewModel(helpRepo);
  }
}
