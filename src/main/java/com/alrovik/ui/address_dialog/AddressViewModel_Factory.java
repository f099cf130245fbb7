/*
 * Builds AddressViewModel instances: each get() takes an AddressRepo from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.alrovik.ui.address_dialog;

import com.alrovik.data.network.repo.AddressRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<AddressRepo> addressRepoProvider;

  public AddressViewModel_Factory(Provider<AddressRepo> addressRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public AddressViewModel get() {
    // The repo is requested on every call rather than once in the constructor, so each call yields
    // a fresh view model.
    return newInstance(addressRepoProvider.get());
  }

  public static AddressViewModel_Factory create(Provider<AddressRepo> addressRepoProvider) {
    return new AddressViewModel_Factory(addressRepoProvider);
  }

  public static AddressViewModel newInstance(AddressRepo addressRepo) {
    return new AddressViewModel(addressRepo);
  }
}
