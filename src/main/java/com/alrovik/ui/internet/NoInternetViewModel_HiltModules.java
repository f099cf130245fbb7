/*
 * Adds NoInternetViewModel to two Dagger map multibindings keyed lazily by its class: one binds it
 * as a ViewModel, and one maps it to a constant true.
 */
package com.alrovik.ui.internet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoInternetViewModel_HiltModules {
  private NoInternetViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoInternetViewModel.class)
    public abstract ViewModel binds(NoInternetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoInternetViewModel.class)
    public static boolean provide() {
      // The value is constant; the class key is what marks the view model.
      return true;
    }
  }
}
