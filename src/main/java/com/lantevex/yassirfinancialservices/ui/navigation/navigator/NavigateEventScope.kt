/*
 * Back-stack options for one navigation request, implemented by NavigateEventBuilder, which
 * rejects combining popUpTo and popUpAll.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.navigator

import com.lantevex.yassirfinancialservices.ui.navigation.Destination

interface NavigateEventScope {
    fun popUpTo(destination: Destination, inclusive: Boolean = false)
    fun popUpAll()
    fun launchSingleTop()
}
