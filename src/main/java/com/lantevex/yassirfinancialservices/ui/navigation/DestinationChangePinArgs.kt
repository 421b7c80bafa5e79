/*
 * Carries the current PIN to Destination.ChangePin as one navigation argument when invoked with a
 * direction builder scope.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

internal class DestinationChangePinArgs(
    private val currentPin: String
) : (DirectionBuilderScope) -> Unit {
    override fun invoke(scope: DirectionBuilderScope) {
        scope.putArgument(Destination.ChangePin.currentPinArg, currentPin)
    }
}
