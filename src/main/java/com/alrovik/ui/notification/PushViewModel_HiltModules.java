/*
 * Registers PushViewModel with Hilt's view-model maps under a @LazyClassKey for the class.
 * BindsModule adds the instance as a ViewModel, and KeyModule adds a true flag under the same key.
 */
package com.alrovik.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PushViewModel_HiltModules {
  /**
   * The constructor is private, so only the nested modules are used.
   */
  private PushViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PushViewModel.class)
    public abstract ViewModel binds(PushViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PushViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
