/*
 * Builds wallet notifications and the PendingIntents they open. createViewActivityIntent puts a
 * deeplink into an intent for a given activity. create builds a notification on WALLET_CHANNEL_ID
 * that launches that intent and dismisses itself when tapped.
 */
package com.lantevex.yassirfinancialservices.ui.notifications.channel

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class WalletNotificationFactory @Inject constructor(
    private val context: Context,
) {
    /**
     * Title and text may be null. The same text fills both the collapsed line and the expanded
     * BigTextStyle body, so long messages show in full when expanded.
     */
    fun create(
        title: String?,
        text: String?,
        pendingIntent: PendingIntent,
    ): Notification =
        NotificationCompat
            .Builder(context, WALLET_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(
                NotificationCompat
                    .BigTextStyle()
                    .bigText(text),
            ).setSmallIcon(R.drawable.logos_melrivo_monochrome)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

    fun <T : Activity> createViewActivityIntent(
        deeplink: Uri,
        activityClass: KClass<T>,
        extras: Bundle = Bundle(),
    ): PendingIntent {
        val intent =
            Intent(context, activityClass.java).apply {
                // SINGLE_TOP reuses an instance that is already on top of the task, which then
                // gets this intent through onNewIntent instead of being recreated.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Receivers must read the deeplink back with this exact key.
                putExtra("melrivo_wallet_deeplink", deeplink)
                // putExtras runs after the deeplink is added, so an extra with the same key would
                // replace it.
                if (!extras.isEmpty) {
                    putExtras(extras)
                }
            }
        // The request code is derived from the deeplink so each deeplink keeps its own
        // PendingIntent and UPDATE_CURRENT only refreshes intents for the same deeplink.
        // FLAG_IMMUTABLE is required from API 31.
        return PendingIntent.getActivity(
            context,
            deeplink.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
