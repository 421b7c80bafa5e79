package com.lantevex.yassirfinancialservices.ui.designsystem.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction

import com.lantevex.yassirfinancialservices.common.utils.locale.getCurrencySymbolOrCode
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.currency.MelrivoCurrencyInput

/**
 * A specialized input component designed for handling currency values.
 *
 * This composable wraps the base input logic by:
 * - Resolving the appropriate currency symbol from the provided [currencyCode] and current locale.
 *
 * @param value The current numerical string value in the text field.
 * @param onValueChange A callback invoked when the input value changes.
 * @param currencyCode The ISO 4217 currency code (ex: "USD", "EUR") used to resolve the currency symbol.
 * @param formattedBalance A pre-formatted string showing the user's available balance.
 * @param placeholder The hint text shown when the input is empty (defaults to an empty string).
 */
@Composable
fun CurrencyInput(
    value: String,
    onValueChange: (String) -> Unit,
    regionCode: String,
    currencyCode: String,
    formattedBalance: String,
    modifier: Modifier = Modifier,
    onImeAction: () -> Unit = {},
    placeholder: String = "",
    hint: AnnotatedString = AnnotatedString(""),
    onHintClick: () -> Unit = {},
    enabled: Boolean = true,
    hasError: Boolean = false,
    imeAction: ImeAction = ImeAction.Default
)
{
    // The symbol depends on the current locale, so the same currencyCode can show a different
    // symbol when the locale changes.
    val locale = currentLocale()
    // Only this resolved symbol reaches MelrivoCurrencyInput; currencyCode itself is not passed on.
    val symbol = locale.getCurrencySymbolOrCode(currencyCode)

    // Every other parameter is passed through unchanged, including regionCode, hint and imeAction,
    // so their handling lives in MelrivoCurrencyInput.
    MelrivoCurrencyInput(
            value= value,
            onValueChange= onValueChange,
            regionCode= regionCode,
            currencySymbol= symbol,
            formattedBalance= formattedBalance,
            modifier= modifier,
            onImeAction= onImeAction,
            placeholder= placeholder,
            hint= hint,
            onHintClick= onHintClick,
            enabled= enabled,
            hasError= hasError,
            imeAction = imeAction,
    )
}
