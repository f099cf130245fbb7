/*
 * Supplies the maintenance screen's two navigation actions as argument-free directions, each
 * holding only an action id; the private constructor leaves the companion functions as the only
 * entry.
 */
package com.alrovik.ui.maintenance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

/** Navigation actions from the maintenance screen. */
class MaintenanceDirections private constructor() {
  companion object {
    fun actionMaintenanceToUpdate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maintenance_to_update)

    fun actionMaintenanceToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maintenance_to_splash)
  }
}
