package com.lantevex.yassirfinancialservices.ui.designsystem.balance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal.CurrencyChangeIcon
import com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal.CurrencyView
import com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal.VisibilityIcon
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import java.util.Locale

/**
 * A composable that displays a hideable balance.
 * Allows to reveal or hide the balance amount, with an optional currency change icon.
 *
 * @param formattedAmount The formatted balance amount.
 * @param currencyCode The currency code to display.
 * @param balanceRevealed Whether the balance amount is currently revealed (not hidden).
 * @param modifier The modifier to be applied to the layout.
 * @param onVisibilityClick Callback invoked when the visibility toggle is clicked.
 * @param onChangeCurrencyClick Optional callback invoked when the currency change icon is clicked.
 * If null, the currency change icon is not shown.
 * @param currencyAsSymbol Whether the currency is displayed as a symbol.
 * @param locale Optional locale passed to the currency view.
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
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The toggle reflects balanceRevealed but does not change it; the caller must flip that
      // state in onVisibilityClick.
      VisibilityIcon(onVisibilityClick = onVisibilityClick, visible = balanceRevealed)
      // The two equal-weight spacers split the leftover row width evenly on both sides of
      // CurrencyView, keeping it between the visibility toggle and the currency icon.
      Spacer(
        modifier = Modifier.weight(1f),
      )
      // The amount is always passed, even when hidden; masking is left to CurrencyView through
      // balanceRevealed, so callers need no placeholder string.
      CurrencyView(
        formattedAmount = formattedAmount,
        currencyCode = currencyCode,
        balanceRevealed = balanceRevealed,
        currencyAsSymbol = currencyAsSymbol,
        locale = locale,
      )
      Spacer(
        modifier = Modifier.weight(1f),
      )
      // The callback passed down is never null: with no onChangeCurrencyClick it does nothing, and
      // visible carries whether the icon should appear.
      CurrencyChangeIcon(onClick = { onChangeCurrencyClick?.invoke() }, visible = onChangeCurrencyClick != null)
    }
    Spacer(
      modifier = Modifier.height(MelrivoTheme.spacing.xxs),
    )
    // The caption sits below the amount row, separated by the xxs theme spacing.
    Text(
      text = stringResource(id = R.string.home_current_balance),
      color = MelrivoTheme.colors.labelNeutralDefault,
      style = MelrivoTheme.typography.captionLargeRegular,
    )
  }
}

@Preview
@Composable
private fun BalanceViewAmountVisiblePreview() {
  HideableBalance(
    formattedAmount = "123.45",
    currencyCode = "PLN",
    balanceRevealed = true,
    onVisibilityClick = {},
  )
}

@Preview
@Composable
private fun BalanceViewAmountHiddenPreview() {
  HideableBalance(
    formattedAmount = "123.45",
    currencyCode = "PLN",
    balanceRevealed = false,
    onVisibilityClick = {},
  )
}

@Preview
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

@Preview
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
 * Uses a right-to-left currency string with currencyAsSymbol set, to check row order and symbol
 * rendering.
 */
@Preview
@Composable
private fun BalanceViewAmountVisiblePreviewExpandableRtl() {
  HideableBalance(
    formattedAmount = "123.45",
    currencyCode = "دج",
    balanceRevealed = true,
    onVisibilityClick = {},
    onChangeCurrencyClick = {},
    currencyAsSymbol = true,
  )
}
