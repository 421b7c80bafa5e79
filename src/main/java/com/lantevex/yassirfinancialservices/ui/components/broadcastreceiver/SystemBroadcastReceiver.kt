/*
 * Registration is tied to the composition through DisposableEffect, keyed on context and action,
 * so a change of either unregisters the old receiver and registers a new one.
 */
package com.lantevex.yassirfinancialservices.ui.components.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Registers a receiver for [systemAction] while this composable is shown and hands each broadcast to
 * [onSystemEvent].
 */
@Composable
fun SystemBroadcastReceiver(
    systemAction: String,
    onSystemEvent: (intent: Intent?) -> Unit
) {
    val context = LocalContext.current
    // Lets a new onSystemEvent lambda take effect on the next broadcast without re-registering the
    // receiver.
    val currentOnSystemEvent by rememberUpdatedState(onSystemEvent)

    DisposableEffect(context, systemAction) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                currentOnSystemEvent(intent)
            }
        }
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver as well as
        // system ones.
        ContextCompat.registerReceiver(context, receiver, IntentFilter(systemAction), ContextCompat.RECEIVER_EXPORTED)
        // Unregisters this exact receiver when the composable leaves or a key changes, before the
        // replacement is registered.
        onDispose { context.unregisterReceiver(receiver) }
    }
}
