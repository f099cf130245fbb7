/*
 * Produces RewardsViewModel instances for Dagger. get() requests a ReferralRepo from the stored
 * Provider and forwards it to newInstance, which calls the constructor; the wider warning
 * suppression changes nothing at run time.
 */
package com.alrovik.ui.rewards;

import com.alrovik.data.network.repo.ReferralRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<ReferralRepo> referralRepoProvider;

  public RewardsViewModel_Factory(Provider<ReferralRepo> referralRepoProvider) {
    this.referralRepoProvider = referralRepoProvider;
  }

  @Override
  public RewardsViewModel get() {
    // Each call queries the provider again and returns a separate view model; whether the
    // ReferralRepo is shared depends on its binding's scope.
    return newInstance(referralRepoProvider.get());
  }

  public static RewardsViewModel_Factory create(Provider<ReferralRepo> referralRepoProvider) {
    return new RewardsViewModel_Factory(referralRepoProvider);
  }

  // Useful when a repo is already at hand and no Provider is needed.
  public static RewardsViewModel newInstance(ReferralRepo referralRepo) {
    return new RewardsViewModel(referralRepo);
  }
}
