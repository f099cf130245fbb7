/*
 * Builds ProfileViewModel instances for Dagger: create() wraps a ProfileRepo provider in a new
 * factory, and each get() asks that provider for a repo and hands it to newInstance(), which calls
 * the constructor.
 */
package com.alrovik.ui.profile;

import com.alrovik.data.network.repo.ProfileRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepo> profileRepoProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Every call constructs a fresh view model; whether the repo is shared between calls depends
    // on the provider's binding.
    return newInstance(profileRepoProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileRepo> profileRepoProvider) {
    return new ProfileViewModel_Factory(profileRepoProvider);
  }

  public static ProfileViewModel newInstance(ProfileRepo profileRepo) {
    return new ProfileViewModel(profileRepo);
  }
}
