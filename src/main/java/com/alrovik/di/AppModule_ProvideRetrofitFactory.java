/*
 * Builds the Retrofit instance from two injected values, an OkHttpClient and a base URL string, by
 * passing both to AppModule.INSTANCE.provideRetrofit and rejecting a null result.
 */
package com.alrovik.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Provides the base URL string, which is passed to provideRetrofit as its second argument.
   */
  private final Provider<String> bASE_URLProvider;

  public AppModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> bASE_URLProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.bASE_URLProvider = bASE_URLProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every get, the client first and the URL second, matching the
    // parameter order of provideRetrofit.
    return provideRetrofit(okHttpClientProvider.get(), bASE_URLProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> bASE_URLProvider) {
    return new AppModule_ProvideRetrofitFactory(okHttpClientProvider, bASE_URLProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, String BASE_URL) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(okHttpClient, BASE_URL));
  }
}
