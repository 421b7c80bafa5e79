/*
 * Builds and posts the app's notifications: a trip request with accept and cancel buttons, a
 * trip-accepted alert, and alerts for Firebase messages. The two trip alerts share channel
 * "TRIP_ID_2000" and notification id 2000, so posting one replaces whichever is still showing.
 * Each posting method makes sure its channel exists before calling notify, and it builds the
 * notification with NotificationCompat. The trip request text is composed once by
 * buildNotificationBody and used in both the custom layout and the expanded text style. While the
 * keyguard is locked, trip alerts also get a full-screen intent and the call category.
 */
package com.melrivo.driver.utils.background_location

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.NotificationDataType
import com.melrivo.driver.data.model.AssignedTripsModel
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.triprequest.formattedTripPrice
import com.melrivo.driver.utils.getStringAccordingToLanguage
import com.melrivo.driver.utils.isChatNotification
import timber.log.Timber

/**
 * The context is used for system services, string and layout resources, and for creating the
 * pending intents.
 */
class MelrivoNotificationsManager(val context: Context) {

    /**
     * Tapping the notification opens HomeActivity; its two layout buttons send their actions to
     * LocationService instead.
     */
    fun showBackgroundNotification(
        assignTrip: AssignedTripsModel,
        fullName: String?,
        currency: Label?,
        tripRemainingTime: String?,
    ) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pendingIntent = createPendingIntent(createHomeActivityIntent())
        // On API 26+ a notification on a missing channel is not shown, so the channel is created
        // first; for an id that already exists, the system keeps the existing channel's
        // importance.
        createNotificationChannel(notificationManager)

        val notificationLayout = createNotificationLayout(assignTrip, fullName, currency, tripRemainingTime)
        val notificationBuilder = createNotificationBuilder(pendingIntent, notificationLayout)
        // This replaces the empty BigTextStyle set in createNotificationBuilder with one that
        // carries the full trip text.
        notificationBuilder.setStyle(
            NotificationCompat.BigTextStyle().bigText(buildNotificationBody(assignTrip, fullName, currency, tripRemainingTime))
        )

        // A full-screen intent lets the alert appear over the lock screen instead of only in the
        // shade.
        if (isDeviceLocked()) {
            notificationBuilder.setFullScreenIntent(pendingIntent,true)
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL)
        }
        // Id 2000 is also used by showAcceptNotification, so the two replace each other.
        notificationManager.notify(2000, notificationBuilder.build())
    }

    private fun isDeviceLocked(): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardLocked
    }

    private fun createHomeActivityIntent(): Intent {
        return Intent(context, HomeActivity::class.java).apply {
            // Together with NEW_TASK, CLEAR_TASK removes the existing task before HomeActivity
            // starts, so it becomes the task's only activity.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * Request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras;
     * from Android 12 a mutability flag is required, so IMMUTABLE is added there. Any exception is
     * logged and null is returned; callers get a notification without a tap action, or return
     * early.
     */
    private fun createPendingIntent(intent: Intent): PendingIntent? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        context, 100,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
            } else
                PendingIntent.getActivity(
                    context, 100,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                )
        } catch (e: Exception) {
            Timber.d(e, "intent_exception")
            null
        }
    }

    private fun createNotificationLayout(
        assignTrip: AssignedTripsModel,
        fullName: String?,
        currency: Label?,
        tripRemainingTime: String?
    ): RemoteViews {
        // The custom view shows a fixed title, the trip text and the two action buttons.
        return RemoteViews(context.packageName, R.layout.custom_notification_layout).apply {
            setTextViewText(R.id.notification_title, context.getString(R.string.ride_request_new_ride_request_title))
            setTextViewText(R.id.notification_text,
               buildNotificationBody(assignTrip, fullName, currency, tripRemainingTime))

            // button1 sends the accept action and button2 sends the cancel action.
            setOnClickPendingIntent(R.id.button1, createAcceptButtonPendingIntent())
            setOnClickPendingIntent(R.id.button2, createCancelButtonPendingIntent())
        }
    }

    private fun buildNotificationBody(
        assignTrip: AssignedTripsModel,
        fullName: String?,
        currency: Label?,
        tripRemainingTime: String?
    ): String {
        var currencyFormatted: String? = null

        var price: Float? = null
        // The boosted cost is used only when a boost exists and its value is above zero; for
        // example, a boost value of 5 selects originalCostWithBoost, while a null boost or a value
        // of 0 selects originalCost.
        if (assignTrip.boost != null && (assignTrip.boost?.value ?: 0F) > 0F) {
            price = assignTrip.originalCostWithBoost
        } else {
            price = assignTrip.originalCost
        }
        // The trailing space separates the price from the currency label that follows; with no
        // price, the "- " placeholder is used.
        currencyFormatted = if (price != null) "${price.formattedTripPrice()} " else null


        // Missing pickup or destination addresses show as "-", and tripRemainingTime is passed as
        // the format argument of the request-time string.
        return context.getString(R.string.hi_driver_notification) +
                " $fullName\n\n" +
                "${context.getString(R.string.receive_trip_notification)}\n\n" +
                "${context.getString(R.string.departure)}: ${assignTrip.pickup?.formattedAddress ?: "-"}.\n" +
                "${context.getString(R.string.destination)}: ${assignTrip.destination?.formattedAddress ?: "-"}.\n" +
                "${context.getString(R.string.price_)}: ${currencyFormatted ?: "- "}" +
                getStringAccordingToLanguage(currency?.en, currency?.fr, currency?.ar) +
                ".\n\n${context.getString(R.string.driver_notification_request_time, tripRemainingTime)}"
    }

    /**
     * Both buttons use request code 0, but their intents have different actions, so Android treats
     * them as separate PendingIntents and does not merge them.
     */
    private fun createAcceptButtonPendingIntent(): PendingIntent {
        return PendingIntent.getService(
            context, 0, Intent(context, LocationService::class.java).apply {
                action = "ACTION_ACCEPT_TRIP"
            }, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_MUTABLE
            else
             PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Works the same as the accept intent, but sends the cancel action.
     */
    private fun createCancelButtonPendingIntent(): PendingIntent {
        return PendingIntent.getService(
            context, 0, Intent(context, LocationService::class.java).apply {
                action = "ACTION_CANCEL_TRIP"
            }, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * The custom layout is used for both the collapsed and the expanded view. High priority
     * applies on devices before API 26, where channels do not exist, and auto-cancel removes the
     * notification when it is tapped.
     */
    private fun createNotificationBuilder(
        pendingIntent: PendingIntent?,
        notificationLayout: RemoteViews
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, "TRIP_ID_2000")
            .setContentTitle(context.getString(R.string.new_trip))
            .setStyle(
                NotificationCompat.BigTextStyle()
            )
            .setSmallIcon(R.drawable.ic_melrivo_arrow_pink)
            .setContentIntent(pendingIntent)
            .setContent(notificationLayout)
            .setCustomBigContentView(notificationLayout)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
    }

    /**
     * Channels exist only from API 26, so older versions skip this step. This channel is created
     * with high importance.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "TRIP_ID_2000",
                    "TRIP NOTIFICATION",
                    NotificationManager.IMPORTANCE_HIGH
                )

                notificationManager.createNotificationChannel(channel)
            }
    }



    /**
     * Posts nothing when the HomeActivity pending intent could not be created.
     */
    fun showAcceptNotification() {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pendingIntent = createPendingIntent(createHomeActivityIntent())
        if (pendingIntent == null){
            return
        }
        createNotificationChannel(notificationManager)

        val notificationBuilder = NotificationCompat.Builder(context, "TRIP_ID_2000")
            .setContentTitle(context.getString(R.string.new_trip))
            .setStyle(NotificationCompat.BigTextStyle())
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle("Trip Accepted")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        if (isDeviceLocked()) {
            notificationBuilder.setFullScreenIntent(pendingIntent,true)
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL)
        }
        notificationManager.notify(2000, notificationBuilder.build())



    }

    /**
     * Posts nothing; returns true only when the data is a chat message, the app is in the
     * foreground and the chat screen is open.
     */
    fun showChatNotification( data: Map<String, String>, melrivoChat: MelrivoChat):Boolean {
        return  isChatNotification(NotificationDataType.REMOTE_MESSAGE,data = data)
                && LocationService.isAppInForeground()
                && melrivoChat.isChatActivityOpen()
    }

    /**
     * The caller supplies the channel, the notification id and the tap intent; the priority value
     * becomes the channel importance, and the default notification sound is attached.
     */
    fun showFirebaseNotification(pendingIntent: PendingIntent?, notificationContent: RemoteMessage.Notification, firebaseNotificationChannelName :String,
                                         firebaseNotificationChannelId : String,firebaseNotificationId : Int, priority: Int) {

        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(context, firebaseNotificationChannelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(notificationContent.title)
                .setContentText(notificationContent.body)
                .setSound(soundUri)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel(firebaseNotificationChannelName, firebaseNotificationChannelId, priority)
        notificationManager.notify(firebaseNotificationId, notificationBuilder.build())
    }

    /**
     * From API 26, this creates the channel with lights, vibration and full lock-screen
     * visibility, and sets the given priority as the importance both in the constructor and again
     * through the setter.
     */
    fun createNotificationChannel(firebaseNotificationChannelName: String,
                                  firebaseNotificationChannelId: String, priority: Int) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                firebaseNotificationChannelId,
                firebaseNotificationChannelName,
                priority
            )
            channel.enableLights(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.enableVibration(true)
            channel.importance = priority
            notificationManager.createNotificationChannel(channel)
        }
    }
}
