/*
 * Registers DineInViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule adds the view model as a ViewModel entry, and KeyModule adds a constant true flag.
 */
package com.alrovik.ui.dinein_home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DineInViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two nested modules.
   */
  private DineInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DineInViewModel.class)
    public abstract ViewModel binds(DineInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DineInViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
