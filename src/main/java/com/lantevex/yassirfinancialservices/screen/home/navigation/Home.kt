/*
 * Registers the Home destination in the navigation graph and chooses which home screen to render
 * from the current flow type.
 */
package com.lantevex.yassirfinancialservices.screen.home.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.screen.home.ui.agent.AgentHomeScreen
import com.lantevex.yassirfinancialservices.screen.home.ui.customer.CustomerHomeScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.flowtype.LocalFlowType
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.home() {
    composable(Destination.Home) {
        // Driver and Agent share the agent home screen; any other flow type renders nothing for
        // this destination.
        when (LocalFlowType.current) {
            FlowType.Customer -> CustomerHomeScreen()
            FlowType.Driver, FlowType.Agent -> AgentHomeScreen()
            else -> Unit
        }
    }
}
