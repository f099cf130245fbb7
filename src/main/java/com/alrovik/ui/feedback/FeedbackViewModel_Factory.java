/*
 * Builds FeedbackViewModel objects for Dagger. get pulls a FeedbackRepo from the stored provider
 * on every call and passes it to the static newInstance. newInstance does the construction and can
 * also be called directly with a repo already in hand.
 */
package com.alrovik.ui.feedback;

import com.alrovik.data.network.repo.FeedbackRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackRepo> feedbackRepoProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackRepo> feedbackRepoProvider) {
    this.feedbackRepoProvider = feedbackRepoProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Nothing is cached in this factory, so each call yields a new view model.
    return newInstance(feedbackRepoProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<FeedbackRepo> feedbackRepoProvider) {
    return new FeedbackViewModel_Factory(feedbackRepoProvider);
  }

  public static FeedbackViewModel newInstance(FeedbackRepo feedbackRepo) {
    return new FeedbackViewModel(feedbackRepo);
  }
}
