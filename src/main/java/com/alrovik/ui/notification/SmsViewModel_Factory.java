/*
 * Builds SmsViewModel instances for Dagger. create wraps a NotificationRepo provider, and each get
 * takes a repo from it and passes it to newInstance, which calls the constructor directly.
 */
package com.alrovik.ui.notification;

import com.alrovik.data.network.repo.NotificationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmsViewModel_Factory implements Factory<SmsViewModel> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  public SmsViewModel_Factory(Provider<NotificationRepo> notificationRepoProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
  }

  @Override
  public SmsViewModel get() {
    // The provider is asked again on each call, so every get yields a separate view model.
    return newInstance(notificationRepoProvider.get());
  }

  public static SmsViewModel_Factory create(Provider<NotificationRepo> notificationRepoProvider) {
    return new SmsViewModel_Factory(notificationRepoProvider);
  }

  public static SmsViewModel newInstance(NotificationRepo notificationRepo) {
    return new SmsViewModel(notificationRepo);
  }
}
