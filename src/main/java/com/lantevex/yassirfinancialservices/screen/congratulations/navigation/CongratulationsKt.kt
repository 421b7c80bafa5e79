/*
 * Registers the congratulations route on a navigation graph builder, delegating its content to
 * lambda1.
 */
package com.lantevex.yassirfinancialservices.screen.congratulations.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.congratulations() {
  composable(destination = Destination.Congratulations) {
    // Passes the destination receiver, then the back stack entry, matching lambda1's parameter
    // order.
    lambda1(this, it)
  }
}
