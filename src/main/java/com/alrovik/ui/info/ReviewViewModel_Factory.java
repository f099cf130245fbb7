/*
 * Builds ReviewViewModel objects for Dagger from an InfoRepo, the same repo type InfoViewModel
 * takes. get asks the provider for a repo on each call and delegates to the static newInstance,
 * which constructs the view model.
 */
package com.alrovik.ui.info;

import com.alrovik.data.network.repo.InfoRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewViewModel_Factory implements Factory<ReviewViewModel> {
  private final Provider<InfoRepo> infoRepoProvider;

  public ReviewViewModel_Factory(Provider<InfoRepo> infoRepoProvider) {
    this.infoRepoProvider = infoRepoProvider;
  }

  @Override
  public ReviewViewModel get() {
    // The factory keeps no instance, so every call returns a fresh ReviewViewModel.
    return newInstance(infoRepoProvider.get());
  }

  public static ReviewViewModel_Factory create(Provider<InfoRepo> infoRepoProvider) {
    return new ReviewViewModel_Factory(infoRepoProvider);
  }

  public static ReviewViewModel newInstance(InfoRepo infoRepo) {
    return new ReviewViewModel(infoRepo);
  }
}
