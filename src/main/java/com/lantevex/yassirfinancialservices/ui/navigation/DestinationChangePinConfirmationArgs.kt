/*
 * Passes one flag, telling whether the PIN change started from the OTP flow, to
 * Destination.ChangePinConfirmation when the direction builder invokes it.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

internal class DestinationChangePinConfirmationArgs(
    private val isChangedFromOtpFlow: Boolean
) : (DirectionBuilderScope) -> Unit {
    override fun invoke(scope: DirectionBuilderScope) {
        scope.putArgument(Destination.ChangePinConfirmation.isChangedFromOtpFlowArg, isChangedFromOtpFlow)
    }
}
