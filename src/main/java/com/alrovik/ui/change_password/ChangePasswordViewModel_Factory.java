/*
 * Creates ChangePasswordViewModel objects for Dagger from a ProfileRepo provider. create() wraps a
 * provider in a factory, and get() resolves the repo and builds the view model through
 * newInstance().
 */
package com.alrovik.ui.change_password;

import com.alrovik.data.network.repo.ProfileRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ProfileRepo> profileRepoProvider;

  public ChangePasswordViewModel_Factory(Provider<ProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The repo lookup happens here, not in the constructor, so a fresh dependency can be supplied
    // each time.
    return newInstance(profileRepoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<ProfileRepo> profileRepoProvider) {
    return new ChangePasswordViewModel_Factory(profileRepoProvider);
  }

  /**
   * Static entry point for building the view model from an existing ProfileRepo, bypassing
   * providers.
   */
  public static ChangePasswordViewModel newInstance(ProfileRepo profileRepo) {
    return new ChangePasswordViewModel(profileRepo);
  }
}
