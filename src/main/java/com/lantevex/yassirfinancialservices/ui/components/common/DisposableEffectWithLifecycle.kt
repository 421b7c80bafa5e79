/*
 * Each callback is wrapped in rememberUpdatedState, so recomposing with new lambdas swaps them
 * without touching the observer; only a new lifecycleOwner restarts the effect. An observer added
 * to a lifecycle that is already started is brought up to its current state, so onCreate, onStart
 * and onResume can fire right after this enters the composition.
 */
package com.lantevex.yassirfinancialservices.ui.components.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls the given callbacks on the lifecycle events of [lifecycleOwner] while this is in the
 * composition. The latest callbacks are used, and the observer is removed when it leaves.
 */
@Composable
fun DisposableEffectWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: () -> Unit = {},
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onStop: () -> Unit = {},
    onDestroy: () -> Unit = {},
) {
    // These wrappers are read inside the observer when an event arrives, so the lambda from the
    // latest recomposition is the one that runs.
    val currentOnCreate by rememberUpdatedState(onCreate)
    val currentOnStart by rememberUpdatedState(onStart)
    val currentOnResume by rememberUpdatedState(onResume)
    val currentOnPause by rememberUpdatedState(onPause)
    val currentOnStop by rememberUpdatedState(onStop)
    val currentOnDestroy by rememberUpdatedState(onDestroy)

    // Keyed on the owner only: a different owner removes the observer from the old lifecycle
    // before it is added to the new one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> currentOnCreate()
                Lifecycle.Event.ON_START -> currentOnStart()
                Lifecycle.Event.ON_RESUME -> currentOnResume()
                Lifecycle.Event.ON_PAUSE -> currentOnPause()
                Lifecycle.Event.ON_STOP -> currentOnStop()
                Lifecycle.Event.ON_DESTROY -> currentOnDestroy()
                else -> Unit
            }
        }
        // Added here, so the owner replays the events up to its current state instead of those
        // events being lost.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing it on dispose stops callbacks from firing into a composable that has left, and
        // lets the lifecycle drop its reference.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
