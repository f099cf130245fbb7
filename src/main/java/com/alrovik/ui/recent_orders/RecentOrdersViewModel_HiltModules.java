/*
 * Declares two Dagger modules that register RecentOrdersViewModel under a lazy class key.
 * BindsModule puts the injected instance into a map of ViewModel, and KeyModule puts the value
 * true under the same key, so both maps hold an entry for this class.
 */
package com.alrovik.ui.recent_orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecentOrdersViewModel_HiltModules {
  private RecentOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecentOrdersViewModel.class)
    public abstract ViewModel binds(RecentOrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecentOrdersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
