/*
 * Builds a Direction by running the caller's argument block on a DirectionBuilder, checking the
 * argument count against the destination's declared arguments, and pairing the destination
 * template with the built route.
 */
@file:JvmName("DirectionKt")

package com.lantevex.yassirfinancialservices.ui.navigation.direction

import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.NavArg
import com.lantevex.yassirfinancialservices.ui.navigation.utils.template

@Suppress("FunctionName")
fun Direction(
    destination: Destination,
    routeName: String,
    arguments: (DirectionBuilderScope.() -> Unit)? = null
): Direction {

    val directionBuilder = DirectionBuilder(routeName)
    // A null block adds no arguments, so it passes only for destinations declaring none.
    arguments?.invoke(directionBuilder)

    // Every declared destination argument must be supplied
    if (directionBuilder.getArgumentsAdded() != destination.arguments.size) {
        throw InvalidDirectionDeclarationException(
            routeName,
            destination.arguments.map { it.key },
            directionBuilder.getArgumentsKeys()
        )
    }

    // Setting the same key twice overwrites it and counts only once.
    return DirectionImpl(
        destination.template,
        directionBuilder.build()
    )
}

fun <T> DirectionBuilderScope.set(argument: NavArg<T>, value: T) = putArgument(argument, value)
