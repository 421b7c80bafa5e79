/*
 * Renders a home-screen transactions section: a full-width header with a title and a "see all"
 * text button, then the latest transactions when a list is supplied. Both callbacks are passed
 * through unchanged, and the list and the transaction click handler go to LatestTransactionsView.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.screen.home.ui.latesttransactions.LatestTransactionsView
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * A null latestTransactions shows only the header, while an empty non-null list still adds the
 * spacer and the list view.
 */
@Composable
fun Transactions(
  modifier: Modifier = Modifier,
  onSeeAllClick: () -> Unit,
  onTransactionClick: (String) -> Unit,
  latestTransactions: List<Transaction>?,
) {
  // The padding is chained onto the caller's modifier, so any modifiers the caller supplies stay
  // in effect.
  Column(
    modifier = modifier.padding(horizontal = MelrivoTheme.spacing.l, vertical = MelrivoTheme.spacing.xxl),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // SpaceBetween on a full-width row keeps the title at the start and the button at the end.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(R.string.home_transactions_title),
        color = MelrivoTheme.colors.labelNeutralAlternative,
        style = MelrivoTheme.typography.bodyLargeRegular
      )
      // IntrinsicSize.Max sizes the button to its content's widest intrinsic width.
      TextualButton(
        modifier = Modifier.width(IntrinsicSize.Max),
        onClick = onSeeAllClick,
        text = stringResource(R.string.home_transactions_see_all_cta),
        size = MelrivoButtonSize.Large,
      )
    }
    // Gating the spacer here means no gap appears under the header when there is no list.
    latestTransactions?.let {
      Spacer(modifier = Modifier.height(MelrivoTheme.spacing.m))
      LatestTransactionsView(
        onTransactionClick = onTransactionClick,
        transactions = latestTransactions
      )
    }
  }
}
