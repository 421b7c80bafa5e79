/*
 * Immutable navigation request: the direction plus back-stack options, where the builder never
 * sets both popUpTo and popUpAll.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.navigator

import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction

data class NavigateEvent(
    val direction: Direction,
    val popUpTo: Destination?,
    val isPopUpToInclusive: Boolean,
    val popUpAll: Boolean,
    val singleTop: Boolean
)
