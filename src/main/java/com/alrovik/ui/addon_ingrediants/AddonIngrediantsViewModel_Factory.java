/*
 * Builds AddonIngrediantsViewModel instances: create() wraps a repo provider in a factory, and
 * each get() pulls a repo and hands it to newInstance, which runs the constructor.
 */
package com.alrovik.ui.addon_ingrediants;

import com.alrovik.data.network.repo.AddonIngrediantRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddonIngrediantsViewModel_Factory implements Factory<AddonIngrediantsViewModel> {
  private final Provider<AddonIngrediantRepo> addonIngrediantRepoProvider;

  public AddonIngrediantsViewModel_Factory(
      Provider<AddonIngrediantRepo> addonIngrediantRepoProvider) {
    this.addonIngrediantRepoProvider = addonIngrediantRepoProvider;
  }

  @Override
  public AddonIngrediantsViewModel get() {
    // The repo is fetched on each call, not when the factory is built, so every call returns a new
    // view model built from whatever the provider returns at that moment.
    return newInstance(addonIngrediantRepoProvider.get());
  }

  public static AddonIngrediantsViewModel_Factory create(
      Provider<AddonIngrediantRepo> addonIngrediantRepoProvider) {
    return new AddonIngrediantsViewModel_Factory(addonIngrediantRepoProvider);
  }

  public static AddonIngrediantsViewModel newInstance(AddonIngrediantRepo addonIngrediantRepo) {
    return new AddonIngrediantsViewModel(addonIngrediantRepo);
  }
}
