/*
 * Builds yassirwallet URIs and routes deeplinks held as a Uri intent extra into the NavController,
 * either at start through consumeDeeplinkIfExist or on new intents through
 * NewIntentDeeplinkHandler. Each read removes the extra so a link navigates once, while restricted
 * screens park it on the activity intent for a later consumeDeeplinkIfExist.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.core.util.Consumer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.activity.LocalActivity
import com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction

/**
 * Prefixes the pattern template, whereas toDeeplink below uses the concrete route of a direction.
 */
val Destination.deeplinkTemplate: String
    get() = "yassirwallet://${template}"

fun Direction.toDeeplink(): Uri = Uri.parse("yassirwallet://${route}")

/**
 * Does nothing when the activity intent has no Uri extra, and the extra is removed either way.
 */
fun NavController.consumeDeeplinkIfExist(activity: Activity) {
    activity.intent.consumeDeeplink()?.let { deeplink ->
        navigate(deeplink)
    }
}

private const val MELRIVO_WALLET_DEEPLINK_EXTRA = "melrivo_wallet_deeplink"

fun Intent.consumeDeeplink(): Uri? {
    val deeplink = getDeeplink()
    // The extra is removed even when it is absent or not a Uri, so a second call on the same
    // intent returns null.
    removeExtra(MELRIVO_WALLET_DEEPLINK_EXTRA)
    return deeplink
}

@Composable
fun NewIntentDeeplinkHandler(
    controller: NavController = LocalNavController.current,
    activity: Activity = LocalActivity.current
) {
    // Delegated state is read inside the listener, so it reflects the entry that is current when
    // the intent arrives.
    val currentBackStackEntry by controller.currentBackStackEntryAsState()
    ActivityNewIntentEffect {
        val deeplink = it.consumeDeeplink() ?: return@ActivityNewIntentEffect
        // With no current entry, the link has already been removed from the new intent and is not
        // navigated.
        val backStackEntry = currentBackStackEntry ?: return@ActivityNewIntentEffect
        // On a restricted screen the deeplink is kept on the activity intent to be consumed later
        if (backStackEntry.isRestrictedDestination())
            activity.intent.putExtra(MELRIVO_WALLET_DEEPLINK_EXTRA, deeplink)
        else controller.navigate(deeplink)
    }
}

@Composable
private fun ActivityNewIntentEffect(
    activity: ComponentActivity = LocalActivity.current,
    onIntent: (Intent) -> Unit
) {
    // Lets the registered listener call the newest onIntent without re-registering on each
    // recomposition.
    val onIntentAction by rememberUpdatedState(onIntent)
    DisposableEffect(activity) {
        val consumer = Consumer<Intent> { onIntentAction(it) }
        activity.addOnNewIntentListener(consumer)
        // Unregisters when the activity key changes or the effect leaves composition.
        onDispose {
            activity.removeOnNewIntentListener(consumer)
        }
    }
}

private fun Intent.getDeeplink(): Uri? {
    // API 33 and above use the typed overload, while older versions cast and yield null for
    // non-Uri values.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableExtra(MELRIVO_WALLET_DEEPLINK_EXTRA, Uri::class.java)
    else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(MELRIVO_WALLET_DEEPLINK_EXTRA) as? Uri
    }
}

private fun NavBackStackEntry.isRestrictedDestination(): Boolean {
    restrictedDestinations.forEach { destination ->
        if (isDestination(destination)) return true
    }
    return false
}

private val restrictedDestinations: List<Destination> = listOf(
    Destination.WalletLocked,
    Destination.Login
)
