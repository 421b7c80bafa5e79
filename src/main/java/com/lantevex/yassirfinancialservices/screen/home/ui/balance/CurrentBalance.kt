/*
 * Shows either the loading skeleton or the balance, chosen only by the loading flag, so the
 * balance value is ignored while loading. Otherwise it formats the amount and passes it to
 * HideableBalance with the currency code, the reveal flag, the locale and the click callback;
 * hiding and revealing are left to that component.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.balance

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.config.locale.formatAmount
import com.lantevex.yassirfinancialservices.ui.designsystem.balance.HideableBalance
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Shown instead of an amount when loading has finished but no balance is present.
 */
private const val INVALID_BALANCE = "-"

@Composable
fun CurrentBalance(
    balance: Currency?,
    loading: Boolean,
    balanceRevealed: Boolean,
    onBalanceVisibilityClick: () -> Unit,
) {
    if (loading) {
        BalanceLoadingPlaceholder()
    } else {
        // A null balance yields "-" with no currency code; the test tag lets UI tests find this
        // node.
        HideableBalance(
            formattedAmount = balance?.formatAmount() ?: INVALID_BALANCE,
            currencyCode = balance?.code.orEmpty(),
            balanceRevealed = balanceRevealed,
            locale = currentLocale(),
            modifier = Modifier
                .padding(horizontal = MelrivoTheme.spacing.l)
                .testTag("balance"),
            onVisibilityClick = onBalanceVisibilityClick,
        )
    }
}
