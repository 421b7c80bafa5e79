/*
 * Hands a RemoteMessage to Destination.Maintenance as its single navigation argument, written
 * unchanged when the direction builder invokes this function object.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteMessage
import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

internal class DestinationMaintenanceArgs(
    private val message: RemoteMessage
) : (DirectionBuilderScope) -> Unit {
    override fun invoke(scope: DirectionBuilderScope) {
        scope.putArgument(Destination.Maintenance.messageArg, message)
    }
}
