/*
 * Plain value holder returned by the Direction factory function.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.direction

internal data class DirectionImpl(
    override val template: String,
    override val route: String
) : Direction
