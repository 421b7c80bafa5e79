/*
 * Registers the confirm-phone-number destination in a navigation graph, showing
 * ConfirmPhoneNumberScreen with the forgot-PIN flag that isForgotPinFlowArg parses from the
 * back-stack entry's arguments.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.confirmphonenumber.ui.ConfirmPhoneNumberScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.confirmPhoneNumber() {
    composable(Destination.ConfirmPhoneNumber) {
        ConfirmPhoneNumberScreen(
            isForgotPinFlow = isForgotPinFlowArg.parse(it.arguments),
        )
    }
}
