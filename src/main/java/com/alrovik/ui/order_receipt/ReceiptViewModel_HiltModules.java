/*
 * Registers ReceiptViewModel with Dagger through two map contributions under the same lazy class
 * key: one maps the key to the view model as a ViewModel, the other maps it to true.
 */
package com.alrovik.ui.order_receipt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/** A collection of {@link dagger.Module}s for the view model. This class is generated. */
public final class ReceiptViewModel_HiltModules {
  private ReceiptViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ReceiptViewModel.class)
    public abstract ViewModel binds(ReceiptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value is a constant true, so only the key carries information, and the key can be listed
     * without building the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReceiptViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
