/*
 * Registers the transactions screen in the navigation graph, so navigating to the Transactions
 * destination shows TransactionsScreen.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.transactions.ui.TransactionsScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.transactions() {
    composable(Destination.Transactions) { TransactionsScreen() }
}
