/*
 * Registers DineInScanViewModel in two Dagger map multibindings that share one lazy class key.
 * BindsModule adds the view model as a ViewModel entry, and KeyModule adds a constant true flag
 * under that key.
 */
package com.alrovik.ui.dinein_scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DineInScanViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two nested modules.
   */
  private DineInScanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DineInScanViewModel.class)
    public abstract ViewModel binds(DineInScanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DineInScanViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
