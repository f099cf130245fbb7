package com.alrovik.ui.phone_email_verify

/** Click callbacks of the phone and email verification screens. */
interface PhoneOrEmailNavigator {
    /**
     * Every implementing screen must supply all four callbacks, because there are no defaults.
     */
    fun btnVerifyClick()
    fun skipClick()
    fun tvResendClick()
    fun btnSendOtpClick()
}
