/*
 * Stores the key-module entry's lazy map key as the fully qualified view model class name.
 */
package com.alrovik.ui.maintenance;

public final class MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MaintenanceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.alrovik.ui.maintenance.MaintenanceViewModel";
}
