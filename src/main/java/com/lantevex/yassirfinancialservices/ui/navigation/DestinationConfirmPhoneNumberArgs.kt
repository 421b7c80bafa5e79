package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

/**
 * Navigation arguments for [Destination.ConfirmPhoneNumber].
 *
 * @param isForgotPinFlow `true` if entering from forgot PIN flow.
 */
internal class DestinationConfirmPhoneNumberArgs(
    private val isForgotPinFlow: Boolean
) : (DirectionBuilderScope) -> Unit {
    
    /** Puts the arguments into the direction builder scope. */
    override fun invoke(scope: DirectionBuilderScope) {
        // The flag is put for both values, so outside the forgot PIN flow the argument is false
        // rather than absent.
        scope.putArgument(Destination.ConfirmPhoneNumber.isForgotPinFlowArg, isForgotPinFlow)
    }
}
