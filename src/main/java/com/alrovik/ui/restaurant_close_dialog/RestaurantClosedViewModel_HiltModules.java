/*
 * Registers RestaurantClosedViewModel with Dagger through two modules that share its lazy class
 * key. BindsModule contributes the view model to a ViewModel map, and KeyModule contributes a
 * constant true to a Boolean map.
 */
package com.alrovik.ui.restaurant_close_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RestaurantClosedViewModel_HiltModules {
  private RestaurantClosedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RestaurantClosedViewModel.class)
    public abstract ViewModel binds(RestaurantClosedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RestaurantClosedViewModel.class)
    public static boolean provide() {
      // The flag is always true; presence of the key is what matters.
      return true;
    }
  }
}
