/*
 * Creates an AboutWebViewModel from a HelpRepo: get reads the repository from its provider and
 * hands it to newInstance, which calls the constructor.
 */
package com.alrovik.ui.about_web_view;

import com.alrovik.data.network.repo.HelpRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutWebViewModel_Factory implements Factory<AboutWebViewModel> {
  private final Provider<HelpRepo> repoProvider;

  public AboutWebViewModel_Factory(Provider<HelpRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AboutWebViewModel get() {
    // A new view model is built on every call; whether the repository instance is shared depends
    // on its provider.
    return newInstance(repoProvider.get());
  }

  public static AboutWebViewModel_Factory create(Provider<HelpRepo> repoProvider) {
    return new AboutWebViewModel_Factory(repoProvider);
  }

  public static AboutWebViewModel newInstance(HelpRepo repo) {
    return new AboutWebViewModel(repo);
  }
}
