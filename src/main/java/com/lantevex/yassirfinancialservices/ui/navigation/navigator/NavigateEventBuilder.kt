/*
 * Collects back-stack options for one direction through the NavigateEventScope calls, and build
 * copies the current flags into a NavigateEvent. popUpTo and popUpAll exclude each other:
 * whichever is called second throws IllegalStateException.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.navigator

import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction

class NavigateEventBuilder(private val direction: Direction) : NavigateEventScope {
    private var popUpTo: Destination? = null
    private var isPopUpToInclusive: Boolean = false
    private var popUpAll: Boolean = false
    private var singleTop: Boolean = false

    /**
     * Calling this again replaces the earlier destination and its inclusive flag.
     */
    override fun popUpTo(destination: Destination, inclusive: Boolean) {
        check(!popUpAll) { POP_UP_TO_WITH_ALL_DISALLOWED }
        popUpTo = destination
        isPopUpToInclusive = inclusive
    }

    override fun popUpAll() {
        check(popUpTo == null) { POP_UP_ALL_WITH_TO_DISALLOWED }
        popUpAll = true
    }

    override fun launchSingleTop() {
        singleTop = true
    }

    /**
     * Safe to call at any point; later scope calls don't alter events that were already built.
     */
    fun build() = NavigateEvent(
        direction = direction,
        popUpTo = popUpTo,
        isPopUpToInclusive = isPopUpToInclusive,
        popUpAll = popUpAll,
        singleTop = singleTop
    )

}
