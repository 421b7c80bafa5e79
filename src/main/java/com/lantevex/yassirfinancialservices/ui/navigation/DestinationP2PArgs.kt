/*
 * Packs a recipient phone number and an optional name into arguments for Destination.P2P when the
 * direction builder invokes it.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

internal class DestinationP2PArgs(
    private val phone: PhoneNumber,
    private val name: String?
) : (DirectionBuilderScope) -> Unit {
    override fun invoke(scope: DirectionBuilderScope) {
        scope.putArgument(Destination.P2P.phoneArg, phone)
        // A null name is passed through as null.
        scope.putArgument(Destination.P2P.nameArg, name)
    }
}
