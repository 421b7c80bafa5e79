/*
 * Draws the agent home screen: a fixed toolbar above a scrolling column holding the balance card,
 * the agent action buttons and the latest transactions. All data and the balance-visibility toggle
 * come from the caller. The screen's only own behavior is navigation, through a controller read
 * from a composition local, so it must run under a provider of that local.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.agent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.screen.home.ui.Toolbar
import com.lantevex.yassirfinancialservices.screen.home.ui.Transactions
import com.lantevex.yassirfinancialservices.screen.home.ui.balance.CurrentBalance
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate

@Composable
fun AgentHomeContent(
    loading: Boolean,
    name: UserName?,
    balance: Currency?,
    balanceRevealed: Boolean,
    latestTransactions: List<Transaction>?,
    onBalanceVisibilityClick: () -> Unit
) {
    // Read once per composition; every click lambda below captures this same controller.
    val navController = LocalNavController.current
    // The toolbar sits outside the scrolling column, so it stays in place while the content below
    // scrolls, and the status-bar padding keeps both clear of the system bar.
    Column(modifier = Modifier.statusBarsPadding()) {
        Toolbar(
            name = name,
            onAvatarClick = { navController.navigate(direction = Destination.Settings()) }
        )
        // The scroll state is remembered, so the scroll position survives recomposition.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xxxxl))
            CurrentBalance(
                balance = balance,
                loading = loading,
                balanceRevealed = balanceRevealed,
                onBalanceVisibilityClick = onBalanceVisibilityClick
            )
            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xxxl))
            // Shares the same loading flag as the balance card, so both show their loading state
            // together.
            AgentActionsRow(
                isLoading = loading,
                onCustomerTopUpClick = { navController.navigate(direction = Destination.CustomerTopUpScanner()) },
                onAddFundsClick = { navController.navigate(direction = Destination.TopUp()) }
            )
            // The string the transaction list passes back has all whitespace removed before it
            // becomes the details destination argument, so "AB 12" navigates with "AB12".
            Transactions(
                onSeeAllClick = { navController.navigate(direction = Destination.Transactions()) },
                onTransactionClick = { navController.navigate(direction = Destination.TransactionDetails(it.removeWhiteSpaces())) },
                latestTransactions = latestTransactions
            )
        }
    }
}

// Drops every whitespace character from the string.
private fun String.removeWhiteSpaces(): String = filterNot { it.isWhitespace() }
