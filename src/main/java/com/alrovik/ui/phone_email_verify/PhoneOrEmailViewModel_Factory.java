/*
 * Builds PhoneOrEmailViewModel objects for Dagger. The factory keeps a ProfileRepo provider, and
 * each get pulls a repo from it and hands it to newInstance.
 */
package com.alrovik.ui.phone_email_verify;

import com.alrovik.data.network.repo.ProfileRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneOrEmailViewModel_Factory implements Factory<PhoneOrEmailViewModel> {
  private final Provider<ProfileRepo> profileRepoProvider;

  public PhoneOrEmailViewModel_Factory(Provider<ProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public PhoneOrEmailViewModel get() {
    return newInstance(profileRepoProvider.get());
  }

  public static PhoneOrEmailViewModel_Factory create(Provider<ProfileRepo> profileRepoProvider) {
    return new PhoneOrEmailViewModel_Factory(profileRepoProvider);
  }

  /**
   * Static, so callers that already hold a ProfileRepo can build the view model without going
   * through a provider.
   */
  public static PhoneOrEmailViewModel newInstance(ProfileRepo profileRepo) {
    return new PhoneOrEmailViewModel(profileRepo);
  }
}
