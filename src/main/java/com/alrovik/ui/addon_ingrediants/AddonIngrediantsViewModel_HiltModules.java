/*
 * Registers AddonIngrediantsViewModel under one class key in two maps: one map holds the view
 * model itself, and the other holds a boolean flag.
 */
package com.alrovik.ui.addon_ingrediants;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddonIngrediantsViewModel_HiltModules {
  private AddonIngrediantsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddonIngrediantsViewModel.class)
    public abstract ViewModel binds(AddonIngrediantsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Only the map key matters; the value is a placeholder.
    @Provides
    @IntoMap
    @LazyClassKey(AddonIngrediantsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
