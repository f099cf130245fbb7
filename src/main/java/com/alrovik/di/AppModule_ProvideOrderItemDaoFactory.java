/*
 * Supplies an OrderItemDao by reading an AppDatabase from the injected provider and delegating to
 * AppModule.INSTANCE.provideOrderItemDao; create wraps a provider in a new factory.
 */
package com.alrovik.di;

import com.alrovik.data.local.dao.OrderItemDao;
import com.alrovik.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideOrderItemDaoFactory implements Factory<OrderItemDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideOrderItemDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrderItemDao get() {
    // The database is fetched on every get, and the DAO is passed on unchecked, so a null from the
    // module reaches the caller.
    return provideOrderItemDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideOrderItemDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideOrderItemDaoFactory(appDatabaseProvider);
  }

  public static OrderItemDao provideOrderItemDao(AppDatabase appDatabase) {
    return AppModule.INSTANCE.provideOrderItemDao(appDatabase);
  }
}
