/*
 * Registers the wallet notification channel with default importance, a name from string resources
 * and badges enabled. On API 26 and later, notifications built for this channel id only show after
 * init has run.
 */
package com.lantevex.yassirfinancialservices.ui.notifications.channel

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shared with WalletNotificationFactory, which builds every notification on this channel id.
 */
internal const val WALLET_CHANNEL_ID = "wallet_notifications"

@Singleton
class WalletNotificationChannel @Inject constructor(
    private val context: Context,
    private val notificationManager: NotificationManagerCompat,
) {
    fun init() {
        notificationManager.createNotificationChannel(createChannel())
    }

    private fun createChannel(): NotificationChannelCompat {
        return NotificationChannelCompat
            .Builder(
                WALLET_CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT,
            ).setName(context.getString(R.string.notification_channel_name))
            .setShowBadge(true)
            .build()
    }
}
