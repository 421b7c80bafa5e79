package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.currency

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.CircularFlag
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.FlagSize
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.BranevanTextFieldWithPlaceholder
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style.getInputFieldStyle
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * A composable function that renders a currency input field with flag support.
 *
 * This component displays, in a single row, a circular flag icon representing the
 * country/region, the currency symbol, a thin vertical divider and a numeric text
 * field aligned to the end. When [hasError] is `true`, an alert icon is shown on the
 * far right.
 *
 * **Features:**
 * - Numeric keyboard
 * - Circular flag representing the country/region
 * - Supports error states and disabled states
 *
 * @param value The current text value to be displayed in the input field.
 * @param onValueChange The callback invoked when the input field's value changes.
 * @param regionCode The ISO region code to determine which country flag to display.
 *                   Examples: "us", "fr", "de", etc.
 * @param currencySymbol The currency symbol displayed next to the flag.
 * @param modifier Optional [Modifier] for styling and layout.
 * @param onImeAction The callback invoked when a keyboard action is triggered.
 * @param placeholder Text displayed as a hint when the field is empty.
 * @param enabled If `false`, the field is disabled and user input is blocked. Defaults to `true`.
 * @param hasError If `true`, the field is highlighted with an error style.
 * @param imeAction The IME action shown on the keyboard.
 *
 * **Example usage:**
 * ```kotlin
 *
 * CurrencyInputWithFlag(
 *     value = "1234",
 *     onValueChange = { newValue ->
 *         // Handle currency input
 *     },
 *     regionCode = "us",
 *     currencySymbol = "$",
 *     placeholder = "Enter amount",
 *     hasError = false,
 *     enabled = true,
 * )
 * ```
 */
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
    // This is recomputed only when enabled or hasError changes. focused is always false because
    // the focus is tracked by the enclosing box.
    val style =
        remember(enabled, hasError) {
            getInputFieldStyle(enabled = enabled, focused = false, error = hasError)
        }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // CircularFlag receives no enabled or error state, so the flag looks the same in every
        // state of the field.
        CircularFlag(
            countryCode = regionCode,
            size = FlagSize.Large,
        )

        Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_5))

        // The gap between the symbol and the divider is the sum of two spacers: this row's
        // trailing spacing0_5 and the outer spacing1.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val fontStyle = MelrivoTheme.typography.bodyLargeRegular
            // The symbol uses the same textColorKey as the amount, so both change colour together
            // when the field is disabled or in error. The symbol is set in bodyLargeRegular, while
            // the amount uses heading3.
            Text(
                text = currencySymbol,
                color = MelrivoTheme.colors.fromToken(style.textColorKey),
                style = fontStyle,
            )

            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_5))
        }

        Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing1))

        // The divider takes its colour straight from outlineDefault rather than from the style, so
        // it looks the same whether the field is enabled, disabled or in error. It is 1dp wide and
        // spacing1_75 tall, and the outer Row centres it vertically.
        Box(modifier = Modifier.background(color = MelrivoTheme.colors.outlineDefault).width(1.dp).height(
            MelrivoTheme.spacing.spacing1_75,
        ))

        // This matches the spacer before the divider, so the divider sits evenly between the
        // symbol and the amount.
        Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing1))

        // Input field
        BranevanTextFieldWithPlaceholder(
            Modifier.weight(1f),
            value,
            placeholder,
            enabled,
            true,
            true,
            textAlign = TextAlign.End,
            textStyle = MelrivoTheme.typography.heading3,
            textColor = MelrivoTheme.colors.fromToken(style.textColorKey),
            placeholderColor = MelrivoTheme.colors.fromToken(style.placeholderColorKey),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction),
            keyboardActions = KeyboardActions(onAny = { onImeAction() }),
            visualTransformation = CurrencyAmountInputVisualTransformation(true),
            onValueChange = onValueChange,
        )

        // Error slot on the far right
        if (hasError) {
            // This spacer is added only together with the error icon, so without an error the
            // weighted text field reaches the end of the row. With an error, the icon's width
            // comes out of the text field, and the flag and symbol keep their size.
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing1))
            Icon(
                painterResource(R.drawable.ic_alert_circle),
                contentDescription = "",
                tint = MelrivoTheme.colors.fromToken(style.errorIconColorKey),
            )
        }
    }
}

// ===========================
//  Previews
// ===========================

@Preview(showBackground = true)
@Composable
private fun CurrencyWithFlagDefaultAlgeria() {
    CurrencyInputWithFlag(
        value = "1346",
        onValueChange = {},
        regionCode = "DZ",
        currencySymbol = "دج",
    )
}

@Preview(showBackground = true)
@Composable
private fun CurrencyWithFlagDefaultPlaceholderFrance() {
    CurrencyInputWithFlag(
        value = "",
        onValueChange = {},
        regionCode = "FR",
        currencySymbol = "€",
        placeholder = "1410",
    )
}

@Preview(showBackground = true)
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

@Preview(showBackground = true)
@Composable
private fun CurrencyWithFlagDisabledPlaceholderMorocco() {
    CurrencyInputWithFlag(
        value = "",
        onValueChange = {},
        regionCode = "MA",
        currencySymbol = "د.م",
        placeholder = "1683",
        enabled = false,
    )
}

@Preview(showBackground = true)
@Composable
private fun CurrencyWithFlagWithErrorGreatBritain() {
    CurrencyInputWithFlag(
        value = "1410",
        onValueChange = {},
        regionCode = "sa",
        currencySymbol = "SAR",
        hasError = true,
    )
}

@Preview(showBackground = true)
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
