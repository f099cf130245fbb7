/*
 * Creates RestaurantChatViewModel instances for Dagger: get() pulls a RestaurantChatRepo from the
 * stored Provider and hands it to newInstance, which runs the constructor.
 */
package com.alrovik.ui.restaurant_chat;

import com.alrovik.data.network.repo.RestaurantChatRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantChatViewModel_Factory implements Factory<RestaurantChatViewModel> {
  private final Provider<RestaurantChatRepo> restaurantChatRepoProvider;

  public RestaurantChatViewModel_Factory(
      Provider<RestaurantChatRepo> restaurantChatRepoProvider) {
    this.restaurantChatRepoProvider = restaurantChatRepoProvider;
  }

  @Override
  public RestaurantChatViewModel get() {
    // The provider is queried on each call, so every get() produces a distinct view model even
    // when the repo binding is scoped and shared.
    return newInstance(restaurantChatRepoProvider.get());
  }

  public static RestaurantChatViewModel_Factory create(
      Provider<RestaurantChatRepo> restaurantChatRepoProvider) {
    return new RestaurantChatViewModel_Factory(restaurantChatRepoProvider);
  }

  // Lets a caller that already has a repo build the view model without going through a Provider.
  public static RestaurantChatViewModel newInstance(RestaurantChatRepo restaurantChatRepo) {
    return new RestaurantChatViewModel(restaurantChatRepo);
  }
}
