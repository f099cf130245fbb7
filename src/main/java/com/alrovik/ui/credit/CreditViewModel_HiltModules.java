/*
 * Registers CreditViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule adds the view model itself as a ViewModel entry, and KeyModule adds a constant true
 * flag.
 */
package com.alrovik.ui.credit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two nested modules.
   */
  private CreditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditViewModel.class)
    public abstract ViewModel binds(CreditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
