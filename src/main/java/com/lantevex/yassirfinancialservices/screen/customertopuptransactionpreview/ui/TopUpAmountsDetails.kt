/*
 * Shows a caption, the top-up amount and the current balance as three stacked texts. Both currency
 * values go through the locale-aware format extension. One hasSufficientFunds flag switches the
 * amount and the balance to the negative label colour together, so the two values always change
 * colour as a pair.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Emits three Text nodes with no layout of its own, so the caller must place them in a Column or
 * similar for the top paddings to space them vertically.
 */
@Composable
fun TopUpAmountDetails(
    amount: Currency,
    currentBalance: Currency,
    hasSufficientFunds: Boolean
) {
    Text(
        modifier = Modifier.padding(top = MelrivoTheme.spacing.xl),
        text = stringResource(id = R.string.customer_top_up_amount),
        style = MelrivoTheme.typography.bodySmallSemiBold,
        color = MelrivoTheme.colors.labelNeutralPlaceholder
    )
    Text(
        modifier = Modifier.padding(top = MelrivoTheme.spacing.xs),
        text = amount.format(),
        style = MelrivoTheme.typography.heading3,
        color = if (hasSufficientFunds) {
            MelrivoTheme.colors.labelNeutralDefault
        } else {
            MelrivoTheme.colors.labelNegative
        }
    )
    Text(
        modifier = Modifier.padding(top = MelrivoTheme.spacing.xs),
        text = stringResource(id = R.string.customer_top_up_balance, currentBalance.format()),
        style = MelrivoTheme.typography.bodySmallRegular,
        color = if (hasSufficientFunds) {
            MelrivoTheme.colors.labelNeutralAlternative
        } else {
            MelrivoTheme.colors.labelNegative
        }
    )
}
