package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.runtime.CompositionLocalProvider

import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.LocalColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionType
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.LocalTypography

/**
 * Internal currency display component used by [ListItem].
 *
 * Renders the formatted monetary value with visual styling (color, decoration, typography)
 * determined by the [TransactionType] and [ListItemSize]. The currency symbol can be hidden
 * via the [currencyHidden] flag.
 *
 * This is an internal composable and should only be used within the [ListItem] component.
 *
 * @param formattedAmount Pre-formatted amount string including currency symbol and sign
 * @param transactionType Determines currency color mapping and decoration
 * @param size Determines currency typography size
 * @param modifier Modifier for the layout
 * @param colors Color scheme for styling
 * @param typography Typography configuration for text styles
 * @param currencyHidden When true, removes the currency symbol from display (keeps only the number)
 * @param isEnabled When false, uses disabled color variants
 */
@Composable
internal fun Currency(
    formattedAmount: String,
    transactionType: TransactionType,
    size: ListItemSize,
    modifier: Modifier = Modifier,
    currencyHidden: Boolean = false,
    colors: MelrivoColorScheme = LocalColorScheme.current,
    typography: MelrivoTypography = LocalTypography.current,
    isEnabled: Boolean = true,
) {
    // 1. Resolve styles
    val currencyStyle = remember(transactionType, size, isEnabled) {
        // Recomputed only when the transaction type, size or enabled state changes.
        transactionType.getCurrencyStyle(size, isEnabled)
    }

    // 2. Resolve Spans
    val styledCurrency = remember(formattedAmount, currencyStyle, currencyHidden, colors, typography) {
        // The amount must be a substring of formattedAmount, or applyStyleToSpan throws below.
        val amount = formattedAmount.extractAmount()
        // The amount's typography is converted to a SpanStyle, and its color and decoration are
        // set explicitly. This lets the amount override the currency color and style that Text
        // applies to the rest of the string.
        val spanStyle = typography.fromToken(currencyStyle.amountTypographyKey).toSpanStyle().copy(
            color = colors.fromToken(currencyStyle.amountColorKey),
            textDecoration = currencyStyle.amountDecoration,
        )
        // When the symbol is hidden, the receiver equals the span, so the whole text takes the
        // amount style and there is no plain prefix or suffix.
        val text = if (currencyHidden) amount else formattedAmount
        text.applyStyleToSpan(spanStyle = spanStyle, span = amount)
    }

    // 3. Render
    // Force LTR for the content so the Arabic currency (DA) always appears on the right of the number.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            // This color and style reach only the characters outside the amount span, which is the
            // currency symbol and any separators.
            Text(
                text = styledCurrency,
                color = colors.fromToken(currencyStyle.currencyColorKey),
                style = typography.fromToken(currencyStyle.currencyTypographyKey),
            )
        }
    }
}

/**
 * Styles only the first occurrence of span inside the receiver; text before and after it keeps the
 * Text-level style. The span must be present: if indexOf returns -1, substring(0, -1) throws. For
 * example, receiver "AB12C" with span "12" gives "AB" plain, "12" styled and "C" plain.
 */
private fun String.applyStyleToSpan(spanStyle: SpanStyle, span: String): AnnotatedString {
    val spanStart = this.indexOf(span)
    return buildAnnotatedString {
        append(this@applyStyleToSpan.substring(0, spanStart))
        withStyle(spanStyle) {
            append(span)
        }
        // Resumes right after the styled span, so any trailing symbol such as " PLN" stays plain.
        append(this@applyStyleToSpan.substring(spanStart + span.length))
    }
}

// region Previews

@Preview(name = "Currency Default - Medium")
@Composable
fun CurrencyDefaultMediumPreview() {
    // These previews put the symbol before, after and around the number, with different
    // separators, so each layout exercises the span lookup.
    Currency(
        "US$1,000.00",
        transactionType = TransactionType.Default,
        size = ListItemSize.Medium
    )
}

@Preview(name = "Currency Default - Medium left currency hidden")
@Composable
fun CurrencyDefaultMediumCurrencyHiddenPreview() {
    Currency(
        "US$1,000.00",
        transactionType = TransactionType.Default,
        size = ListItemSize.Medium,
        currencyHidden = true
    )
}

@Preview(name = "Currency Default - Small")
@Composable
fun CurrencyDefaultSmallPreview() {
    Currency(
        "1,000 €",
        transactionType = TransactionType.Default,
        size = ListItemSize.Small
    )
}

@Preview(name = "Currency Expense - Medium")
@Composable
fun CurrencyExpenseMediumPreview() {
    Currency(
        "₹ -1 000 000,00",
        transactionType = TransactionType.Expense,
        size = ListItemSize.Medium
    )
}

@Preview(name = "Currency Expense - Small")
@Composable
fun CurrencyExpenseSmallPreview() {
    Currency(
        "US$-1,000.00",
        transactionType = TransactionType.Expense,
        size = ListItemSize.Small
    )
}

@Preview(name = "Currency Incoming - Medium")
@Composable
fun CurrencyIncomingMediumPreview() {
    Currency(
        "1 000 000,00 PLN",
        transactionType = TransactionType.Incoming,
        size = ListItemSize.Medium
    )
}

@Preview(name = "Currency Incoming - Small")
@Composable
fun CurrencyIncomingSmallPreview() {
    Currency(
        "£ 1.000,00",
        transactionType = TransactionType.Incoming,
        size = ListItemSize.Small
    )
}

@Preview(name = "Currency Pending - Medium")
@Composable
fun CurrencyPendingMediumPreview() {
    Currency(
        "1,000.00 EUR",
        transactionType = TransactionType.Pending,
        size = ListItemSize.Medium
    )
}

@Preview(name = "Currency Pending - Small")
@Composable
fun CurrencyPendingSmallPreview() {
    Currency(
        "${'$'} 1,000.00",
        transactionType = TransactionType.Pending,
        size = ListItemSize.Small
    )
}

@Preview(name = "Currency Cancelled - Medium")
@Composable
fun CurrencyCancelledMediumPreview() {
    Currency(
        "1,000.00 DZD",
        transactionType = TransactionType.Cancelled,
        size = ListItemSize.Medium
    )
}

@Preview(name = "Currency Cancelled - Medium - currency hidden")
@Composable
fun CurrencyCancelledMediumCurrencyHiddenPreview() {
    Currency(
        "1,000.00 DZD",
        transactionType = TransactionType.Cancelled,
        size = ListItemSize.Medium,
        currencyHidden = true
    )
}

@Preview(name = "Currency Cancelled - Small")
@Composable
fun CurrencyCancelledSmallPreview() {
    // The U+200E left-to-right marks surround the Arabic symbol inside a string that is otherwise
    // laid out left to right.
    Currency(
        "\u200Eدج\u200E -1,000.00",
        transactionType = TransactionType.Cancelled,
        size = ListItemSize.Small
    )
}

@Preview(name = "Currency Cancelled - Small - currency hidden")
@Composable
fun CurrencyCancelledSmallCurrencyHiddenPreview() {
    Currency(
        "\u200Eدج\u200E -1,000.00",
        transactionType = TransactionType.Cancelled,
        size = ListItemSize.Small,
        currencyHidden = true
    )
}
// endregion
