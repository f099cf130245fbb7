/*
 * Builds InfoViewModel objects for Dagger. get pulls an InfoRepo from its provider on every call
 * and hands it to newInstance. newInstance is static and constructs the view model from the repo
 * it receives.
 */
package com.alrovik.ui.info;

import com.alrovik.data.network.repo.InfoRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<InfoRepo> infoRepoProvider;

  public InfoViewModel_Factory(Provider<InfoRepo> infoRepoProvider) {
    this.infoRepoProvider = infoRepoProvider;
  }

  @Override
  public InfoViewModel get() {
    // No result is cached, so each call builds another InfoViewModel.
    return newInstance(infoRepoProvider.get());
  }

  public static InfoViewModel_Factory create(Provider<InfoRepo> infoRepoProvider) {
    return new InfoViewModel_Factory(infoRepoProvider);
  }

  public static InfoViewModel newInstance(InfoRepo infoRepo) {
    return new InfoViewModel(infoRepo);
  }
}
