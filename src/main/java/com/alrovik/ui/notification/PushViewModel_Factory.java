/*
 * Builds PushViewModel instances for Dagger. create wraps a NotificationRepo provider, and each
 * get takes a repo from it and passes it to newInstance, which calls the constructor directly.
 */
package com.alrovik.ui.notification;

import com.alrovik.data.network.repo.NotificationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushViewModel_Factory implements Factory<PushViewModel> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  public PushViewModel_Factory(Provider<NotificationRepo> notificationRepoProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
  }

  @Override
  public PushViewModel get() {
    // The provider is asked again on each call, so every get yields a separate view model.
    return newInstance(notificationRepoProvider.get());
  }

  public static PushViewModel_Factory create(
      Provider<NotificationRepo> notificationRepoProvider) {
    return new PushViewModel_Factory(notificationRepoProvider);
  }

  public static PushViewModel newInstance(NotificationRepo notificationRepo) {
    return new PushViewModel(notificationRepo);
  }
}
