@file:JvmName("DirectionKt")

package com.lantevex.yassirfinancialservices.ui.navigation.direction

import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.getTemplate

/**
 * Capitalized so call sites read like a constructor.
 */
@Suppress("FunctionName")
fun Destination.Direction(
    baseRoute: String,
    builder: (DirectionBuilderScope.() -> Unit)? = null
): Direction {

    val directionBuilder = DirectionBuilder(baseRoute)
    // A null builder adds nothing, so only destinations without arguments pass the check below.
    builder?.invoke(directionBuilder)

    // Every declared destination argument must be supplied
    if (directionBuilder.getArgumentsAdded() != arguments.size) {
        throw InvalidDirectionDeclarationException(
            routeName,
            arguments.map { it.key },
            directionBuilder.getArgumentsKeys()
        )
    }

    return DirectionImpl(
        getTemplate(this),
        directionBuilder.build()
    )
}
