/*
 * Supplies MyPreferences built from an application Context: get reads the context from its
 * provider and passes it to AppModule.INSTANCE.providePreferences.
 */
package com.alrovik.di;

import android.content.Context;

import com.alrovik.data.local.my_preferences.MyPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory<MyPreferences> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvidePreferencesFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MyPreferences get() {
    return providePreferences(appContextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvidePreferencesFactory(appContextProvider);
  }

  public static MyPreferences providePreferences(Context appContext) {
    // A null result from the module raises an exception here instead of being injected, so
    // dependents can rely on a non-null preferences object.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferences(appContext));
  }
}
