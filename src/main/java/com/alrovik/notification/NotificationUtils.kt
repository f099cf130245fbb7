package com.alrovik.notification

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alrovik.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shows push messages as system notifications and plays the notification sound.
 */
class NotificationUtils(private val context: Context) {

    fun playNotificationSound() {
        try {
            // A failure while getting or playing the ringtone is printed and swallowed, so callers
            // never see it; a null ringtone plays nothing.
            RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Posts a notification that opens [intent] when tapped; [timeStamp] is shown when it is a time in milliseconds. */
    fun showNotificationMessage(title: String?, message: String?, timeStamp: String?, intent: Intent, imgUrl: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O on. Creating the same id again keeps the existing
        // channel's importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The seed keeps the low 32 bits of the clock, so it may be negative, and incrementAndGet
        // wraps past Int.MAX_VALUE.
        val id = ids.incrementAndGet()
        // A request code per notification, so an earlier notification keeps its own destination.
        val pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        // Null or non-numeric text, such as "12:30", leaves the default post time.
        timeStamp?.toLongOrNull()?.let { builder.setWhen(it) }
        // The id is the same one used as the request code, so each call adds a notification
        // instead of replacing one.
        manager.notify(id, builder.build())
    }

    companion object {
        private const val CHANNEL_ID = "alrovik_notifications"
        private val ids = AtomicInteger(System.currentTimeMillis().toInt())

        /** True when none of the app's processes is in the foreground. */
        fun isAppIsInBackground(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null process list counts as background, because none() over an empty list is true.
            return manager.runningAppProcesses.orEmpty().none { process ->
                process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    process.pkgList.contains(context.packageName)
            }
        }
    }
}
