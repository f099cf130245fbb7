/*
 * Builds NewAddressViewModel instances: get() takes an AddressRepo from the stored provider and
 * passes it through newInstance to the constructor.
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
public final class NewAddressViewModel_Factory implements Factory<NewAddressViewModel> {
  private final Provider<AddressRepo> addressRepoProvider;

  public NewAddressViewModel_Factory(Provider<AddressRepo> addressRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public NewAddressViewModel get() {
    // A repo is requested on every call, so each call returns its own new view model.
    return newInstance(addressRepoProvider.get());
  }

  public static NewAddressViewModel_Factory create(Provider<AddressRepo> addressRepoProvider) {
    return new NewAddressViewModel_Factory(addressRepoProvider);
  }

  public static NewAddressViewModel newInstance(AddressRepo addressRepo) {
    return new NewAddressViewModel(addressRepo);
  }
}
