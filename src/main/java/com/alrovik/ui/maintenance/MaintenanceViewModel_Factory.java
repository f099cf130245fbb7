/*
 * Builds MaintenanceViewModel instances for Dagger; the view model takes no dependencies, so one
 * stateless factory instance serves every request.
 */
package com.alrovik.ui.maintenance;

import dagger.internal.Factory;

public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  @Override
  public MaintenanceViewModel get() {
    // Each call constructs a new view model.
    return newInstance();
  }

  public static MaintenanceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaintenanceViewModel newInstance() {
    return new MaintenanceViewModel();
  }

  private static final class InstanceHolder {
    static final MaintenanceViewModel_Factory INSTANCE = new MaintenanceViewModel_Factory();
  }
}
