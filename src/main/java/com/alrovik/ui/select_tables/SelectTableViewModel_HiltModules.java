/*
 * Declares two Dagger modules that register SelectTableViewModel in maps keyed by its class: one
 * binds the injected instance as a ViewModel, the other adds a constant true under the same key.
 */
package com.alrovik.ui.select_tables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectTableViewModel_HiltModules {
  /**
   * Never instantiated; the private constructor leaves the class as a holder for the nested
   * modules.
   */
  private SelectTableViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectTableViewModel.class)
    public abstract ViewModel binds(SelectTableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectTableViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
