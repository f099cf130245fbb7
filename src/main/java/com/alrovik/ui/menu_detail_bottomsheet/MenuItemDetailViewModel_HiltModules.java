/*
 * Adds MenuItemDetailViewModel to two Dagger map multibindings keyed lazily by its class: one
 * binds it as a ViewModel, and one maps it to a constant true.
 */
package com.alrovik.ui.menu_detail_bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuItemDetailViewModel_HiltModules {
  private MenuItemDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MenuItemDetailViewModel.class)
    public abstract ViewModel binds(MenuItemDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MenuItemDetailViewModel.class)
    public static boolean provide() {
      // The value is constant; the class key is what marks this view model.
      return true;
    }
  }
}
