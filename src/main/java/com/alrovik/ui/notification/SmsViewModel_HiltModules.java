/*
 * Registers SmsViewModel with Hilt's view-model maps under a @LazyClassKey for the class.
 * BindsModule adds the instance as a ViewModel, and KeyModule adds a true flag under the same key.
 */
package com.alrovik.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmsViewModel_HiltModules {
  /**
   * The constructor is private, so only the nested modules are used.
   */
  private SmsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmsViewModel.class)
    public abstract ViewModel binds(SmsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SmsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
