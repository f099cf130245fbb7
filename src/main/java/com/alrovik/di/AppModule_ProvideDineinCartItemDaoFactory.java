/*
 * Supplies a DineInCartItemDao: get pulls an AppDatabase from its provider and hands it to the
 * static provideDineinCartItemDao, which delegates to the shared AppModule instance.
 */
package com.alrovik.di;

import com.alrovik.data.local.dao.DineInCartItemDao;
import com.alrovik.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideDineinCartItemDaoFactory implements Factory<DineInCartItemDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideDineinCartItemDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DineInCartItemDao get() {
    // Nothing is cached here: every get fetches the database again, so whether the same DAO comes
    // back depends on what the provider and module return.
    return provideDineinCartItemDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideDineinCartItemDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideDineinCartItemDaoFactory(appDatabaseProvider);
  }

  public static DineInCartItemDao provideDineinCartItemDao(AppDatabase appDatabase) {
    return AppModule.INSTANCE.provideDineinCartItemDao(appDatabase);
  }
}
