package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.currency

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.focusElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.AnimatedHint
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.getFocusElevationState
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.getInputFieldStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Currency input field that combines a flag + currency symbol prefix with a numeric text field,
 * a current-balance label beneath it, and an optional hint text rendered below the card.
 *
 * The component's visual states (background, border, error colors) are resolved via the
 * shared [getInputFieldStyle] logic and the focus elevation state.
 *
 * @param value The current input value.
 * @param onValueChange Callback invoked when the user modifies the input.
 * @param regionCode Region code (e.g. `"sa"`, `"dz"`) used to resolve the corresponding flag.
 * @param currencySymbol Currency symbol displayed as a prefix to the input (e.g. `"SAR"`, `"د.م"`).
 * @param formattedBalance Pre-formatted balance string, including any currency symbol
 *   (e.g. `"15 SAR"`, `"777 TND"`). Shown beneath the input as the current balance.
 * @param modifier Modifier for external layout customization.
 * @param onImeAction Callback invoked when the keyboard action is triggered.
 * @param placeholder Optional placeholder text shown when the input is empty. Defaults to empty.
 * @param hint Annotated hint text displayed below the card. Defaults to empty.
 * @param onHintClick Callback invoked when the hint text is clicked.
 * @param enabled Whether the input accepts user interaction. When `false`, shows the
 *   disabled visual state.
 * @param hasError Whether the input should display an error state.
 * @param imeAction The keyboard action to present in the software keyboard toolbar
 *   ([ImeAction.Default] shows the default action).
 */
@Composable
fun MelrivoCurrencyInput(
    value: String,
    onValueChange: (String) -> Unit,
    regionCode: String,
    currencySymbol: String,
    formattedBalance: String,
    modifier: Modifier = Modifier,
    onImeAction: () -> Unit = {},
    placeholder: String = "",
    hint: AnnotatedString = AnnotatedString(""),
    onHintClick: () -> Unit = {},
    enabled: Boolean = true,
    hasError: Boolean = false,
    imeAction: ImeAction = ImeAction.Default
) {
    // State management
    var isFocused by remember { mutableStateOf(false) }
    // isFocused is written by the onFocusChanged modifier on the card below, so the style is
    // recomputed only when enabled, focus or error changes.
    val style = remember(enabled, isFocused, hasError) {
        getInputFieldStyle(
            enabled = enabled,
            focused = isFocused,
            error = hasError
        )
    }

    // Shape and elevation
    val shape = RoundedCornerShape(8.dp)
    // Elevation depends on focus and error only; a disabled field is keyed the same as an enabled
    // one here.
    val focusElevationState = remember(isFocused, hasError) {
        getFocusElevationState(isFocused, hasError)
    }
    // A disabled field never shows the negative hint color, even with hasError set; the error
    // color applies only while enabled, and every other case falls back to neutral.
    val hintColorKey = remember(hasError, enabled) {
        if (hasError && !enabled) {
            MelrivoColorSchemeKey.LabelNeutralAlternative
        } else if (hasError) {
            MelrivoColorSchemeKey.LabelNegative
        } else {
            MelrivoColorSchemeKey.LabelNeutralAlternative
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Card column (border + background + padding)
        Column(
            modifier = Modifier
                .onFocusChanged { isFocused = it.isFocused }
                .focusElevation(
                    shape = shape,
                    state = focusElevationState,
                    width = 4.dp
                )
                .border(
                    1.dp,
                    fromToken(MelrivoTheme.colors, style.borderColorKey),
                    shape
                )
                .background(fromToken(MelrivoTheme.colors, style.backgroundColorKey), shape)
                .padding(horizontal = MelrivoTheme.spacing.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card has horizontal padding only, so these spacers set its vertical rhythm: m
            // above the input, xs between input and balance, s below the balance.
            Spacer(Modifier.height(MelrivoTheme.spacing.m))
            // Value, placeholder, enabled, error and IME settings pass straight through; the card
            // adds the border, background and elevation around this row.
            CurrencyInputWithFlag(
                value = value,
                onValueChange = onValueChange,
                regionCode = regionCode,
                currencySymbol = currencySymbol,
                onImeAction = onImeAction,
                placeholder = placeholder,
                enabled = enabled,
                hasError = hasError,
                imeAction = imeAction
            )
            Spacer(Modifier.height(MelrivoTheme.spacing.xs))
            // Sits inside the card, so it takes the card's border and background but is not part
            // of the editable field.
            CurrentBalance(formattedBalance)
            Spacer(Modifier.height(MelrivoTheme.spacing.s))
        }
        // This gap is added even when the hint is empty, so the space under the card does not
        // change when a hint appears.
        Spacer(Modifier.height(MelrivoTheme.spacing.xs))

        // Animated hint
        AnimatedHint(
            "",
            hint,
            onHintClick,
            fromToken(MelrivoTheme.colors, hintColorKey)
        )
    }
}

/**
 * formattedBalance is used as given, including any currency symbol; nothing here parses or
 * reformats it.
 */
@Composable
private fun CurrentBalance(balance: String) {
    // The balance goes in as a format argument of the string resource, and the result is clipped
    // to a single line.
    Text(
        text = stringResource(R.string.top_up_current_balance, balance),
        color = MelrivoTheme.colors.labelNeutralAlternative,
        maxLines = 1,
        style = MelrivoTheme.typography.bodySmallRegular
    )
}

//region Previews — MelrivoCurrencyInput

@Composable
@Preview(showBackground = true)
private fun Default() {
    MelrivoCurrencyInput(
        value = "1346",
        onValueChange = {},
        regionCode = "DZ",
        currencySymbol = "دج",
        formattedBalance = "15.000دج"
    )
}

@Composable
@Preview(showBackground = true)
private fun DefaultWithPlaceholder() {
    MelrivoCurrencyInput(
        value = "",
        onValueChange = {},
        regionCode = "FR",
        currencySymbol = "€",
        formattedBalance = "20 000 €",
        placeholder = "1410"
    )
}

@Composable
@Preview(showBackground = true)
private fun DefaultWithHint() {
    MelrivoCurrencyInput(
        value = "966",
        onValueChange = {},
        regionCode = "gb",
        currencySymbol = "£",
        formattedBalance = "£1.000",
        hint = AnnotatedString("Hint text")
    )
}

@Composable
@Preview(showBackground = true)
private fun DisabledWithHint() {
    // Disabled with a hint: the hint keeps the neutral color because enabled is false.
    MelrivoCurrencyInput(
        value = "1683",
        onValueChange = {},
        regionCode = "MA",
        currencySymbol = "د.م",
        formattedBalance = "د.م0",
        hint = AnnotatedString("Hint text"),
        enabled = false
    )
}

@Composable
@Preview(showBackground = true)
private fun ErrorWithHint() {
    // Enabled error state, so the hint takes the negative color.
    MelrivoCurrencyInput(
        value = "1410",
        onValueChange = {},
        regionCode = "sa",
        currencySymbol = "SAR",
        formattedBalance = "15 SAR",
        hint = AnnotatedString("Hint text"),
        hasError = true
    )
}

@Composable
@Preview(showBackground = true)
private fun ErrorWithPlaceholder() {
    // Empty value with an error, showing the placeholder together with the error border and
    // negative hint.
    MelrivoCurrencyInput(
        value = "",
        onValueChange = {},
        regionCode = "TN",
        currencySymbol = "TND",
        formattedBalance = "777 TND",
        placeholder = "966",
        hint = AnnotatedString("Hint text"),
        hasError = true
    )
}

//endregion
