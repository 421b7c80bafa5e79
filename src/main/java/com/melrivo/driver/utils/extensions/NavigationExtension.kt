/*
 * Finds the topmost back stack entry for a route, or null when absent.
 */
package com.melrivo.driver.utils.extensions

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

fun NavController.getBackStackEntryOrNull(route: String): NavBackStackEntry? =
    currentBackStack.value.lastOrNull { it.destination.route == route }
