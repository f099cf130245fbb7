/*
 * Declares two Dagger modules that register ReservationViewModel under a lazy class key.
 * BindsModule puts the injected instance into a map of ViewModel, and KeyModule puts the value
 * true under the same key, so both maps hold an entry for this class.
 */
package com.alrovik.ui.reservation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationViewModel_HiltModules {
  private ReservationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationViewModel.class)
    public abstract ViewModel binds(ReservationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
