/*
 * Produces SignupViewModel instances, fetching a SignupRepo from the provider on every get() and
 * passing it to the constructor through newInstance.
 */
package com.alrovik.ui.signup;

import com.alrovik.data.network.repo.SignupRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<SignupRepo> signupRepoProvider;

  public SignupViewModel_Factory(Provider<SignupRepo> signupRepoProvider) {
    this.signupRepoProvider = signupRepoProvider;
  }

  @Override
  public SignupViewModel get() {
    return newInstance(signupRepoProvider.get());
  }

  /**
   * Only wraps the provider; no repository is fetched until get() runs.
   */
  public static SignupViewModel_Factory create(Provider<SignupRepo> signupRepoProvider) {
    return new SignupViewModel_Factory(signupRepoProvider);
  }

  public static SignupViewModel newInstance(SignupRepo signupRepo) {
    return new SignupViewModel(signupRepo);
  }
}
