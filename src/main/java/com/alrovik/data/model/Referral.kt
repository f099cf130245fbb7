package com.alrovik.data.model

/** Referral programme settings. */
data class Referral(var referral_option: String? = null, var invite_amount: String? = null)
