/*
 * Supplies the OkHttpClient made by AppModule.provideOkHttpClientWithTokens; with no inputs, one
 * shared factory serves every caller.
 */
package com.alrovik.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientWithTokensFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientWithTokens();
  }

  public static AppModule_ProvideOkHttpClientWithTokensFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientWithTokens() {
    // Throws if the module returns null, so callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClientWithTokens());
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideOkHttpClientWithTokensFactory INSTANCE = new AppModule_ProvideOkHttpClientWithTokensFactory();
  }
}
