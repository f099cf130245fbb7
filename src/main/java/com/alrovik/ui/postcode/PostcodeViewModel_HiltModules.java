/*
 * Registers PostcodeViewModel in two Dagger maps under one lazy class key: BindsModule maps the
 * key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.alrovik.ui.postcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/** A collection of {@link dagger.Module}s for the view model. This class is generated. */
public final class PostcodeViewModel_HiltModules {
  private PostcodeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PostcodeViewModel.class)
    public abstract ViewModel binds(PostcodeViewModel vm);
  }

  /**
   * Concrete with a static provider, so Dagger can call provide without building a module
   * instance.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PostcodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
