/*
 * Receives Firebase Cloud Messaging pushes, turns their data map into a JSON object, and fills
 * per-service fields (type, title, message, order status, ids, timestamp) from it. Those fields
 * decide which screen of MainActivity a tapped notification opens. onMessageReceived drives the
 * flow: it passes the data to handleDataMessage, then calls handleNotification if there is a
 * notification part, and finally sends a local "pushNotification" broadcast so listening screens
 * can refresh. handleDataMessage picks the destination extras and passes the intent to
 * showNotificationMessage, which shows it through NotificationUtils only for a logged-in user. New
 * FCM tokens are saved to the app preferences.
 */
package com.alrovik.notification

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import org.json.JSONException
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The parsed fields live on the service instance, so they persist between messages. An
     * optional key missing from a later message leaves the earlier value in place rather than
     * clearing it.
     */
    var message: String = ""
    var title: String = ""
    var type: String = ""
    var order_status: String = ""
    var timestamp: String = ""

    companion object {
        private const val TAG = "MyFirebaseMessagingService"
    }

    /**
     * Every call ends with the broadcast below, even when the data map is empty or parsing failed.
     * The JSON steps run only for messages that carry data.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("Notification", " received here!!")
        Log.e("FCM: ", "${remoteMessage.from}")
        if (remoteMessage.notification != null) {
            Log.e("FCM: ", "${remoteMessage.notification!!.title}")

        }
        if (remoteMessage.data.isNotEmpty()) {
            try {
               // The data map becomes a JSONObject so handleDataMessage can read keys with has and
               // getString. This first attempt passes orderPlaced true, so the type is read from a
               // "type" key.
               val json : JSONObject? = JSONObject(remoteMessage.data)
                Log.e("json reponce::", Gson().toJson(json))
                if (json != null){
                    handleDataMessage(json,true)
                    // The notification body is handled only after the data step, so the foreground
                    // refresh and sound in handleNotification come after those in
                    // handleDataMessage.
                    if (remoteMessage.notification!=null){
                        handleNotification(remoteMessage.notification!!.body)
                    }
                }
            } catch (e: JSONException) {

                // On a JSONException the same data is rebuilt and handled with orderPlaced false,
                // where the type is derived from the "payload" string instead.
                try {
                    e.printStackTrace()
                    Log.e("json error::", e.localizedMessage!!)
                   val json = JSONObject(remoteMessage.data)
                    Log.e("json reponce::", Gson().toJson(json))
                    handleDataMessage(json,false)
                    if (remoteMessage.notification!=null){
                        handleNotification(remoteMessage.notification!!.body)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("json error::", e.localizedMessage!!)
                }


            }
        }
        // Each flag tells receivers of the local "pushNotification" action which lists to reload.
        // LocalBroadcastManager keeps the broadcast inside this app's process.
        val intent = Intent("pushNotification")
        intent.putExtra("refresh", true)
        intent.putExtra("orders", true)
        intent.putExtra("reservations", true)
        intent.putExtra("chat", true)
        intent.putExtra("reviews", true)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * Set by showNotificationMessage. handleNotification and the foreground path in
     * handleDataMessage create their own local NotificationUtils instead.
     */
    private var notificationUtils: NotificationUtils? = null
    private fun handleNotification(message: String?) {
        if (!NotificationUtils.isAppIsInBackground(applicationContext)) {
            val pushNotification = Intent("pushNotification")
            pushNotification.putExtra("refresh", true)
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)
            val notificationUtils = NotificationUtils(applicationContext)
            notificationUtils.playNotificationSound()
        }
    }

    /**
     * orderPlaced selects how type is found: true reads an explicit "type" key, and false matches
     * substrings of "payload". title, message and timestamp are required: a missing one makes
     * getString throw, the catch at the end logs it, and no notification is shown for that
     * message.
     */
    private fun handleDataMessage(jsonObject: JSONObject,orderPlaced: Boolean) {
        Log.e("Notification ", Gson().toJson(jsonObject))
        try {
            var imgUrl = ""
            if (!orderPlaced) {
                val payload = jsonObject.getString("payload")
                if (jsonObject.has("image"))
                    imgUrl = jsonObject.getString("image")
                // Checks run in order and the first match wins, so a payload such as
                // "order_booking" gives "order". A payload that matches none leaves type at its
                // earlier value.
                when {
                    payload.contains("order") -> type = "order"
                    payload.contains("booking") -> type = "booking"
                    payload.contains("restaurantchat") -> type = "restaurantchat"
                    payload.contains("tiffintomchat") -> type = "tiffintomchat"
                }
                title = jsonObject.getString("title")
                message = jsonObject.getString("message")
                if (jsonObject.has("order_status"))
                    order_status = jsonObject.getString("order_status")
                if (jsonObject.has("order_id"))
                    order_id = jsonObject.getString("order_id")
                if (jsonObject.has("restaurant_id")) {
                    restaurant_id = jsonObject.getString("restaurant_id")
                }
                timestamp = jsonObject.getString("timestamp")

            } else {
                // "payload" is not read here. Without a "type" key, the type from the previous
                // message stays.
                if (jsonObject.has("image"))
                    imgUrl = jsonObject.getString("image")
                if (jsonObject.has("type"))
                    type = jsonObject.getString("type")
                title = jsonObject.getString("title")
                message = jsonObject.getString("message")
                if (jsonObject.has("order_status"))
                    order_status = jsonObject.getString("order_status")
                if (jsonObject.has("order_id"))
                    order_id = jsonObject.getString("order_id")
                if (jsonObject.has("restaurant_id"))
                    restaurant_id = jsonObject.getString("restaurant_id")
                timestamp = jsonObject.getString("timestamp")
            }

            // In the foreground, screens are told to refresh and a sound plays before the tray
            // notification is built. The background path skips both.
            if (!NotificationUtils.isAppIsInBackground(applicationContext)) {
                val pushNotification = Intent("pushNotification")
                pushNotification.putExtra("refresh", true)
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)
                val notificationUtils = NotificationUtils(applicationContext)
                notificationUtils.playNotificationSound()
                val resultIntent = Intent(applicationContext, MainActivity::class.java)
                // The "dinein" destination is mapped here and on the background path. The last
                // branch below falls through with no destination extra.
                if (type.equals("dinein", ignoreCase = true)) {
                    resultIntent.putExtra("destination", "orderView").putExtra(
                        "order_id",
                        order_id
                    ).putExtra("is_dinein", true)
                } else if (type.equals("order", ignoreCase = true)) {
                    // The status compare ignores case: "Delivered" or "FAILED" opens orderView for
                    // that order. Any other value, including an empty status, opens trackOrder.
                    if (order_status.equals("failed", ignoreCase = true) || order_status.equals(
                            "delivered",
                            ignoreCase = true
                        )
                    ) {
                        resultIntent.putExtra("destination", "orderView").putExtra(
                            "order_id",
                            order_id
                        )
                    } else {
                        resultIntent.putExtra("destination", "trackOrder").putExtra(
                            "order_id",
                            order_id
                        )
                    }
                } else if (type.equals("booking", ignoreCase = true))
                    // Booking notifications open the reservation history with no id attached.
                    resultIntent.putExtra("destination", "reservation_history")
                else if (type.equals("restaurantchat", ignoreCase = true))
                    // Chat destinations carry order_id and, for restaurant chat, restaurant_id.
                    // Both are nullable fields and stay null if no message has supplied them yet.
                    resultIntent.putExtra("destination", "restaurant_chat").putExtra(
                        "order_id",
                        order_id
                    ).putExtra("restaurant_id", restaurant_id)
                else if (type.equals("tiffintomchat", ignoreCase = true))
                    resultIntent.putExtra("destination", "alrovik_chat_window").putExtra(
                        "order_id",
                        order_id
                    )
                // An unmatched type still shows a notification; its intent opens MainActivity with
                // no destination extra.
                showNotificationMessage(
                    applicationContext,
                    type,
                    title,
                    message,
                    timestamp,
                    resultIntent,
                    imgUrl
                )
            } else {
                // The background state is queried a second time here. The else below runs only if
                // this second check reports foreground.
                if (NotificationUtils.isAppIsInBackground(applicationContext)) {
                    val resultIntent = Intent(applicationContext, MainActivity::class.java)
                    if (type.equals("dinein", ignoreCase = true)) {
                        resultIntent.putExtra("destination", "orderView").putExtra(
                            "order_id",
                            order_id
                        ).putExtra("is_dinein", true)
                    } else if (type.equals("order", ignoreCase = true)) {
                        if (order_status.equals("failed", ignoreCase = true) || order_status.equals(
                                "delivered",
                                ignoreCase = true
                            )
                        ) {
                            resultIntent.putExtra("destination", "orderView").putExtra(
                                "order_id",
                                order_id
                            )
                        } else {
                            resultIntent.putExtra("destination", "trackOrder").putExtra(
                                "order_id",
                                order_id
                            )
                        }
                    } else if (type.equals("booking", ignoreCase = true))
                        resultIntent.putExtra("destination", "reservation_history")
                    else if (type.equals("restaurantchat", ignoreCase = true))
                        resultIntent.putExtra("destination", "restaurant_chat").putExtra(
                            "order_id",
                            order_id
                        ).putExtra("restaurant_id", restaurant_id)
                    else if (type.equals("tiffintomchat", ignoreCase = true))
                        resultIntent.putExtra("destination", "alrovik_chat_window").putExtra(
                            "order_id",
                            order_id
                        )

                    showNotificationMessage(
                        applicationContext,
                        type,
                        title,
                        message,
                        timestamp,
                        resultIntent,
                        imgUrl
                    )
                } else {
                    val resultIntent = Intent(applicationContext, MainActivity::class.java)
                    if (type.equals("order", ignoreCase = true)) {
                        if (order_status.equals("failed", ignoreCase = true) || order_status.equals(
                                "delivered",
                                ignoreCase = true
                            )
                        ) {
                            resultIntent.putExtra("destination", "orderView").putExtra(
                                "order_id",
                                order_id
                            )
                        } else {
                            resultIntent.putExtra("destination", "trackOrder").putExtra(
                                "order_id",
                                order_id
                            )
                        }
                    } else if (type.equals("booking", ignoreCase = true))
                        resultIntent.putExtra("destination", "reservation_history")
                    else if (type.equals("restaurantchat", ignoreCase = true))
                        resultIntent.putExtra("destination", "restaurant_chat").putExtra(
                            "order_id",
                            order_id
                        ).putExtra("restaurant_id", restaurant_id)
                    else if (type.equals("tiffintomchat", ignoreCase = true))
                        resultIntent.putExtra("destination", "alrovik_chat_window").putExtra(
                            "order_id",
                            order_id
                        )

                    showNotificationMessage(
                        applicationContext,
                        type,
                        title,
                        message,
                        timestamp,
                        resultIntent,
                        imgUrl
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception during parsing or routing ends here, so onMessageReceived still goes
            // on to send its refresh broadcast.
            Log.e(TAG, "Exception: " + e.message)
        }

    }

    var booking_id: String? = null
    /**
     * Nullable ids filled from incoming data and attached to result intents. Like the fields
     * above, they keep their values across messages.
     */
    var restaurant_id: String? = null
    var order_id: String? = null
    private fun showNotificationMessage(
        context: Context,
        type: String?,
        title: String?,
        message: String?,
        timeStamp: String?,
        intent: Intent?,
        imgUrl: String
    ) {
        notificationUtils = NotificationUtils(context)
        // Assigning flags replaces any set earlier. NEW_TASK plus CLEAR_TASK makes the launch
        // start MainActivity in a fresh task, clearing the activities already in it.
        intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // myPreferences is read through a safe call, so a null preferences object also means
        // nothing is shown.
        val myPreferences = Application.myPreferences

        // Only logged-in users get the notification shown
        if (myPreferences?.loggedInUserDetails != null) {
            notificationUtils!!.showNotificationMessage(title, message, timeStamp, intent, imgUrl)
        }
    }

    /**
     * FCM calls this when the device token changes. The token is stored in preferences, and it is
     * dropped if myPreferences is null at that moment.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Application.myPreferences?.userFCMToken = s
    }
}
