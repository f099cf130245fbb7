package com.alrovik.ui.maintenance;

/**
 * Entry point through which the component injects a Maintenance.
 */
public interface Maintenance_GeneratedInjector {
  /**
   * The component calls this to set the injected members of the given Maintenance.
   */
  void injectMaintenance(Maintenance maintenance);
}
