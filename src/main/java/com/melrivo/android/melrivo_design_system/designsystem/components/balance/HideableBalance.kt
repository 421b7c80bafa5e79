/*
 * Draws a balance header: a row with a visibility toggle, the amount and currency, and an optional
 * currency-change icon, with a caption label under it. HideableBalance keeps no state of its own.
 * balanceRevealed comes from the caller and clicks go back out through the callbacks, so the shown
 * or hidden look changes only when the caller passes a new value. The private previews cover the
 * visible, hidden, changeable-currency and right-to-left cases.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.balance.internal.CurrencyChangeIcon
import com.melrivo.android.melrivo_design_system.designsystem.components.balance.internal.CurrencyView
import com.melrivo.android.melrivo_design_system.designsystem.components.balance.internal.VisibilityIcon
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import java.util.Locale

/**
 * formattedAmount is shown as given, and locale may stay null; both go unchanged to CurrencyView.
 * Passing null for onChangeCurrencyClick hides the currency-change icon instead of leaving it
 * clickable with no action.
 */
@Composable
fun HideableBalance(
    formattedAmount: String,
    currencyCode: String,
    balanceRevealed: Boolean,
    modifier: Modifier = Modifier,
    onVisibilityClick: () -> Unit,
    onChangeCurrencyClick: (() -> Unit)? = null,
    currencyAsSymbol: Boolean = true,
    locale: Locale? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This row sits inside a Column that centres its children horizontally, so the row as a
        // whole is centred under the same modifier-driven width.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VisibilityIcon(
                onVisibilityClick = onVisibilityClick,
                visible = balanceRevealed,
            )

            // This spacer and the one after CurrencyView both have weight 1f, so the row's
            // leftover width is split evenly on either side of the amount.
            Spacer(Modifier.weight(1f))

            CurrencyView(
                formattedAmount = formattedAmount,
                currencyCode = currencyCode,
                balanceRevealed = balanceRevealed,
                currencyAsSymbol = currencyAsSymbol,
                locale = locale,
            )

            Spacer(Modifier.weight(1f))

            // remember keyed on the callback keeps one non-null lambda until the callback itself
            // changes. When the callback is null, visible is false and the lambda invokes nothing.
            CurrencyChangeIcon(
                onClick = remember(onChangeCurrencyClick) { { onChangeCurrencyClick?.invoke() } },
                visible = onChangeCurrencyClick != null
            )
        }
        // The theme spacing keeps the gap between the row and the caption in step with the rest of
        // the design system.
        Spacer(Modifier.height(MelrivoTheme.spacing.spacing0_5))
        Text(
            text = stringResource(R.string.home_current_balance),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.captionLargeRegular,
        )
    }
}


/**
 * Each preview uses the same amount and currency code, so only the flag or callback under test
 * differs.
 */
@Preview(showBackground = true, locale = "en")
@Composable
private fun BalanceViewAmountVisiblePreview() {
    HideableBalance(
        formattedAmount = "123.45",
        currencyCode = "PLN",
        balanceRevealed = true,
        onVisibilityClick = {},
    )
}

@Preview(showBackground = true, locale = "en")
@Composable
private fun BalanceViewAmountHiddenPreview() {
    HideableBalance(
        formattedAmount = "123.45",
        currencyCode = "PLN",
        balanceRevealed = false,
        onVisibilityClick = {},
    )
}

@Preview(showBackground = true, locale = "en")
@Composable
private fun BalanceViewAmountVisiblePreviewExpandable() {
    HideableBalance(
        formattedAmount = "123.45",
        currencyCode = "PLN",
        balanceRevealed = true,
        onVisibilityClick = {},
        onChangeCurrencyClick = {},
    )
}

@Preview(showBackground = true, locale = "en")
@Composable
private fun BalanceViewAmountHiddenPreviewExpandable() {
    HideableBalance(
        formattedAmount = "123.45",
        currencyCode = "PLN",
        balanceRevealed = false,
        onVisibilityClick = {},
        onChangeCurrencyClick = {},
    )
}

/**
 * The Arabic preview locale gives a right-to-left layout, so the row's start and end positions
 * swap.
 */
@Preview(showBackground = true, locale = "ar")
@Composable
private fun BalanceViewAmountVisiblePreviewExpandableRtl() {
    HideableBalance(
        formattedAmount = "123.45",
        currencyCode = "دج", // RTL currency symbol
        currencyAsSymbol = true,
        balanceRevealed = true,
        onVisibilityClick = {},
        onChangeCurrencyClick = {},
    )
}
