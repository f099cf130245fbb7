/*
 * Runs once per process before any screen. onCreate fills the companion object's static fields:
 * the context, the restaurant id and name from string resources, today's weekday, the preferences
 * and the Room database. It also registers a default-network callback. Screens then read and write
 * those companion fields directly, with no locking, so they act as process-wide shared state that
 * starts empty again after the process restarts. Helpers in the companion format prices and copy
 * files using the stored context.
 */
package com.alrovik.ui.base

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.alrovik.R
import com.alrovik.data.local.database.AppDatabase
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.data.model.PaymentMethod
import com.alrovik.di.AppModule
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * The application: opens the local database and preferences, and holds the state that screens
 * share (the restaurant shown, dine-in flags, banquet settings).
 */
@HiltAndroidApp
class Application : Hilt_Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, since BaseDialog and createAndSaveFile dereference it with !!.
        context = applicationContext
        RESTAURANT_ID = getString(R.string.restaurant_id)
        RESTAURANT_NAME = getString(R.string.app_name)
        // The English locale gives a fixed name whatever the device language, for example Monday.
        // It is read once, so it stays the start-up day if the process runs past midnight.
        current_day = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
        myPreferences = AppModule.providePreferences(this)
        appDatabase = Room.databaseBuilder(this, AppDatabase::class.java, "alrovik-db").build()
        // A lost connection sends MainActivity to the no-internet screen.
        getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                LocalBroadcastManager.getInstance(this@Application)
                    .sendBroadcast(Intent("INTERNET_RECEIVER").putExtra("IS_HAS_THE_INTERNET", false))
            }
        })
    }

    companion object {
        var context: Context? = null
        var myPreferences: MyPreferences? = null

        /**
         * JvmName avoids a JVM clash between this property's getter and getAppDatabase below;
         * currencySymbol and getCurrencySymbol need the same for the same reason.
         */
        @get:JvmName("appDatabase")
        var appDatabase: AppDatabase? = null
        var RESTAURANT_ID: String? = null
        var RESTAURANT_NAME: String? = null
        var openedRestaurantDetails: BusinessRestaurant? = null
        var isDineInOpen = false
        var isFromEatInOrder = false
        var current_day: String? = null
        var banquetDays: String? = null
        var banquetOrderTypes: String? = null
        var showBanquetPorducts = false
        val dineinSiteSettings = ArrayList<DineinSiteSettings>()
        val paymentMethods = ArrayList<PaymentMethod>()
        var profileChangeListener: (() -> Unit)? = null

        /** The same flag as [isFromEatInOrder], under the name HomeFragment writes. */
        var fromEatInOrder: Boolean
            get() = isFromEatInOrder
            /**
             * Renamed because the setter of isFromEatInOrder is also called setFromEatInOrder on
             * the JVM.
             */
            @JvmName("setFromEatInOrderFlag") set(value) {
                isFromEatInOrder = value
            }

        fun getAppDatabase(): AppDatabase? = appDatabase

        /** The symbol of the current restaurant's currency. */
        @get:JvmName("currencySymbol")
        val currencySymbol: String?
            get() = myPreferences?.let { com.alrovik.utils.getCurrencySymbol(it) }

        fun getCurrencySymbol(): String? = currencySymbol

        fun format(value: Float): String = format(value.toDouble())

        /**
         * Rounds to two decimals, with a dot in every locale: 3.456 gives 3.46. The Float overload
         * widens first, so 1.1f gives 1.10.
         */
        fun format(value: Double): String = String.format(Locale.ENGLISH, "%.2f", value)

        /** Copies a picked file into the app's cache, so that it can be uploaded; null when that fails. */
        fun createAndSaveFile(file: File): File? = try {
            // overwrite = true replaces an earlier copy with the same name; a missing source, a
            // failed copy or a null context all end in the catch and yield null.
            file.copyTo(File(context!!.cacheDir, file.name), overwrite = true)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
