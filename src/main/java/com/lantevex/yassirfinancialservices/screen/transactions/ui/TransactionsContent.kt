/*
 * Shows a paged list of transactions in one lazy column: pending items under one sticky header,
 * all other items under a second, then a footer driven by the paging state. The data is split once
 * per data change. The footer asks for the next page when it is composed while idle and more pages
 * remain. It shows a spinner while loading and a retry button after an error. The caller owns the
 * paging state, so each new page must come back through pagedState.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.common.paging.model.PagedState
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressIndicator
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.TransactionItem
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * The opt-in is needed for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TransactionsContent(
    pagedState: PagedState<Transaction>,
    onTransactionClick: (Transaction) -> Unit,
    onNextPageRequest: () -> Unit
) {
    // partition keeps the original order within each group, so [P1, D1, P2] gives pending [P1, P2]
    // and processed [D1]. It runs again only when pagedState.data changes by equality.
    val (pendingTransactions, processedTransactions) = remember(pagedState.data) {
        pagedState.data.partition { it.status == Transaction.Status.Pending }
    }

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // An empty group adds neither its header nor its rows.
        if (pendingTransactions.isNotEmpty()) {
            stickyHeader { Header(R.string.transactions_pending_transactions_label) }
            items(pendingTransactions) { transaction ->
                TransactionItem(transaction = transaction, onClick = { onTransactionClick(transaction) })
                Divider()
            }
        }

        // Every status other than Pending lands in this section.
        if (processedTransactions.isNotEmpty()) {
            stickyHeader { Header(R.string.transactions_processed_transactions_label) }
            items(processedTransactions) { transaction ->
                TransactionItem(transaction = transaction, onClick = { onTransactionClick(transaction) })
                Divider()
            }
        }

        // The footer is the last item, so the lazy column composes it only near the end of the
        // list. That is what makes the idle effect below act as a load-more trigger.
        item {
            PagingFooter(state = pagedState, onNextPageRequest = onNextPageRequest)
        }
    }
}

@Composable
private fun Header(@StringRes titleResId: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MelrivoTheme.colors.surfaceNeutralDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacing above and below the title keeps the header opaque over rows that scroll under
        // it.
        Spacer(modifier = Modifier.size(MelrivoTheme.spacing.l))
        Text(
            text = stringResource(titleResId),
            color = MelrivoTheme.colors.labelNeutralAlternative,
            style = MelrivoTheme.typography.bodyLargeRegular
        )
        Spacer(modifier = Modifier.size(MelrivoTheme.spacing.m))
    }
}

@Composable
private fun PagingFooter(
    state: PagedState<Transaction>,
    onNextPageRequest: () -> Unit
) {
    // fillMaxWidth followed by wrapContentWidth centres the indicator or button horizontally.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            is PagedState.Idle -> {
                // Reaching the footer while idle triggers loading of the next page
                LaunchedEffect(Unit) {
                    if (!state.endOfPaginationReached) {
                        onNextPageRequest()
                    }
                }
            }
            is PagedState.Loading -> {
                // While loading, the Idle branch leaves composition, so its effect is cancelled.
                ProgressIndicator(modifier = Modifier.padding(MelrivoTheme.spacing.m))
            }
            is PagedState.Error -> {
                // Retry calls the same next-page callback, and the caller is expected to move the
                // state to Loading.
                SecondaryButton(
                    modifier = Modifier
                        .padding(MelrivoTheme.spacing.m),
                    text = stringResource(R.string.error_retry),
                    startIconResId = R.drawable.system_refresh,
                    onClick = onNextPageRequest
                )
            }
            else -> Unit
        }
    }
}
