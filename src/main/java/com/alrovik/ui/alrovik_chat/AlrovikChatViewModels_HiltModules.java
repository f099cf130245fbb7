/*
 * Registers AlrovikChatViewModels under its class key in two Dagger map multibindings: KeyModule
 * adds a constant true to a Boolean map, and BindsModule maps the same key to the view model
 * itself as a ViewModel.
 */
package com.alrovik.ui.alrovik_chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlrovikChatViewModels_HiltModules {
  private AlrovikChatViewModels_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlrovikChatViewModels.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlrovikChatViewModels.class)
    public abstract ViewModel binds(AlrovikChatViewModels vm);
  }
}
