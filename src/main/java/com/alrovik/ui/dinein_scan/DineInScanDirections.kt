/*
 * Creates the NavDirections for the two actions out of the dine-in scan screen. Each factory
 * returns a private data class that holds its values. Reading arguments packs those values into a
 * new Bundle under fixed keys, and actionId names the action.
 */
package com.alrovik.ui.dinein_scan

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

/** Navigation actions from the dine-in scan screen; keys are those its destinations read. */
class DineInScanDirections private constructor() {
  /**
   * The tables value travels as one string under "tables" and is read back with getString.
   */
  private data class ActionScanToTable(
    val tables: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_scan_to_table

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tables", this.tables)
        return result
      }
  }

  /**
   * Here the created order is an Int under "createdOrderId" and the restaurant goes under
   * "restaurantId", so receivers read those keys with getInt and getString.
   */
  private data class ActionScanToHome(
    val qrCode: String,
    val tableNumber: String,
    val tableId: String,
    val guests: Int,
    val createdOrderId: Int,
    val fromHistory: Boolean,
    val restaurantId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_scan_to_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("qrCode", this.qrCode)
        result.putString("tableNumber", this.tableNumber)
        result.putString("tableId", this.tableId)
        result.putInt("guests", this.guests)
        result.putInt("createdOrderId", this.createdOrderId)
        result.putBoolean("fromHistory", this.fromHistory)
        result.putString("restaurantId", this.restaurantId)
        return result
      }
  }

  companion object {
    fun actionScanToTable(tables: String): NavDirections = ActionScanToTable(tables)

    fun actionScanToHome(
      qrCode: String,
      tableNumber: String,
      tableId: String,
      guests: Int,
      createdOrderId: Int,
      fromHistory: Boolean,
      restaurantId: String
    ): NavDirections = ActionScanToHome(qrCode, tableNumber, tableId, guests, createdOrderId,
        fromHistory, restaurantId)
  }
}
