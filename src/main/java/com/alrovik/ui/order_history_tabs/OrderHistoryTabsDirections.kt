/*
 * Builds the navigation actions that lead away from the order-history tabs screen, each pairing a
 * fixed action id with a Bundle of arguments. Callers use only the companion's factory methods,
 * because the class constructor and every direction class are private. Each factory returns a
 * NavDirections, backed either by one of the private data classes or by an argument-free action.
 * Each data class builds its Bundle from its own properties, so equal values give equal
 * directions.
 */
package com.alrovik.ui.order_history_tabs

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

/**
 * The private constructor means this class is never instantiated; it serves only as a holder for
 * the companion factories.
 */
class OrderHistoryTabsDirections private constructor() {
    companion object {
        fun ordersToTrackOrders(orderId: String): NavDirections {
            return OrdersToTrackOrders(orderId)
        }

        fun ordersToOrderReceipt(orderId: String): NavDirections {
            return OrdersToOrderReceipt(orderId)
        }

        /**
         * The default for redirectTo is the text "null", not a null reference, so the destination
         * gets a non-null string unless a caller passes null explicitly.
         */
        fun ordersToHome(
            resId: String,
            resName: String,
            redirectTo: String? = "null",
            isFromRecorder: Boolean = false
        ): NavDirections {
            return OrdersToHome(resId, resName,redirectTo,isFromRecorder)
        }

        fun actionHistoryToDineinhome(
            qrCode: String,
            tableNumber: String,
            tableId: String,
            guests: Int,
            createdOrderId: Int,
            fromHistory: Boolean,
            restaurantId: String
        ): NavDirections {
            return ActionHistoryToDineinhome(
                qrCode,
                tableNumber,
                tableId,
                guests,
                createdOrderId,
                fromHistory,
                restaurantId
            )
        }

        fun actionHistoryToOrderview(
            orderId: String,
            guests: Int,
            tableNumber: String
        ): NavDirections {
            return ActionHistoryToOrderview(orderId, guests, tableNumber)
        }

        fun actionOrderHistoryToCartCheckout(): NavDirections {
          // This action takes no arguments, so the library's ActionOnlyNavDirections carries just
          // the id and supplies an empty Bundle.
          return ActionOnlyNavDirections(R.id.action_order_history_to_cart_checkout)
        }
    }

    /**
     * The arguments getter builds a new Bundle on every read, so changes a caller makes to one
     * returned Bundle never reach this object or later reads.
     */
    private data class OrdersToTrackOrders(val orderId: String) : NavDirections {
        override val actionId: Int
            get() = R.id.orders_to_track_orders

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                return result
            }
    }

    private data class OrdersToOrderReceipt(val orderId: String) : NavDirections {
        override val actionId: Int
            get() = R.id.orders_to_order_receipt

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                return result
            }
    }

    /**
     * The defaults repeat those of ordersToHome, so a direction built here without the last two
     * values matches one built through the factory.
     */
    private data class OrdersToHome(
        val resId: String,
        val resName: String,
        val redirectTo: String? = "null",
        val isFromRecorder: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.orders_to_home

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("resId", this.resId)
                // This key is "res_name", unlike the camel-case keys around it, and renaming the
                // property leaves the key unchanged.
                result.putString("res_name", this.resName)
                result.putString("redirectTo", this.redirectTo)
                result.putBoolean("isFromRecorder", this.isFromRecorder)
                return result
            }
    }

    /**
     * The table, guest and order details of a dine-in order are carried over, and fromHistory
     * marks that the navigation started from this screen.
     */
    private data class ActionHistoryToDineinhome(
        val qrCode: String,
        val tableNumber: String,
        val tableId: String,
        val guests: Int,
        val createdOrderId: Int,
        val fromHistory: Boolean,
        val restaurantId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_history_to_dineinhome

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("qrCode", this.qrCode)
                result.putString("tableNumber", this.tableNumber)
                result.putString("tableId", this.tableId)
                // The guests and createdOrderId values are stored as Int, so a reader must use
                // getInt, which returns 0 when the key is absent.
                result.putInt("guests", this.guests)
                result.putInt("createdOrderId", this.createdOrderId)
                result.putBoolean("fromHistory", this.fromHistory)
                result.putString("restaurantId", this.restaurantId)
                return result
            }
    }

    /**
     * The order id, guest count and table number are carried to the order view; guests is again
     * stored with putInt.
     */
    private data class ActionHistoryToOrderview(
        val orderId: String,
        val guests: Int,
        val tableNumber: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_history_to_orderview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", this.orderId)
                result.putInt("guests", this.guests)
                result.putString("tableNumber", this.tableNumber)
                return result
            }
    }
}
