/*
 * Extension forms of the toast, null-text and payment-logo helpers; each passes its receiver to
 * the same-named top-level function.
 */
package com.alrovik.utils

import android.content.Context
import androidx.annotation.DrawableRes
import com.alrovik.data.model.PaymentMethod

fun String?.showToast(context: Context) = showToast(this, context)

fun String?.toNonNullString(): String = toNonNullString(this)

@DrawableRes
fun PaymentMethod.paymentMethodLogo(): Int = paymentMethodLogo(this)
