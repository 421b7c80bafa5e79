/*
 * Renders the latest transactions: an empty list gets the empty-state screen, otherwise each
 * transaction becomes a row whose tap reports only its id.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.latesttransactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.TransactionItem

@Composable
fun LatestTransactionsView(
    onTransactionClick: (transactionId: String) -> Unit,
    transactions: List<Transaction>,
) {
    // Empty input shows NoTransactionsScreen, not an empty column.
    if (transactions.isEmpty()) {
        NoTransactionsScreen()
    } else {
        TransactionsView(
            onTransactionClick = onTransactionClick,
            transactions = transactions,
        )
    }
}

@Composable
private fun TransactionsView(
    onTransactionClick: (transactionId: String) -> Unit,
    transactions: List<Transaction>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
    ) {
        // All rows are composed at once in a plain Column, with no lazy list or scrolling here.
        transactions.forEach { transaction ->
            TransactionItem(
                transaction = transaction,
                onClick = { onTransactionClick(transaction.id) },
            )
            // A divider follows every row, the last included: three transactions give three rows
            // and three dividers.
            Divider()
        }
    }
}
