/*
 * Registers VoucherListViewModel in two Dagger map multibindings under one lazy class key.
 * BindsModule maps the key to the injected instance as a ViewModel, and KeyModule maps the same
 * key to true. Private constructors keep the outer class and both modules from being instantiated.
 */
package com.alrovik.ui.voucher_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VoucherListViewModel_HiltModules {
  private VoucherListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VoucherListViewModel.class)
    public abstract ViewModel binds(VoucherListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoucherListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
