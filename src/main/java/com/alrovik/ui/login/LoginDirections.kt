/*
 * Builds the navigation directions for each action leaving the login screen. Every companion
 * factory wraps its arguments in a private data class implementing NavDirections: actionId names
 * the navigation action, and the arguments getter packs the fields into a Bundle under fixed keys.
 * The receiving destination must read exactly those keys with the same types. The postcode action
 * carries no arguments, so it uses ActionOnlyNavDirections instead.
 */
package com.alrovik.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrovik.R

/**
 * With a private constructor, the class is only reached through its companion factories.
 */
class LoginDirections private constructor() {
    /**
     * Being a data class gives equality by field values, so two directions built with the same
     * arguments compare equal.
     */
    private data class LoginToVerifyEmailOtpBottomsheet(
        val type: String,
        val fromForgotPassword: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.login_to_verify_email_otp_bottomsheet

        /**
         * The getter builds a new Bundle on each access, so changing a returned Bundle never
         * affects later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("type", this.type)
            result.putBoolean("fromForgotPassword", this.fromForgotPassword)
            return result
        }
    }

    /**
     * The default is the four-letter string "null", not Kotlin null; actionLoginToHome() stores
     * "null" under redirectTo and false under isFromRecorder. An explicit null argument stores a
     * real null.
     */
    private data class ActionLoginToHome(
        val redirectTo: String? = "null",
        val isFromRecorder: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_login_to_home

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("redirectTo", this.redirectTo)
            result.putBoolean("isFromRecorder", this.isFromRecorder)
            return result
        }
    }

    private data class ActionLoginToPhoneEmailVerify(
        val customerId: Int,
        val firstName: String,
        val lastName: String,
        val username: String,
        val customerPhone: String,
        val type: String,
        val fromAuth: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_login_to_phone_email_verify

        override val arguments: Bundle get() {
            val result = Bundle()
            // These keys are snake_case except type and fromAuth, so the receiving side must match
            // each spelling exactly.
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

    private data class ActionLoginToProfileEdit(
        val fromAuth: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_login_to_profile_edit

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("fromAuth", this.fromAuth)
            return result
        }
    }

    /**
     * As with the home action, the default redirectTo is the string "null", not a null reference.
     */
    private data class ActionLoginToSignup(
            val redirectTo: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_login_to_signup

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("redirectTo", this.redirectTo)
            return result
        }
    }

    companion object {
        /**
         * The default argument mirrors the class default, so omitting it yields the string "null".
         */
        fun actionLoginToSignup(redirectTo: String? = "null"): NavDirections =
                ActionLoginToSignup(redirectTo)

        fun actionLoginToPostcode(): NavDirections =
                ActionOnlyNavDirections(R.id.action_login_to_postcode)

        fun actionLoginToProfileEdit(fromAuth: Boolean): NavDirections =
                ActionLoginToProfileEdit(fromAuth)

        fun actionLoginToPhoneEmailVerify(
            customerId: Int,
            firstName: String,
            lastName: String,
            username: String,
            customerPhone: String,
            type: String,
            fromAuth: Boolean
        ): NavDirections = ActionLoginToPhoneEmailVerify(customerId, firstName, lastName, username,
                customerPhone, type, fromAuth)

        fun actionLoginToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false):
                NavDirections = ActionLoginToHome(redirectTo, isFromRecorder)

        /**
         * Both arguments are required here because this factory declares no defaults.
         */
        fun loginToVerifyEmailOtpBottomsheet(type: String,fromForgotPassword:Boolean): NavDirections = LoginToVerifyEmailOtpBottomsheet(type,fromForgotPassword)
    }
}
