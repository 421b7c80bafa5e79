/*
 * Navigation shortcuts for the app's controller, plus a one-shot refresh flag passed through saved
 * state. popBackStackWithRefreshingPreviousScreen sets the flag on the entry below the current one
 * and then pops. Once that entry is current again, it calls shouldRefreshScreen to read the flag
 * and clear it.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.utils

import androidx.navigation.NavHostController
import com.lantevex.yassirfinancialservices.domain.user.model.ActionOnSuccessfulLogin
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import java.time.Instant

fun NavHostController.toWalletLocked(until: Instant?) {
    navigate(direction = Destination.WalletLocked(until)) {
        popUpAll()
    }
}

fun NavHostController.toLoginScreenFromUnauthorizedRequest() {
    navigate(
        direction = Destination.Login(
            actionOnSuccessfulLogin = ActionOnSuccessfulLogin.POP_BACK_STACK_WITH_REFRESHING_PREVIOUS_SCREEN
        )
    ) {
        launchSingleTop()
    }
}

private const val REFRESH_SCREEN_KEY = "should_refresh_screen"

fun NavHostController.shouldRefreshScreen(): Boolean {
    val refreshScreen =
        currentBackStackEntry?.savedStateHandle?.get<Boolean>(REFRESH_SCREEN_KEY) == true
    // Clearing the flag after reading it makes it fire once, so a second call returns false until
    // another pop sets it again.
    resetRefreshScreenFlag()
    return refreshScreen
}

private fun NavHostController.resetRefreshScreenFlag() {
    currentBackStackEntry?.savedStateHandle?.set(REFRESH_SCREEN_KEY, false)
}

fun NavHostController.popBackStackWithRefreshingPreviousScreen() {
    previousBackStackEntry?.savedStateHandle?.set(
        REFRESH_SCREEN_KEY,
        true
    )
    popBackStack()
}
