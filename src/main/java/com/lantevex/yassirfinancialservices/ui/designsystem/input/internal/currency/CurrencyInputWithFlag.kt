/*
 * Renders an amount-entry row with a circular country flag on the left, a numeric text field that
 * fills the middle, and a currency symbol label on the right. A single style, chosen from enabled
 * and hasError, colors both the typed text and the symbol, so the symbol follows the field's
 * disabled and error look. The field does not hold its own text. It shows value and reports each
 * edit through onValueChange, so the caller stores the text and applies any filtering. The private
 * previews exercise the plain, placeholder, disabled and error states.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.currency

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.CircularFlag
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.model.FlagSize
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.TextFieldWithPlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.getInputFieldStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun CurrencyInputWithFlag(
    value: String,
    onValueChange: (String) -> Unit,
    regionCode: String,
    currencySymbol: String,
    modifier: Modifier = Modifier,
    onImeAction: () -> Unit = {},
    placeholder: String = "",
    enabled: Boolean = true,
    hasError: Boolean = false,
    imeAction: ImeAction = ImeAction.Default,
) {
    // The style is recomputed only when enabled or hasError changes. The second argument to
    // getInputFieldStyle is always false here.
    val inputFieldStyle = remember(enabled, hasError) { getInputFieldStyle(enabled, false, hasError) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularFlag(
            countryCode = regionCode,
            size = FlagSize.ExtraLarge,
        )
        Spacer(modifier = Modifier.width(MelrivoTheme.spacing.xs))
        // The field is the only weighted child of the row. The flag, both spacers and the symbol
        // are measured first, and the field takes whatever width is left. End alignment keeps the
        // digits next to the symbol.
        TextFieldWithPlaceholder(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            enabled = enabled,
            placeholder = placeholder,
            textAlign = TextAlign.End,
            textStyle = MelrivoTheme.typography.heading3,
            textColor = fromToken(MelrivoTheme.colors, inputFieldStyle.textColorKey),
            placeholderColor = fromToken(MelrivoTheme.colors, inputFieldStyle.placeholderColorKey),
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = imeAction,
                ),
            keyboardActions =
                KeyboardActions(
                    onAny = { onImeAction() },
                ),
        )
        Spacer(modifier = Modifier.width(MelrivoTheme.spacing.xxs))

        // The symbol uses the field's heading3 style and text color key, so it reads as part of
        // the amount in every state.
        Text(
            text = currencySymbol,
            style = MelrivoTheme.typography.heading3,
            color = fromToken(MelrivoTheme.colors, inputFieldStyle.textColorKey),
        )
    }
}

@Preview
@Composable
private fun CurrencyWithFlagDefaultAlgeria() {
    CurrencyInputWithFlag(
        value = "1346",
        onValueChange = {},
        regionCode = "DZ",
        currencySymbol = "دج",
    )
}

@Preview
@Composable
private fun CurrencyWithFlagDefaultPlaceholderFrance() {
    // This preview pairs an empty value with a placeholder to show the placeholder colors.
    CurrencyInputWithFlag(
        value = "",
        onValueChange = {},
        regionCode = "FR",
        currencySymbol = "€",
        placeholder = "1410",
    )
}

@Preview
@Composable
private fun CurrencyWithFlagDisabledGreatBritain() {
    CurrencyInputWithFlag(
        value = "966",
        onValueChange = {},
        regionCode = "gb",
        currencySymbol = "£",
        enabled = false,
    )
}

@Preview
@Composable
private fun CurrencyWithFlagDisabledPlaceholderMorocco() {
    // This preview combines the disabled style with placeholder text.
    CurrencyInputWithFlag(
        value = "",
        onValueChange = {},
        regionCode = "MA",
        currencySymbol = "د.م",
        placeholder = "1683",
        enabled = false,
    )
}

@Preview
@Composable
private fun CurrencyWithFlagWithErrorGreatBritain() {
    // This preview shows the error styling applied to both the field and a multi-letter symbol.
    CurrencyInputWithFlag(
        value = "1410",
        onValueChange = {},
        regionCode = "sa",
        currencySymbol = "SAR",
        hasError = true,
    )
}

@Preview
@Composable
private fun CurrencyWithFlagWithErrorAndPlaceholderMorocco() {
    CurrencyInputWithFlag(
        value = "",
        onValueChange = {},
        regionCode = "TN",
        currencySymbol = "TND",
        placeholder = "1918",
        hasError = true,
    )
}
