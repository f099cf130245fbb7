/*
 * Dagger factory for CartViewModel. get() resolves a CartRepo through the held provider and hands
 * it to newInstance(), which calls the constructor directly.
 */
package com.alrovik.ui.cart;

import com.alrovik.data.network.repo.CartRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<CartRepo> cartRepoProvider;

  public CartViewModel_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public CartViewModel get() {
    // The provider is read on every call, so every call yields a fresh CartViewModel.
    return newInstance(cartRepoProvider.get());
  }

  public static CartViewModel_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new CartViewModel_Factory(cartRepoProvider);
  }

  public static CartViewModel newInstance(CartRepo cartRepo) {
    return new CartViewModel(cartRepo);
  }
}
