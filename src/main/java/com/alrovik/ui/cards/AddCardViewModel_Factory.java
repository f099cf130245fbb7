/*
 * Builds AddCardViewModel instances for Dagger. A CardRepo is taken from the stored provider at
 * call time and passed to the constructor.
 */
package com.alrovik.ui.cards;

import com.alrovik.data.network.repo.CardRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  private final Provider<CardRepo> cardRepoProvider;

  public AddCardViewModel_Factory(Provider<CardRepo> cardRepoProvider) {
    this.cardRepoProvider = cardRepoProvider;
  }

  @Override
  public AddCardViewModel get() {
    // Each call asks the provider again and returns a new view model. Nothing is cached here, so
    // sharing depends on the provider's scope.
    return newInstance(cardRepoProvider.get());
  }

  public static AddCardViewModel_Factory create(Provider<CardRepo> cardRepoProvider) {
    return new AddCardViewModel_Factory(cardRepoProvider);
  }

  public static AddCardViewModel newInstance(CardRepo cardRepo) {
    return new AddCardViewModel(cardRepo);
  }
}
