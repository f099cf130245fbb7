/*
 * Builds the navigation requests the cart screen hands to the Navigation component. Each companion
 * factory returns a NavDirections that pairs an action id from R.id with a Bundle of arguments.
 * Destinations that need data get a private data class, whose arguments getter writes its fields
 * into a fresh Bundle under fixed keys, and the target screen must read them back with the same
 * names. The other destinations use ActionOnlyNavDirections, which carries the id alone. Callers
 * only see NavDirections, so adding a destination with arguments means adding a data class and a
 * companion factory.
 */
package com.alrovik.ui.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R
import java.io.Serializable

/**
 * The private constructor means the class can't be created; it only holds the companion factories.
 */
class CartCheckoutDirections private constructor() {
    /**
     * Because this is a data class, two directions with the same slotTimes and selectedSlot are
     * equal.
     */
    private data class ActionCartToTimeslot(val slotTimes: String, val selectedSlot: String) :
        NavDirections {
        override val actionId: Int = R.id.action_cart_to_timeslot

        /**
         * The getter builds a new Bundle on every read, so edits to a returned bundle don't show
         * up in later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slotTimes", this.slotTimes)
                result.putString("selectedSlot", this.selectedSlot)
                return result
            }
    }

    private data class ActionCartToResclose(val message: String, val shouldGoBack: Boolean) :
        NavDirections {
        override val actionId: Int = R.id.action_cart_to_resclose

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("message", this.message)
                result.putBoolean("shouldGoBack", this.shouldGoBack)
                return result
            }
    }

    private data class ActionCartToMenu(val menuData: String, val isDineIn: Boolean) :
        NavDirections {
        override val actionId: Int = R.id.action_cart_to_menu

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key is snake_case while isDineIn is camelCase, and the receiving screen
                // must use these exact spellings.
                result.putString("menu_data", this.menuData)
                result.putBoolean("isDineIn", this.isDineIn)
                return result
            }
    }

    private data class ActionCartToPayment(val placeOrderData: Bundle) : NavDirections {
        override val actionId: Int = R.id.action_cart_to_payment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Bundle implements Parcelable, so this branch nests the caller's whole order
                // bundle under place_order_data.
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                    result.putParcelable("place_order_data", this.placeOrderData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    result.putSerializable("place_order_data", this.placeOrderData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Bundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    private data class ActionCartToAddressDialog(val resId: String, val cancellable: Boolean) :
        NavDirections {
        override val actionId: Int = R.id.action_cart_to_address_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("res_id", this.resId)
                result.putBoolean("cancellable", this.cancellable)
                return result
            }
    }

    /**
     * redirectTo defaults to the four-letter text "null", not a null reference, so a receiver gets
     * a real string unless the caller passes null explicitly.
     */
    private data class ActionCartToHome(
        val resId: String,
        val resName: String,
        val redirectTo: String? = "null",
        val isFromRecorder: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_cart_to_home

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("resId", this.resId)
                result.putString("res_name", this.resName)
                // Bundle.putString accepts null, so an explicit null redirectTo is stored as a
                // null value under this key.
                result.putString("redirectTo", this.redirectTo)
                result.putBoolean("isFromRecorder", this.isFromRecorder)
                return result
            }
    }

    private data class ActionCartToFreeItem(
        val multiplePriceOffer: String,
        val offerProducts: String,
        val navigate: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_cart_to_free_item

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("multiplePriceOffer", this.multiplePriceOffer)
                result.putString("offerProducts", this.offerProducts)
                result.putBoolean("navigate", this.navigate)
                return result
            }
    }

    /**
     * orderDate defaults to an empty string but stays nullable, so a caller's null is written
     * as-is under order_date.
     */
    private data class ActionCartToVoucherList(val orderType: Int, val orderDate: String? = "") :
        NavDirections {
        override val actionId: Int = R.id.action_cart_to_voucher_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("order_type", this.orderType)
                result.putString("order_date", this.orderDate)
                return result
            }
    }

    companion object {
        /**
         * Login needs no arguments, so the generic ActionOnlyNavDirections with just the action id
         * is enough.
         */
        fun actionCartToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_cart_to_login)

        fun actionCartToTimeslot(slotTimes: String, selectedSlot: String): NavDirections =
            ActionCartToTimeslot(slotTimes, selectedSlot)

        fun actionCartToResclose(message: String, shouldGoBack: Boolean): NavDirections =
            ActionCartToResclose(message, shouldGoBack)

        fun actionCartToMenu(menuData: String, isDineIn: Boolean): NavDirections =
            ActionCartToMenu(menuData, isDineIn)

        fun actionCartToProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cart_to_profile)

        fun actionCartToPayment(placeOrderData: Bundle): NavDirections =
            ActionCartToPayment(placeOrderData)

        fun actionCartToAddressDialog(resId: String, cancellable: Boolean): NavDirections =
            ActionCartToAddressDialog(resId, cancellable)

        /**
         * These defaults match ActionCartToHome. Leaving out the last two arguments gives
         * redirectTo "null" and isFromRecorder false.
         */
        fun actionCartToHome(
            resId: String,
            resName: String,
            redirectTo: String? = "null",
            isFromRecorder: Boolean = false
        ): NavDirections = ActionCartToHome(resId, resName, redirectTo, isFromRecorder)

        /**
         * The three values go into the bundle under keys identical to the parameter names.
         */
        fun actionCartToFreeItem(
            multiplePriceOffer: String,
            offerProducts: String,
            navigate: Boolean
        ): NavDirections = ActionCartToFreeItem(multiplePriceOffer, offerProducts, navigate)

        fun actionCartToVoucherList(orderType: Int, orderDate: String? = ""): NavDirections =
            ActionCartToVoucherList(orderType, orderDate)

        fun actionCartCheckoutToDineInScan(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cart_checkout_to_dine_in_scan)

        /**
         * This has the same shape as the factory above but returns a separate action id, so
         * callers pick one by the action they need.
         */
        fun actionCartCheckoutToDineInScan2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cart_checkout_to_dine_in_scan2)
    }
}
