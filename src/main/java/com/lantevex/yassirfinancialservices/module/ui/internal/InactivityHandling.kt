/*
 * Feeds inactivity tracking from two sources: a modifier that reports every touch, split by
 * whether the current destination is authorized, and a composable that reports process resume and
 * pause, but only while an authorized destination is shown. Both read the authorized flag through
 * isOnAuthorizedDestinationAsState on a NavController.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import android.annotation.SuppressLint
import android.view.MotionEvent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController

import com.lantevex.yassirfinancialservices.domain.user.model.InactivityTimeout
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.isOnAuthorizedDestinationAsState

/**
 * User activity tracking that differentiates authorized and public destinations.
 * Each touch event is reported to the matching callback and is never consumed.
 */
@SuppressLint("ModifierFactoryExtensionFunction")
@Suppress("ClickableViewAccessibility")
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun Modifier.onDestinationInactivityDetection(
    onAuthorizedGesture: () -> Unit,
    onPublicGesture: () -> Unit
): Modifier = composed {
    // Because the modifier is built inside composed, each element that uses it gets its own
    // remembered handler and reads the local NavController at composition.
    val navController = LocalNavController.current
    val isOnAuthorizedDestination = navController.isOnAuthorizedDestinationAsState()
    // The handler is rebuilt only when the state object or either callback changes. It reads the
    // state's value when each touch arrives, so a destination change takes effect without
    // rebuilding the handler.
    val destinationInactivityGestureHandler = remember(
        isOnAuthorizedDestination,
        onAuthorizedGesture,
        onPublicGesture
    ) {
        { _: MotionEvent ->
            if (isOnAuthorizedDestination.value) onAuthorizedGesture() else onPublicGesture()
            // Returning false leaves the event unconsumed, so the content underneath still
            // receives every touch.
            false
        }
    }
    this.pointerInteropFilter(onTouchEvent = destinationInactivityGestureHandler)
}

/**
 * While on an authorized destination, reports a foreground inactivity reset on resume
 * and a background inactivity reset on pause of the given lifecycle.
 */
@Composable
fun LifecycleInactivityHandler(
    onInactivityReset: (InactivityTimeout) -> Unit,
    navController: NavController = LocalNavController.current,
    lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
) {
    // Reading the state here recomposes on destination changes. Leaving an authorized destination
    // removes the effect call from composition.
    if (navController.isOnAuthorizedDestinationAsState().value) {
        // Remembered per callback, so the effect receives the same lambda instances across
        // recompositions until onInactivityReset changes.
        val handleOnResume = remember(onInactivityReset) { { onInactivityReset(InactivityTimeout.FOREGROUND) } }
        val handleOnPause = remember(onInactivityReset) { { onInactivityReset(InactivityTimeout.BACKGROUND) } }

        DisposableEffectWithLifecycle(
            onResume = handleOnResume,
            onPause = handleOnPause,
            lifecycleOwner = lifecycleOwner
        )
    }
}
