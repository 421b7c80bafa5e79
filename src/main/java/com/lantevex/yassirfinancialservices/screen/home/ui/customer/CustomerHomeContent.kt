/*
 * Lays out the customer home screen: a fixed toolbar above a scrolling column with the balance
 * card, an action row and the latest transactions. All screen data and the balance-visibility and
 * transfer callbacks come from the caller, while settings, top-up, QR, the transaction list and
 * transaction details are opened directly through the navigation controller.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.customer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavHostController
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

/**
 * The opt-in is needed for testTagsAsResourceId below; null name, balance or transactions are
 * passed unchanged to the child composables.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun CustomerHomeContent(
    loading: Boolean,
    name: UserName?,
    balance: Currency?,
    balanceRevealed: Boolean,
    latestTransactions: List<Transaction>?,
    onBalanceVisibilityClick: () -> Unit,
    onTransferClick: () -> Unit
) {
    // Read from the composition local rather than taken as a parameter; every direct navigation on
    // this screen goes through this one controller.
    val navController: NavHostController = LocalNavController.current
    // Setting testTagsAsResourceId on the outer column applies it to the toolbar and all scrolled
    // content beneath it.
    Column(
        modifier = Modifier.statusBarsPadding().semantics {
            // expose test tags as resource ids
            testTagsAsResourceId = true
        }
    ) {
        // Kept outside the scrolling column so the toolbar stays put while the content below
        // scrolls.
        Toolbar(
            name = name,
            onAvatarClick = {
                navController.navigate(direction = Destination.Settings())
            }
        )
        // rememberScrollState keeps the scroll offset across recompositions.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xxxxl))
            // The same loading flag drives both this card and the action row, so both show loading
            // together.
            CurrentBalance(
                balance = balance,
                loading = loading,
                balanceRevealed = balanceRevealed,
                onBalanceVisibilityClick = onBalanceVisibilityClick
            )
            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xxxl))
            // Only transfer is handed back to the caller; top-up and QR navigate here.
            CustomerActionsRow(
                isLoading = loading,
                onTopUpClick = {
                    navController.navigate(direction = Destination.TopUp())
                },
                onTransferClick = onTransferClick,
                onQrClick = {
                    navController.navigate(direction = Destination.Qr())
                }
            )

            Transactions(
                onSeeAllClick = {
                    navController.navigate(direction = Destination.Transactions())
                },
                onTransactionClick = { transactionId ->
                    navController.navigate(
                        direction = Destination.TransactionDetails(
                            transactionId.removeWhiteSpaces()
                        )
                    )
                },
                latestTransactions = latestTransactions
            )
        }
    }
}

/**
 * Uses Char.isWhitespace, so tabs and newlines are dropped too; an empty string stays empty.
 */
private fun String.removeWhiteSpaces() = filterNot { it.isWhitespace() }
