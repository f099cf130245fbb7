/*
 * Builds ProfileEditViewModel instances for Dagger: create() wraps a ProfileRepo provider in a new
 * factory, and each get() asks that provider for a repo and passes it to newInstance(), which
 * calls the constructor.
 */
package com.alrovik.ui.profile_edit;

import com.alrovik.data.network.repo.ProfileRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<ProfileRepo> profileRepoProvider;

  public ProfileEditViewModel_Factory(Provider<ProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Every call constructs a fresh view model; whether the repo instance is shared between calls
    // depends on how the provider is bound.
    return newInstance(profileRepoProvider.get());
  }

  public static ProfileEditViewModel_Factory create(Provider<ProfileRepo> profileRepoProvider) {
    return new ProfileEditViewModel_Factory(profileRepoProvider);
  }

  public static ProfileEditViewModel newInstance(ProfileRepo profileRepo) {
    return new ProfileEditViewModel(profileRepo);
  }
}
