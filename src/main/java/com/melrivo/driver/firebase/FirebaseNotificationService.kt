/*
 * Turns incoming Firebase pushes and token refreshes into driver-app notifications and SDK
 * updates. onMessageReceived first finds out whether a message came from CleverTap by copying its
 * data into a Bundle. Other messages go to Leanplum, then the wallet link handler, and finally
 * createNotification. createNotification gets its tap target from prepareNotificationIntent,
 * chooses the chat or general channel, id and importance, and passes them to the notifications
 * manager. prepareNotificationIntent reads the stored user token and
 * ActiveTripActivity.isActivityRunning to pick the screen, and for tipping pushes it writes the
 * trip id into the shared singleton queue.
 */
package com.melrivo.driver.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.google.firebase.messaging.RemoteMessage
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.leanplum.LeanplumFirebaseServiceHandler
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.driver.data.enums.NotificationDataType
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.utils.isChatNotification
import com.melrivo.driver.utils.logi
import com.melrivo.driver.utils.background_location.MelrivoNotificationsManager
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driveranalytics.MelrivoDriverAnalytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class FirebaseNotificationService : Hilt_FirebaseNotificationService() {

    @Inject
    lateinit var appPreferenceProvider: AppPreferenceProvider

    @Inject
    lateinit var leanplumFcmHandler: LeanplumFirebaseServiceHandler

    /**
     * Shared singleton: the tipping branch of prepareNotificationIntent writes the trip id here
     * for readers of its receivedTipTripId flow.
     */
    @Inject
    lateinit var firebaseNotificationServiceMessageQueue: FirebaseNotificationServiceMessageQueue

    @Inject
    lateinit var ctFcmMessageHandler: CTFcmMessageHandler

    @Inject
    lateinit var melrivoChat: MelrivoChat

    @Inject
    lateinit var melrivoNotificationsManager: MelrivoNotificationsManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // CleverTap pushes go only to the CleverTap handler. Every other message goes to Leanplum
        // first, then to the wallet (a push with a wallet link opens the wallet), else to this
        // service's own notification.
        if (isCleverTapNotification(remoteMessage)) {
            // CleverTap renders these itself, and Leanplum and the wallet handler never see them.
            ctFcmMessageHandler.createNotification(applicationContext, remoteMessage)
        } else {
            leanplumFcmHandler.onMessageReceived(remoteMessage, applicationContext)
            // runBlocking holds the messaging callback thread until the wallet's suspend call
            // returns; when it returns true, no notification is built here.
            if (!runBlocking { MelrivoWalletModule.linkHandler.handleData(remoteMessage.data) }) createNotification(remoteMessage)
        }
    }

    private fun createNotification(remoteMessage: RemoteMessage) {
        // Chat notifications handled by the notifications manager need no further work here
        if (melrivoNotificationsManager.showChatNotification(
                remoteMessage.data,
                melrivoChat
            )
        ) return

        // A data-only push has a null notification payload, so nothing beyond the chat check above
        // is shown for it.
        val messageBody = remoteMessage.notification
        messageBody?.let { messageBody ->
            val activeTripRequestCode = 101
            val notificationIntent = prepareNotificationIntent(remoteMessage)

            // From API 31 a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT
            // replaces the extras of an existing PendingIntent with the same request code.
            val flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }

            val pendingIntent =
                PendingIntent.getActivity(
                    this, activeTripRequestCode,
                    notificationIntent, flags
                )
            // Reads the same data map that prepareNotificationIntent checked, so the channel
            // choice and the chat redirect agree.
            val isChatNotification =
                isChatNotification(NotificationDataType.REMOTE_MESSAGE, data = remoteMessage.data)
            // From API 24 this is default importance; below that the literal 0 is passed, and a
            // chat push keeps it unchanged.
            var importance =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    NotificationManager.IMPORTANCE_DEFAULT
                } else {
                    0
                }
            var notificationId = FIREBASE_NOTIFICATION_ID
            var channelId = FIREBASE_NOTIFICATION_CHANNEL_ID
            var channelName = FIREBASE_NOTIFICATION_CHANNEL_NAME
            // Example: a chat push on API 24+ gets channel CHAT_NOTIFICATION_ID_111, id 111 and
            // IMPORTANCE_HIGH; any other push gets FIREBASE_NOTIFICATION_ID_100 and id 100, so
            // every push in a category shares one id.
            if (isChatNotification) {
                importance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    NotificationManager.IMPORTANCE_HIGH else importance
                notificationId = CHAT_NOTIFICATION_ID
                channelId = CHAT_NOTIFICATION_CHANNEL_ID
                channelName = CHAT_NOTIFICATION_CHANNEL_NAME
            }

            melrivoNotificationsManager.showFirebaseNotification(
                firebaseNotificationChannelId = channelId,
                firebaseNotificationChannelName = channelName,
                firebaseNotificationId = notificationId,
                pendingIntent = pendingIntent,
                notificationContent = messageBody,
                priority = importance
            )
        }
    }

    private fun prepareNotificationIntent(remoteMessage: RemoteMessage): Intent {
        // CLEAR_TOP finishes any activities above the target if it is already in the task, so
        // tapping brings it forward instead of stacking another copy.
        val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // With an empty user token none of the branches below run, and the intent is returned with
        // no target class and no extras.
        if (appPreferenceProvider.userToken.isNotEmpty()) {
            intent.setClass(applicationContext, HomeActivity::class.java)

            val data: Map<String, String> = remoteMessage.data

            /**
             * in case we receive a chat notification,
             * if active trip screen is open, we redirect
             * to the roomId provided in the notification
             *
             * else we continue to the normal routine of redirecting
             * to the HomActivity
             */
            if (isChatNotification(NotificationDataType.REMOTE_MESSAGE, data = data)
                && ActiveTripActivity.isActivityRunning
            ) {
                // A chat push with a missing or empty roomId still opens ActiveTripActivity, just
                // without the room extra.
                intent.setClass(applicationContext, ActiveTripActivity::class.java)
                data
                    .get(CHAT_NOTIFICATION_ROOM_ID)?.let { roomId ->
                        roomId.takeIf { it.isNotEmpty() }?.let {
                            intent
                                .putExtra(
                                    /* name = */ CHAT_NOTIFICATION_ROOM_ID,
                                    /* value = */ it
                                )
                        }
                    }
            }

            // Runs after the chat block; when ActiveTripActivity is not running, a tipping push
            // keeps HomeActivity as its target but still carries the trip id and service extras.
            if (data.isNotEmpty()) {
                // The "service" data key doubles as the tipping marker, and only this exact value
                // enters the block.
                if (data[TIPPING_NOTIFICATION_SERVICE]
                    == MOBILITY_TIPPING_AFTER_RATING_NOTIFICATION_VALUE
                ) {
                    if (ActiveTripActivity.isActivityRunning) {
                        intent.setClass(
                            applicationContext,
                            ActiveTripActivity::class.java
                        )
                    }
                    data
                        .get(TIPPING_NOTIFICATION_TRIP_ID)?.let { tripId ->
                            tripId.takeIf { it.isNotEmpty() }?.let {
                                intent
                                    .putExtra(
                                        TIPPING_NOTIFICATION_TRIP_ID,
                                        it
                                    )
                                // The queue is updated when the notification is built, before the
                                // driver taps it, and only when the trip id is non-empty.
                                firebaseNotificationServiceMessageQueue.setReceivedTipTripId(
                                    tripId = it
                                )
                            }
                        }
                    // This block runs only when service equals the tipping value, so the extra
                    // here always carries that value.
                    data
                        .get(TIPPING_NOTIFICATION_SERVICE)?.let { service ->
                            service.takeIf { it.isNotEmpty() }?.let {
                                intent.putExtra(
                                    TIPPING_NOTIFICATION_SERVICE,
                                    it
                                )
                            }
                        }
                }
            }
        }

        return intent
    }

    /**
     * getNotificationInfo takes a Bundle, so each data entry is copied as a string; the
     * notification payload is not copied and plays no part in the check.
     */
    private fun isCleverTapNotification(remoteMessage: RemoteMessage): Boolean {
        val extras = Bundle()
        for ((key, value) in remoteMessage.data) {
            extras.putString(key, value)
        }
        return CleverTapAPI.getNotificationInfo(extras).fromCleverTap
    }

    /**
     * Passes each new registration token to the log, Leanplum and analytics, in that order.
     */
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
        // Set the Firebase Push Token to the Leanplum SDK.
        leanplumFcmHandler.onNewToken(token, applicationContext)
        // Set the Firebase Push Token on the analytics SDK.
        MelrivoDriverAnalytics.instance.setPushToken(token, applicationContext)
    }

    private fun sendRegistrationToServer(token: String) {
        logi("FCM TOKEN", token)
    }

    override fun onCreate() {
        // Hilt injects the lateinit fields during super.onCreate(), so this call must stay before
        // leanplumFcmHandler is used.
        super.onCreate()
        leanplumFcmHandler.onCreate(applicationContext)
    }

    companion object {

        private const val FIREBASE_NOTIFICATION_ID = 100

        private const val FIREBASE_NOTIFICATION_CHANNEL_NAME =
            "FIREBASE_NOTIFICATION_CHANNEL"

        private const val FIREBASE_NOTIFICATION_CHANNEL_ID =
            "FIREBASE_NOTIFICATION_ID_100"

        private const val FIREBASE_NOTIFICATION_PENDING_INTENT_REQUEST = 101

        /**
         * Compared against the value under the "service" data key to detect a tipping push.
         */
        const val MOBILITY_TIPPING_AFTER_RATING_NOTIFICATION_VALUE =
            "MOBILITY_TIPPING_AFTER_RATING_NOTIFICATION"

        const val CHAT_NOTIFICATION_CHANNEL_NAME =
            "CHAT_NOTIFICATION_CHANNEL"
        /**
         * Used both as the key read from the push data and as the extra name handed to
         * ActiveTripActivity.
         */
        const val CHAT_NOTIFICATION_ROOM_ID = "roomId"

        private const val CHAT_NOTIFICATION_ID = 111

        const val CHAT_NOTIFICATION_CHANNEL_ID =
            "CHAT_NOTIFICATION_ID_111"

        /**
         * These two keys are read from the push data and reused unchanged as intent extra names.
         */
        const val TIPPING_NOTIFICATION_SERVICE = "service"
        const val TIPPING_NOTIFICATION_TRIP_ID = "tripId"
    }
}
