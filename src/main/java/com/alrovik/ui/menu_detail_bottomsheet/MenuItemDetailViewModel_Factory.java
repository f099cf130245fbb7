/*
 * Builds MenuItemDetailViewModel instances for Dagger by taking a MenuDetailRepo from the held
 * provider and passing it to the constructor.
 */
package com.alrovik.ui.menu_detail_bottomsheet;

import com.alrovik.data.network.repo.MenuDetailRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MenuItemDetailViewModel_Factory implements Factory<MenuItemDetailViewModel> {
  private final Provider<MenuDetailRepo> menuRepoProvider;

  public MenuItemDetailViewModel_Factory(Provider<MenuDetailRepo> menuRepoProvider) {
    this.menuRepoProvider = menuRepoProvider;
  }

  @Override
  public MenuItemDetailViewModel get() {
    // The provider is called on each get(), so every call yields a fresh view model; whether the
    // MenuDetailRepo is shared depends on the provider's scope.
    return newInstance(menuRepoProvider.get());
  }

  public static MenuItemDetailViewModel_Factory create(Provider<MenuDetailRepo> menuRepoProvider) {
    return new MenuItemDetailViewModel_Factory(menuRepoProvider);
  }

  public static MenuItemDetailViewModel newInstance(MenuDetailRepo menuRepo) {
    return new MenuItemDetailViewModel(menuRepo);
  }
}
