/*
 * Registers the PIN-change confirmation as a bottom-sheet destination in a navigation graph. It
 * reads the OTP-flow flag from the back-stack entry's arguments and passes it to the screen.
 */
package com.lantevex.yassirfinancialservices.screen.changepinconfirmation.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.changepinconfirmation.ui.ChangePinConfirmationScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheet

fun NavGraphBuilder.changePinConfirmation() {
    bottomSheet(destination = Destination.ChangePinConfirmation) { backStackEntry ->
        ChangePinConfirmationScreen(
            isChangedFromOtpFlow = isChangedFromOtpFlowArg.parse(
                backStackEntry.arguments
            )
        )
    }
}
