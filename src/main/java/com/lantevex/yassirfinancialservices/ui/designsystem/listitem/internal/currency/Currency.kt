/*
 * Renders a preformatted money string as one Text in which only the numeric amount part gets a
 * transaction-specific style. Currency looks up a style object from the transaction type and size,
 * takes the amount substring returned by extractAmount, and passes it to applyStyleToSpan. That
 * function wraps the first match in a SpanStyle built from the amount typography, color and
 * decoration tokens. The rest of the string, such as the currency symbol or code, keeps the Text's
 * currency typography and neutral label color. Layout direction is forced to left-to-right around
 * the whole output.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.LocalColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionType
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.LocalTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.fromToken

/**
 * Displays a monetary amount, with the amount (value), color and typography variant
 * automatically derived from [transactionType] and [size].
 *
 * The [formattedAmount] must be fully formatted including the currency symbol or code
 * (e.g. "1,000.00 EUR", "US$ 1,000.00", "€ 1.000,00") with the correct style and
 * number of fraction digits.
 *
 * The [formattedAmount] must also include the amount sign if applicable (e.g. "- 1,000.00 EUR", "- $ 1,000.00", "+ £ 1.000,00").
 */
@Composable
fun Currency(
  formattedAmount: String,
  transactionType: TransactionType,
  size: ListItemSize,
  modifier: Modifier = Modifier,
  currencyHidden: Boolean = false,
  colors: MelrivoColorScheme = LocalColorScheme.current,
  typography: MelrivoTypography = LocalTypography.current,
) {
  // Keyed only on transactionType and size, so the style lookup reruns only when one of them
  // changes, not on every new amount.
  val currencyStyle =
    remember(transactionType, size) { transactionType.getCurrencyStyle(size) }

  // Colors and typography are keys too, so a theme change rebuilds the annotated string. When
  // currencyHidden is true, the source string is the amount itself, so the currency part
  // disappears and the whole text becomes the styled span.
  val localSpanStyle = remember(formattedAmount, currencyStyle, currencyHidden, colors, typography) {
    // When the currency is shown, this value must occur verbatim inside formattedAmount, because
    // applyStyleToSpan finds it with indexOf.
    val amount = formattedAmount.extractAmount()
    (if (currencyHidden) amount else formattedAmount).applyStyleToSpan(
      span = amount,
      spanStyle = typography.fromToken(currencyStyle.amountTypographyKey).toSpanStyle().copy(
          color = colors.fromToken(currencyStyle.amountColorKey),
          textDecoration = currencyStyle.amountDecoration,
      )
    )
  }

  // Forcing Ltr keeps the sign, symbol and digits in the given character order even inside a
  // right-to-left layout.
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    Box(
      modifier = modifier,
      contentAlignment = Alignment.Center,
    ) {
      // The color and style here are the base for the whole text. The span style built above
      // overrides them only on the amount characters.
      Text(
        text = localSpanStyle,
        color = colors.labelNeutralDefault,
        style = typography.fromToken(currencyStyle.currencyTypographyKey)
      )
    }
  }
}

/**
 * Applies [spanStyle] to the first occurrence of [span] in this string.
 */
private fun String.applyStyleToSpan(span: String, spanStyle: SpanStyle): AnnotatedString {
  // Only the first occurrence is matched. If the same digits appeared earlier in the symbol part,
  // that earlier copy would be styled instead.
  val start = indexOf(span)
  // Example: if the span is "1,000.00" inside "US$1,000.00", start is 3 and end is 11.
  val end = start + span.length

  return buildAnnotatedString {
    // The prefix before the span is appended unstyled. It is empty when the span starts the
    // string, as in the currency-hidden case.
    append(this@applyStyleToSpan.substring(0, start))
    withStyle(style = spanStyle) {
      append(span)
    }
    // The suffix after the span is appended unstyled, for example " EUR" in "1,000.00 EUR", or
    // nothing when the span ends the string.
    append(this@applyStyleToSpan.substring(end))
  }
}

/**
 * Preview functions to tune styling
 */
@Preview(showBackground = true, name = "default, medium")
@Composable
fun CurrencyDefaultMediumPreview() {
  // Symbol placed directly before the digits with no space, in the default style.
  Currency(
    formattedAmount = "US$1,000.00",
    transactionType = TransactionType.Default,
    size = ListItemSize.Medium,
  )
}

@Preview(showBackground = true, name = "default, medium, currency hidden")
@Composable
fun CurrencyDefaultMediumCurrencyHiddenPreview() {
  // Same input as the preview above but with the currency hidden, so only the amount part is
  // drawn.
  Currency(
    formattedAmount = "US$1,000.00",
    transactionType = TransactionType.Default,
    size = ListItemSize.Medium,
    currencyHidden = true,
  )
}

@Preview(showBackground = true, name = "default, small")
@Composable
fun CurrencyDefaultSmallPreview() {
  // Symbol after the amount, with no fraction digits, at the small size.
  Currency(
    formattedAmount = "1,000 \u20ac",
    transactionType = TransactionType.Default,
    size = ListItemSize.Small,
  )
}

@Preview(showBackground = true, name = "expense, medium")
@Composable
fun CurrencyExpenseMediumPreview() {
  // Negative amount with the sign after the symbol, spaces as group separators and a comma as the
  // decimal mark.
  Currency(
    formattedAmount = "\u20b9 -1 000 000,00",
    transactionType = TransactionType.Expense,
    size = ListItemSize.Medium,
  )
}

@Preview(showBackground = true, name = "expense, small")
@Composable
fun CurrencyExpenseSmallPreview() {
  Currency(
    formattedAmount = "US$-1,000.00",
    transactionType = TransactionType.Expense,
    size = ListItemSize.Small,
  )
}

@Preview(showBackground = true, name = "incoming, medium")
@Composable
fun CurrencyIncomingMediumPreview() {
  // Currency code after the amount, in the incoming style.
  Currency(
    formattedAmount = "1 000 000,00 PLN",
    transactionType = TransactionType.Incoming,
    size = ListItemSize.Medium,
  )
}

@Preview(showBackground = true, name = "incoming, small")
@Composable
fun CurrencyIncomingSmallPreview() {
  Currency(
    formattedAmount = "\u00a3 1.000,00",
    transactionType = TransactionType.Incoming,
    size = ListItemSize.Small,
  )
}

@Preview(showBackground = true, name = "pending, medium")
@Composable
fun CurrencyPendingMediumPreview() {
  // Pending style applied to an amount followed by a code.
  Currency(
    formattedAmount = "1,000.00 EUR",
    transactionType = TransactionType.Pending,
    size = ListItemSize.Medium,
  )
}

@Preview(showBackground = true, name = "pending, small")
@Composable
fun CurrencyPendingSmallPreview() {
  Currency(
    formattedAmount = "$ 1,000.00",
    transactionType = TransactionType.Pending,
    size = ListItemSize.Small,
  )
}

@Preview(showBackground = true, name = "cancelled, medium")
@Composable
fun CurrencyCancelledMediumPreview() {
  // Cancelled style, whose amount decoration comes from the style object.
  Currency(
    formattedAmount = "1,000.00 DZD",
    transactionType = TransactionType.Cancelled,
    size = ListItemSize.Medium,
  )
}

@Preview(showBackground = true, name = "cancelled, medium, currency hidden")
@Composable
fun CurrencyCancelledMediumCurrencyHiddenPreview() {
  Currency(
    formattedAmount = "1,000.00 DZD",
    transactionType = TransactionType.Cancelled,
    size = ListItemSize.Medium,
    currencyHidden = true,
  )
}

@Preview(showBackground = true, name = "cancelled, small")
@Composable
fun CurrencyCancelledSmallPreview() {
  // Input with extra invisible characters around a non-Latin symbol, drawn inside the forced
  // left-to-right layout.
  Currency(
    formattedAmount = "\u200e\u062f\u062c\u200e -1,000.00",
    transactionType = TransactionType.Cancelled,
    size = ListItemSize.Small,
  )
}

@Preview(showBackground = true, name = "cancelled, small, currency hidden")
@Composable
fun CurrencyCancelledSmallCurrencyHiddenPreview() {
  // Same input as above with the currency hidden, so only the extracted amount remains.
  Currency(
    formattedAmount = "\u200e\u062f\u062c\u200e -1,000.00",
    transactionType = TransactionType.Cancelled,
    size = ListItemSize.Small,
    currencyHidden = true,
  )
}
