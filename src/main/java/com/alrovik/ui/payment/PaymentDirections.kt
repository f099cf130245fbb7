/*
 * Builds the NavDirections used to leave the Payment screen, one per navigation action. Each
 * companion factory wraps its arguments in a private data class that pairs an action id from R.id
 * with a Bundle, which NavController reads when navigating. The Bundle keys must match the
 * argument names declared on each destination, and the value types must match too: customer_id
 * goes in as an Int for verification but as a String for the web view.
 */
package com.alrovik.ui.payment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.alrovik.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class PaymentDirections private constructor() {
    companion object {
        /**
         * redirectTo defaults to the four-letter text "null", not a null reference, so the home
         * destination receives that string when no value is given.
         */
        fun actionPaymentToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false): NavDirections =
            ActionPaymentToHome(redirectTo, isFromRecorder)

        fun actionPaymentToAddcard(fromCredit: Boolean): NavDirections = ActionPaymentToAddcard(fromCredit)

        fun actionPaymentToWebview(resId: String, customerId: String, amount: String): NavDirections =
            ActionPaymentToWebview(resId, customerId, amount)

        fun actionPaymentToVerifyfragment(
            customerId: Int,
            firstName: String,
            lastName: String,
            username: String,
            customerPhone: String,
            type: String,
            fromAuth: Boolean
        ): NavDirections = ActionPaymentToVerifyfragment(
            customerId, firstName, lastName, username, customerPhone,
            type, fromAuth
        )

        fun actionPaymentToTrackorder(orderId: String, fromPayment: Boolean): NavDirections =
            ActionPaymentToTrackorder(orderId, fromPayment)
    }

    private data class ActionPaymentToHome(
        val redirectTo: String? = "null", val isFromRecorder: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_payment_to_home

        /**
         * A new Bundle is built on every read, so each navigation gets its own instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("redirectTo", this.redirectTo)
                result.putBoolean("isFromRecorder", this.isFromRecorder)
                return result
            }
    }

    private data class ActionPaymentToAddcard(
        val fromCredit: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_payment_to_addcard

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle key from_credit differs in form from the property name, and only the
                // key reaches the destination.
                result.putBoolean("from_credit", this.fromCredit)
                return result
            }
    }

    private data class ActionPaymentToWebview(
        val resId: String, val customerId: String, val amount: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_payment_to_webview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("res_id", this.resId)
                result.putString("customer_id", this.customerId)
                result.putString("amount", this.amount)
                return result
            }
    }

    private data class ActionPaymentToVerifyfragment(
        val customerId: Int,
        val firstName: String,
        val lastName: String,
        val username: String,
        val customerPhone: String,
        val type: String,
        val fromAuth: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_payment_to_verifyfragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored with putInt, so a reader that uses getString for this key gets no value.
                result.putInt("customer_id", this.customerId)
                result.putString("first_name", this.firstName)
                result.putString("last_name", this.lastName)
                result.putString("username", this.username)
                result.putString("customer_phone", this.customerPhone)
                result.putString("type", this.type)
                result.putBoolean("fromAuth", this.fromAuth)
                return result
            }
    }

    private data class ActionPaymentToTrackorder(
        val orderId: String,
        val fromPayment: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_payment_to_trackorder

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // OrderPlacedAnimatorListener builds this action with the Payment order id and
                // fromPayment set to true after an order is placed.
                result.putString("orderId", this.orderId)
                result.putBoolean("fromPayment", this.fromPayment)
                return result
            }
    }
}
