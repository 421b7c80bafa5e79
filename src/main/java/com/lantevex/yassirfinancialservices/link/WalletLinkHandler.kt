/*
 * Turns push data for the MelrivoWallet service into a local notification that opens
 * MelrivoWalletActivity at a parsed destination. handleData parses the data's deeplink field,
 * reads the stored flow type, and builds the notification from the title and body fields. It then
 * posts the notification only when notification permission is granted. Each false return leaves
 * the data unhandled by this class, and URI links are always declined.
 */
package com.lantevex.yassirfinancialservices.link

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.melrivo.link_handler.LinkHandler
import com.lantevex.yassirfinancialservices.domain.config.data.FlowTypeRepository
import com.lantevex.yassirfinancialservices.domain.link.model.DeeplinkId
import com.lantevex.yassirfinancialservices.domain.link.usecase.ParseDeeplinkUseCase
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toDeeplink
import com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationFactory
import javax.inject.Inject
import kotlin.random.Random

class WalletLinkHandler @Inject constructor(
    private val context: Context,
    private val flowTypeRepository: FlowTypeRepository,
    private val parseDeeplink: ParseDeeplinkUseCase,
    private val notificationFactory: WalletNotificationFactory,
    private val notificationManager: NotificationManagerCompat
) : LinkHandler {
    override val serviceNames: List<String> = listOf("MelrivoWallet")

    override suspend fun handleLink(parent: Activity, link: Uri): Boolean {
        // Links are not handled by this module
        return false
    }

    override suspend fun handleData(data: Map<String, String>): Boolean {
        // A missing deeplink key is parsed as an empty string. If parsing gives null, the data is
        // declined before any repository read or notification work.
        val deeplinkId = parseDeeplink(data["deeplink"].orEmpty()) ?: return false
        // Before the wallet was first opened no flow type is stored: the push is left to the host.
        val flowType = runCatching { flowTypeRepository.flowType }.getOrNull() ?: return false

        // The notification opens MelrivoWalletActivity at the parsed destination, with the current
        // flow type as the "flowType" extra. The result is true only if it was posted.
        return publishNotificationWithPermissionCheck(
            notificationFactory.create(
                title = data["title"],
                text = data["body"],
                pendingIntent = notificationFactory.createViewActivityIntent(
                    deeplink = deeplinkId.toDeeplink(),
                    activityClass = MelrivoWalletActivity::class,
                    extras = bundleOf(
                        "flowType" to flowType
                    )
                )
            )
        )
    }

    /**
     * Without the POST_NOTIFICATIONS grant nothing is posted, and the false result makes
     * handleData report the push as unhandled.
     */
    private fun publishNotificationWithPermissionCheck(notification: Notification): Boolean {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        // A new random id on each post keeps a new notification from normally replacing an earlier
        // one that is still shown.
        notificationManager.notify((Random.nextInt()), notification)
        return true
    }

    private fun DeeplinkId.toDeeplink(): Uri {
        // This when is an expression without an else branch, so it must cover every DeeplinkId. A
        // new DeeplinkId kind needs a Destination mapping here before the code compiles.
        val direction = when (this) {
            is DeeplinkId.TransactionDetails -> Destination.TransactionDetails(this.transactionId)
            DeeplinkId.Transactions -> Destination.Transactions()
        }
        return direction.toDeeplink()
    }
}
