/*
 * Builds PostcodeViewModel objects for Dagger from a stored PostcodeRepo provider. get pulls a
 * repo and passes it to newInstance, which calls the constructor.
 */
package com.alrovik.ui.postcode;

import com.alrovik.data.network.repo.PostcodeRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostcodeViewModel_Factory implements Factory<PostcodeViewModel> {
  /**
   * Kept for the factory's lifetime and read again on every get.
   */
  private final Provider<PostcodeRepo> postcodeRepoProvider;

  public PostcodeViewModel_Factory(Provider<PostcodeRepo> postcodeRepoProvider) {
    this.postcodeRepoProvider = postcodeRepoProvider;
  }

  @Override
  public PostcodeViewModel get() {
    return newInstance(postcodeRepoProvider.get());
  }

  public static PostcodeViewModel_Factory create(Provider<PostcodeRepo> postcodeRepoProvider) {
    return new PostcodeViewModel_Factory(postcodeRepoProvider);
  }

  public static PostcodeViewModel newInstance(PostcodeRepo postcodeRepo) {
    return new PostcodeViewModel(postcodeRepo);
  }
}
