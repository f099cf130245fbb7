/*
 * Supplies a CartItemDao by taking an AppDatabase from the injected provider and passing it to
 * AppModule.INSTANCE.provideCartDao.
 */
package com.alrovik.di;

import com.alrovik.data.local.dao.CartItemDao;
import com.alrovik.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideCartDaoFactory implements Factory<CartItemDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideCartDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CartItemDao get() {
    // Each call asks the database provider again and returns the DAO exactly as the module gives
    // it, with no null check.
    return provideCartDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideCartDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideCartDaoFactory(appDatabaseProvider);
  }

  public static CartItemDao provideCartDao(AppDatabase appDatabase) {
    return AppModule.INSTANCE.provideCartDao(appDatabase);
  }
}
