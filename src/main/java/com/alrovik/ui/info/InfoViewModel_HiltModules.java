/*
 * Registers InfoViewModel in two Dagger map multibindings keyed lazily by its class. The first
 * maps the key to the view model as a ViewModel, and the second maps it to true.
 */
package com.alrovik.ui.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InfoViewModel_HiltModules {
  private InfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds lets Dagger reuse InfoViewModel's own binding as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InfoViewModel.class)
    public abstract ViewModel binds(InfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This is a fixed true value, so only the key's presence carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
