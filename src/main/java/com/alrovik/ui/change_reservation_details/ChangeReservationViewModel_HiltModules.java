/*
 * Lazy-class-key registrations for ChangeReservationViewModel. BindsModule contributes the
 * instance to a ViewModel map, and KeyModule contributes a true marker under the same key.
 */
package com.alrovik.ui.change_reservation_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeReservationViewModel_HiltModules {
  private ChangeReservationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's class, so lookups by that class return this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChangeReservationViewModel.class)
    public abstract ViewModel binds(ChangeReservationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, so the key map has an entry matching the binding above.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChangeReservationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
