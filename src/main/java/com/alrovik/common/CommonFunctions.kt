package com.alrovik.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrovik.databinding.ProgressDialogLayoutBinding
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Helpers shared by the screens: text and date formatting, keyboard, connectivity, progress dialog, address lookup. */
class CommonFunctions {
    companion object {
        /** Date layouts the server sends without a time zone, most detailed first. */
        private val SERVER_DATE_FORMATS = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")
        /**
         * Z takes only an offset such as +0000, so formatTimestampZulu rewrites every zone into
         * that form before parsing.
         */
        private const val ZULU_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private val FRACTION = Regex("\\.\\d+")
        /**
         * Matches a trailing "+05:30" or "+0530"; the two groups rebuild it without the colon.
         */
        private val OFFSET = Regex("([+-]\\d{2}):?(\\d{2})$")

        /** Today's weekday in English, e.g. "Monday". */
        val todayDay: String
            get() = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())

        /** Joins the parts, leaving out the null ones. */
        fun StringAppender(vararg parts: String?): String = parts.filterNotNull().joinToString("")

        /** Reformats a server date (any of [SERVER_DATE_FORMATS]); text that is not such a date comes back unchanged. */
        fun formatDate(date: String?, outFormat: String): String? {
            // Null or blank input comes back exactly as given.
            if (date.isNullOrBlank()) return date
            // Order matters: parse ignores trailing text, so trying "yyyy-MM-dd" first would
            // accept a full timestamp and drop its time.
            for (pattern in SERVER_DATE_FORMATS) {
                val parsed = parse(date.trim(), pattern) ?: continue
                return SimpleDateFormat(outFormat, Locale.ENGLISH).format(parsed)
            }
            return date
        }

        fun formatDate(date: String?, inFormat: String, outFormat: String): String? {
            // A null date, or text that does not match inFormat, comes back unchanged.
            val parsed = date?.let { parse(it.trim(), inFormat) } ?: return date
            return SimpleDateFormat(outFormat, Locale.ENGLISH).format(parsed)
        }

        /**
         * Formats a UTC timestamp ("2024-05-01T12:30:00.000000Z", an explicit offset, or no zone at all,
         * which counts as UTC) in the device's time zone; unreadable text comes back as it is.
         */
        fun formatTimestampZulu(timestamp: String?, outFormat: String): String {
            if (timestamp.isNullOrBlank()) return timestamp ?: ""
            // Drops fractional seconds, which SimpleDateFormat cannot read: "2024-05-01
            // 12:30:00.123456Z" becomes "2024-05-01T12:30:00Z".
            var text = timestamp.trim().replace(' ', 'T').replace(FRACTION, "")
            // "Z" becomes "+0000", "+05:30" becomes "+0530", and text with no zone gets "+0000".
            text = when {
                text.endsWith("Z") -> text.dropLast(1) + "+0000"
                OFFSET.containsMatchIn(text) -> text.replace(OFFSET, "$1$2")
                else -> "$text+0000"
            }
            // On failure the caller gets the original timestamp, not the rewritten text.
            val parsed = parse(text, ZULU_FORMAT) ?: return timestamp
            return SimpleDateFormat(outFormat, Locale.ENGLISH).format(parsed)
        }

        fun formatMili(millis: Long, format: String): String =
            SimpleDateFormat(format, Locale.ENGLISH).format(Date(millis))

        fun convertStringDateToDate(date: String, format: String): Date? = parse(date, format)

        /** A non-cancelable dialog showing the loading animation; callers show and dismiss it. */
        fun customProgressDialog(activity: Activity): AlertDialog {
            val binding = ProgressDialogLayoutBinding.inflate(activity.layoutInflater)
            val dialog = AlertDialog.Builder(activity)
                .setView(binding.root)
                .setCancelable(false)
                .create()
            // A transparent window background leaves only the layout's own shape visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }

        /** The first address Android's Geocoder finds at the point, or null (none found, no geocoder, no network). */
        @Suppress("DEPRECATION")
        fun getAddressByLocation(activity: Activity, latitude: Double, longitude: Double): Address? =
            try {
                // Asks for at most one result; a null or empty list gives null.
                Geocoder(activity, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }

        fun hideKeyboard(activity: Activity, view: View) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 hides the keyboard even if it was shown explicitly.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Whether the active network is connected. */
        @Suppress("DEPRECATION")
        fun isConnected(context: Context?): Boolean {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // No active network counts as not connected.
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }

        /** Tells the main screen to refresh its cart badge. */
        fun notifyCartCount(context: Context?) {
            // Without a context no broadcast is sent.
            if (context == null) return
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(Constants.CART_UPDATE).putExtra("update_cart_count", true))
        }

        private fun parse(text: String, pattern: String): Date? {
            // A new formatter on each call, because SimpleDateFormat is not thread-safe.
            val format = SimpleDateFormat(pattern, Locale.ENGLISH)
            // Strict parsing rejects values such as month 13 instead of rolling them into the next
            // year.
            format.isLenient = false
            return try {
                format.parse(text)
            } catch (e: ParseException) {
                null
            }
        }
    }
}
