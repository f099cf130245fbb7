/*
 * Holds two Dagger modules keyed lazily by RestaurantChatViewModel's class. BindsModule places the
 * view model in a multibound ViewModel map, and KeyModule places a constant true in a Boolean map
 * under that same key.
 */
package com.alrovik.ui.restaurant_chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RestaurantChatViewModel_HiltModules {
  private RestaurantChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RestaurantChatViewModel.class)
    public abstract ViewModel binds(RestaurantChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RestaurantChatViewModel.class)
    public static boolean provide() {
      // Constant flag; the entry's key, not this value, is what the Boolean map records.
      return true;
    }
  }
}
