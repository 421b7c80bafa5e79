/*
 * Shows a balance amount together with either its currency symbol or its currency code, and
 * provides previews for several cases. CurrencyView settles on a locale, looks up a symbol only
 * when currencyAsSymbol is true, and then hands the amount and balanceRevealed to AmountWithCode
 * or AmountWithSymbol.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.common.utils.locale.getCurrencySymbolOrNull

import java.util.Locale

@Composable
internal fun CurrencyView(
  formattedAmount: String,
  currencyCode: String,
  balanceRevealed: Boolean,
  currencyAsSymbol: Boolean,
  locale: Locale? = null
) {
  // An explicit locale argument wins; otherwise the first configured locale is used, so the symbol
  // shown can follow the device language.
  val balanceLocale = locale ?: LocalConfiguration.current.locales[0]

  // The symbol lookup is cached across recompositions and rerun when currencyAsSymbol,
  // balanceLocale or currencyCode changes.
  val currencySymbol = remember(currencyAsSymbol, balanceLocale, currencyCode) {
    // When currencyAsSymbol is false the lookup is skipped, so a false flag always gives the code
    // form, even for a currency that has a symbol.
    when {
      currencyAsSymbol -> balanceLocale.getCurrencySymbolOrNull(
        currencyCode = currencyCode
      )

      else -> null
    }
  }

  // Only the symbol branch receives the locale; the code branch is drawn from the amount and code
  // alone.
  when (currencySymbol) {
    // no symbol found, or currency as symbol is set to false
    null -> AmountWithCode(
      formattedAmount = formattedAmount,
      currencyCode = currencyCode,
      balanceRevealed = balanceRevealed
    )

    else -> AmountWithSymbol(
      formattedAmount = formattedAmount,
      currencySymbol = currencySymbol,
      balanceRevealed = balanceRevealed,
      locale = balanceLocale
    )
  }
}

@Preview
@Composable
private fun CurrencyViewWithCurrencySymbolPreview() {
  // No locale argument is passed, so the configuration locale drives the symbol lookup.
  CurrencyView(
    formattedAmount = "1234.56",
    currencyCode = "USD",
    balanceRevealed = true,
    currencyAsSymbol = true
  )
}

@Preview(locale = "ar-DZ")
@Composable
private fun CurrencyViewWithCurrencySymbolArDzPreview() {
  // The locale is passed explicitly, so the symbol lookup does not depend on the preview's
  // configuration.
  CurrencyView(
    formattedAmount = "1234.56",
    currencyCode = "DZD",
    balanceRevealed = true,
    currencyAsSymbol = true,
    locale = Locale("ar", "DZ")
  )
}

@Preview(locale = "ar-Eg")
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
  // With currencyAsSymbol false and the balance hidden, this preview goes through AmountWithCode.
  CurrencyView(
    formattedAmount = "1234.56",
    currencyCode = "USD",
    balanceRevealed = false,
    currencyAsSymbol = false
  )
}
