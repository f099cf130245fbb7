package com.alrovik.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.alrovik.R
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.DineInMenu
import com.alrovik.data.model.PaymentMethod
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

fun showToast(message: String?, context: Context) {
    // Null or empty messages show no toast, so callers can pass server text unchecked.
    if (message.isNullOrEmpty()) return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: String?) = showToast(message, this)

/** The text, or "" for null and for the text "null" (what `toString()` gives for a null value). */
fun toNonNullString(text: String?): String = if (text == null || text == "null") "" else text

/** Icon for a payment method: cash, PayPal, credit/wallet, or the card brand for cards. */
@DrawableRes
fun paymentMethodLogo(paymentMethod: PaymentMethod): Int {
    // Lowercased in English so matching does not depend on the device locale; a null type falls
    // through to the card-brand branch.
    val type = paymentMethod.type.orEmpty().lowercase(Locale.ENGLISH)
    return when (type) {
        "cod", "cash" -> R.drawable.icon_cod
        "paypal" -> R.drawable.ic_card_paypal
        "wallet", "credit" -> R.drawable.icon_wallet
        else -> {
            val brand = paymentMethod.card_brand.orEmpty().lowercase(Locale.ENGLISH)
            when {
                // Substring tests, so "Visa Debit" and "MasterCard" match; a null or unknown brand
                // gets the generic card icon.
                brand.contains("visa") -> R.drawable.ic_card_visa
                brand.contains("master") -> R.drawable.ic_card_master
                brand.contains("amex") || brand.contains("american") -> R.drawable.ic_card_american
                else -> R.drawable.ic_outline_credit_card_24
            }
        }
    }
}

/** Symbol of the current restaurant's currency (an ISO code such as "GBP" becomes "£"); "" when none is stored. */
fun getCurrencySymbol(preferences: MyPreferences): String {
    val currency = preferences.currentRestaurantDetail?.currency?.trim()
    if (currency.isNullOrEmpty()) return ""
    return try {
        // The symbol depends on the device locale (e.g. "USD" may show "$" or "US$"); an unknown
        // code throws, and then the code itself is shown.
        Currency.getInstance(currency.uppercase(Locale.ENGLISH)).getSymbol(Locale.getDefault())
    } catch (e: IllegalArgumentException) {
        currency
    }
}

/** Today as the server expects dates, e.g. "2024-05-01". */
fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

/** Unit price of a dine-in product for the order type; products carry one price for every order type. */
@Suppress("UNUSED_PARAMETER")
fun calculatedProductPrice(orderTypeId: String?, product: DineInMenu): Float = product.price
