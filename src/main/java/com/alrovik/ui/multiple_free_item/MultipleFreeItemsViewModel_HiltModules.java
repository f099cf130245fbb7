/*
 * Registers MultipleFreeItemsViewModel in Hilt's view-model maps, with both entries keyed by the
 * class through @LazyClassKey. BindsModule contributes the instance itself as a ViewModel, and
 * KeyModule contributes a true flag under the same key.
 */
package com.alrovik.ui.multiple_free_item;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MultipleFreeItemsViewModel_HiltModules {
  /**
   * The constructor is private, so the outer holder is never instantiated and only its nested
   * modules are used.
   */
  private MultipleFreeItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MultipleFreeItemsViewModel.class)
    public abstract ViewModel binds(MultipleFreeItemsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultipleFreeItemsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
