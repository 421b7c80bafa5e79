/*
 * Shows a balance amount next to its currency. It uses a symbol looked up for the locale when the
 * caller asks for a symbol and one is found. Otherwise it shows the plain currency code. The
 * previews cover the symbol, code and hidden-amount cases.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.balance.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.getCurrencySymbolOrNull
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.currentLocale
import java.util.Locale

@Composable
fun CurrencyView(
  formattedAmount: String,
  currencyCode: String,
  balanceRevealed: Boolean,
  currencyAsSymbol: Boolean,
  locale: Locale? = null
) {
  // A null locale falls back to currentLocale(). The parameter is shadowed, so the remember key
  // and AmountWithSymbol both see the resolved value.
  val locale = locale ?: currentLocale()
  val symbol =
    remember(currencyAsSymbol, locale, currencyCode) {
      if (currencyAsSymbol) {
        locale.getCurrencySymbolOrNull(currencyCode)
      } else {
        null
      }
    }

  // A null symbol, from currencyAsSymbol being false or from a failed lookup, falls through the
  // elvis to AmountWithCode.
  symbol?.let {
    AmountWithSymbol(
      formattedAmount = formattedAmount,
      currencySymbol = symbol,
      balanceRevealed = balanceRevealed,
      locale = locale
    )
  }
    ?: run { AmountWithCode(formattedAmount, currencyCode, balanceRevealed) }
}

@Preview
@Composable
private fun CurrencyViewWithCurrencySymbolPreview() {
  CurrencyView(
    formattedAmount = "1234.56",
    currencyCode = "USD",
    balanceRevealed = true,
    currencyAsSymbol = true
  )
}

@Preview
@Composable
private fun CurrencyViewWithCurrencySymbolArDzPreview() {
  // This preview and the next show DZD under two Arabic regions, to compare the symbol each locale
  // yields.
  CurrencyView(
    formattedAmount = "1234.56",
    currencyCode = "DZD",
    balanceRevealed = true,
    currencyAsSymbol = true,
    locale = Locale("ar", "DZ")
  )
}

@Preview
@Composable
private fun CurrencyViewWithCurrencySymbolArEgPreview() {
  CurrencyView(
    formattedAmount = "1234.56",
    currencyCode = "DZD",
    balanceRevealed = true,
    currencyAsSymbol = true,
    locale = Locale("ar", "Eg")
  )
}

@Preview
@Composable
private fun CurrencyViewWithCurrencyCodePreview() {
  CurrencyView(
    formattedAmount = "1234.56",
    currencyCode = "USD",
    balanceRevealed = true,
    currencyAsSymbol = false
  )
}

@Preview
@Composable
private fun CurrencyViewWithHiddenAmountPreview() {
  // With balanceRevealed false, the flag is only forwarded, and AmountWithCode decides how the
  // hidden amount looks.
  CurrencyView(
    formattedAmount = "1234.56",
    currencyCode = "USD",
    balanceRevealed = false,
    currencyAsSymbol = false
  )
}
