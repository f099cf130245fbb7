/*
 * Builds DeliverableViewModel instances from an AddressRepo: get() asks the stored provider for a
 * repo and passes it through newInstance to the constructor.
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
public final class DeliverableViewModel_Factory implements Factory<DeliverableViewModel> {
  private final Provider<AddressRepo> addressRepoProvider;

  public DeliverableViewModel_Factory(Provider<AddressRepo> addressRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public DeliverableViewModel get() {
    // The provider is asked on each call, not when the factory is built, so every call returns a
    // new view model.
    return newInstance(addressRepoProvider.get());
  }

  public static DeliverableViewModel_Factory create(Provider<AddressRepo> addressRepoProvider) {
    return new DeliverableViewModel_Factory(addressRepoProvider);
  }

  public static DeliverableViewModel newInstance(AddressRepo addressRepo) {
    return new DeliverableViewModel(addressRepo);
  }
}
