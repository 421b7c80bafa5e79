/*
 * Shows the loading state of the transactions list as ten fixed-height row skeletons. They are
 * stacked from the top and each fills the available width.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

private const val PLACEHOLDER_LIST_LENGTH = 10

@Composable
fun TransactionsContentLoading(modifier: Modifier = Modifier) {
    // This Spacer is emitted outside the Column, so where it appears depends on the caller's
    // parent layout, not on the Column.
    Spacer(modifier = Modifier.size(MelrivoTheme.spacing.m))

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(PLACEHOLDER_LIST_LENGTH) {
            // The placeholder's vertical padding is applied inside this 72dp, so the ten rows take
            // 720dp in total.
            TransactionItemPlaceholder(modifier = Modifier.fillMaxWidth().height(72.dp))
        }
    }
}
