/*
 * Tells whether the current destination needs an authorized user: it does when no entry of the
 * public destination list matches the current back stack entry. The answer is exposed as Compose
 * state that is derived from the controller's back stack, so readers recompose only when the
 * boolean result flips.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

val publicDestinations: List<Destination> = listOf(
    Destination.Carousel,
    Destination.ConfirmName,
    Destination.ConfirmPhoneNumber,
    Destination.Congratulations,
    Destination.CreatePinCode,
    Destination.Login,
    Destination.Notifications,
    Destination.Otp,
    Destination.ChangePinConfirmation,
    Destination.PrivacyPolicy,
    Destination.Start,
    Destination.WalletLocked,
    Destination.Maintenance,
    Destination.Update
)

@Composable
fun NavController.isOnAuthorizedDestinationAsState(): State<Boolean> {
    val currentBackStackEntry by this.currentBackStackEntryAsState()
    // Remember needs no keys here, because the derived block reads the back-stack state itself and
    // re-evaluates after every navigation.
    return remember {
        derivedStateOf {
            // With no current back stack entry the result is false.
            currentBackStackEntry?.let { navBackStackEntry ->
                !publicDestinations.any { navBackStackEntry.isDestination(it) }
            } ?: false
        }
    }
}
