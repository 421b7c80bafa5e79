/*
 * Navigates only if the current destination defines the action's id; otherwise, including when
 * there is no current destination, the call is skipped rather than throwing.
 */
package com.melrivo.auth.common.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

internal fun NavController.navigateSafe(destination: NavDirections) {
    val action = currentDestination?.getAction(destination.actionId)
    if (action != null) {
        navigate(destination)
    }
}
