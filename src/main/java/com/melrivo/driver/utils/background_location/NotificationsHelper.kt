/*
 * Creates the low-importance notification channel and builds the ongoing notification for the
 * foreground location service, with both tied by one channel ID. On Android 8.0 and later,
 * createNotificationChannel must run before a notification from getNotification is shown, or the
 * system has no channel to post it to.
 */
package com.melrivo.driver.utils.background_location

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE
import com.melrivo.driver.R

object NotificationsHelper {

    /**
     * This ID links the channel to each notification, and changing it leaves the old channel on
     * devices that already created it.
     */
    private const val SERVICE_NOTIFICATION_CHANNEL_ID = "LOCATION_ID_5000"
    private const val SERVICE_NOTIFICATION_CHANNEL_NAME = "LOCATION NOTIFICATION"

    fun createNotificationChannel(context: Context) {
        // Notification channels exist only from API 26 (Android 8.0), and below that the builder
        // ignores the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            val channel = NotificationChannel(
                SERVICE_NOTIFICATION_CHANNEL_ID,
                SERVICE_NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            // Calling this again with the same ID does not add a second channel, so repeated calls
            // are harmless.
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Returns the builder, not a built Notification, so callers can add to it before build().
     * FOREGROUND_SERVICE_IMMEDIATE shows it without the display delay newer Android versions may
     * apply, and setOngoing keeps the user from swiping it away.
     */
    fun getNotification(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, SERVICE_NOTIFICATION_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.foreground_service_notification_title))
            .setContentText(context.getString(R.string.foreground_service_notification_content))
            .setSmallIcon(R.drawable.notification_icon)
            .setForegroundServiceBehavior(FOREGROUND_SERVICE_IMMEDIATE)
            .setOngoing(true)
    }
}
