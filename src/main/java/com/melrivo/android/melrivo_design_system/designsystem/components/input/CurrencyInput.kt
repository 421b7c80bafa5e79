package com.melrivo.android.melrivo_design_system.designsystem.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.currency.MelrivoCurrencyInput
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.currentLocale
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.getCurrencySymbolOrCode

/**
 * A Composable function to facilitate the input of currency amounts, integrating country code, currency conversion,
 * and dynamic theming for error states.
 *
 * @param value The current amount of card credit as a String. This value may include thousand separator characters.
 * @param onValueChange Lambda to handle changes in [value]. The provided [value] will not contain any thousand separators.
 * @param regionCode A String specifying the [ISO 3166-1 alpha-2 region code](https://www.iso.org/obp/ui/#search/code/),
 *                   helping to determine the localization of the component.
 * @param currencyCode Code of the currency, shown as its symbol for the current locale where one exists.
 * @param formattedBalance The formatted balance of the credit card as a String.
 * @param modifier Modifier to be applied to the layout.
 * @param onImeAction Lambda executed when the trailing icon is clicked.
 * @param placeholder A hint that is shown when [value] is empty.
 * @param hint A hint or supporting text to provide additional information about the [value].
 * @param onHintClick Lambda executed when the supporting text is clicked.
 * @param enabled Determines whether the TextField is enabled for interaction.
 * @param hasError Boolean indicating whether the TextField should show an error state.
 * @param imeAction Defines the virtual keyboard's IME (Input Method Editor) action.
 *                  Commonly used add [ImeAction.Done] as last [CurrencyInput] field in order to do any action in
 *                  [onImeAction] method.
 * @param clickableHint Optional text to be used in actual hint text.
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
    imeAction: ImeAction = ImeAction.Default,
    clickableHint: String = ""
) {
    // The locale is resolved on each composition, so the symbol follows the current locale;
    // regionCode plays no part in choosing the symbol.
    val locale = currentLocale()
    // Falls back to the currency code itself when the locale has no symbol for it, so
    // currencySymbol is never left without a value to show.
    val currencySymbolOrCode = locale.getCurrencySymbolOrCode(currencyCode)
    // value and onValueChange are forwarded unchanged, so this wrapper strips no thousand
    // separators itself. onHintClick is passed on unchanged, and currencySymbol receives the
    // resolved symbol or code rather than the raw currencyCode.
    MelrivoCurrencyInput(
        value = value,
        onValueChange = onValueChange,
        regionCode = regionCode,
        currencySymbol = currencySymbolOrCode,
        formattedBalance = formattedBalance,
        placeholder = placeholder,
        hint = hint,
        modifier = modifier,
        onImeAction = onImeAction,
        onHintClick = onHintClick,
        enabled = enabled,
        hasError = hasError,
        imeAction = imeAction,
        clickableHint = clickableHint
    )
}
