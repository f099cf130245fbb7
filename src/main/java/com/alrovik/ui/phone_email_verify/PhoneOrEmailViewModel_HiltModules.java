/*
 * Puts PhoneOrEmailViewModel into Dagger multibinding maps under its lazy class key: BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.alrovik.ui.phone_email_verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/** A collection of {@link dagger.Module}s for the view model. This class is generated. */
public final class PhoneOrEmailViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated, because it only groups the
   * two nested modules.
   */
  private PhoneOrEmailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PhoneOrEmailViewModel.class)
    public abstract ViewModel binds(PhoneOrEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PhoneOrEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
