/*
 * Places NewAddressViewModel under one class key in two maps: one holds the view model and the
 * other holds a boolean.
 */
package com.alrovik.ui.address_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewAddressViewModel_HiltModules {
  private NewAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * With no body, the method passes the injected NewAddressViewModel through as the ViewModel
     * value for this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewAddressViewModel.class)
    public abstract ViewModel binds(NewAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Only the map key matters; the value is a placeholder.
    @Provides
    @IntoMap
    @LazyClassKey(NewAddressViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
