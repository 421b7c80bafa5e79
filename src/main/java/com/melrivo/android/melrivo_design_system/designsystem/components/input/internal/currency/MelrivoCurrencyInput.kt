/*
 * Draws a bordered currency entry field whose border and background colors and focus elevation
 * follow its focus, enabled and error state. The outer Column stacks the bordered box and a hint
 * line. The box holds CurrencyInputWithFlag and an optional current-balance line. Focus is tracked
 * in local state that drives the style, elevation and hint-color lookups, each remembered against
 * its own flags. Private preview functions render the field with fixed sample values.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.currency

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.AnimatedHint
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style.getFocusElevationState
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style.getInputFieldStyle
import com.melrivo.android.melrivo_design_system.designsystem.constants.ShapeConstants
import com.melrivo.android.melrivo_design_system.designsystem.modifier.focusElevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * The caller owns the text: value is passed straight through and edits reach the caller only
 * through onValueChange. An empty formattedBalance hides the balance line but keeps the spacing
 * around it.
 */
@Composable
internal fun MelrivoCurrencyInput(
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
    imeAction: ImeAction = ImeAction.Default,
    clickableHint: String = ""
) {
    // Starts false, so the first frame uses the unfocused style until onFocusChanged on the
    // bordered Column reports otherwise.
    var hasFocus by remember {
        mutableStateOf(false)
    }

    // Recomputed only when one of the three flags changes. For example, gaining focus flips
    // hasFocus, which gives a new style whose borderColorKey and backgroundColorKey recolor the
    // box.
    val style = remember(hasFocus, enabled, hasError) {
        getInputFieldStyle(enabled = enabled, focused = hasFocus, error = hasError)
    }
    val shape = RoundedCornerShape(ShapeConstants.genericInputCornerSize)
    // Keyed only on focus and error, so the elevation does not depend on enabled.
    val elevationState = remember(hasFocus, hasError) {
        getFocusElevationState(hasFocus, hasError)
    }
    // The negative color needs both flags: with hasError = true and enabled = false the hint stays
    // neutral alternative, as in a disabled field.
    val hintColorSchemeKey = remember(enabled, hasError) {
        if (hasError && enabled)
            MelrivoColorSchemeKey.LabelNegative
        else
            MelrivoColorSchemeKey.LabelNeutralAlternative
    }

    Column(modifier = modifier) {
        // The focus callback sits on this Column, so focus gained inside it drives the shared
        // style. Padding is applied after border and background, so only the content is inset and
        // the colored shape fills the full box.
        Column(
            modifier = Modifier
                .onFocusChanged { hasFocus = it.isFocused }
                .focusElevation(
                    shape = shape,
                    state = elevationState,
                    width = 4.dp
                )
                .border(
                    width = 1.dp,
                    color = MelrivoTheme.colors.fromToken(style.borderColorKey),
                    shape = shape
                )
                .background(
                    color = MelrivoTheme.colors.fromToken(style.backgroundColorKey),
                    shape = shape
                )
                .padding(horizontal = MelrivoTheme.spacing.spacing2)
        ) {
            // Vertical rhythm inside the box is spacing2 on top, spacing1 after the input and
            // spacing1_5 at the bottom.
            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing2))
            CurrencyInputWithFlag(
                value = value,
                regionCode = regionCode,
                currencySymbol = currencySymbol,
                onValueChange = onValueChange,
                onImeAction = onImeAction,
                hasError = hasError,
                placeholder = placeholder,
                enabled = enabled,
                imeAction = imeAction
            )
            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing1))
            // The spacer below is outside this if, so the bottom gap stays when the balance is
            // hidden.
            if (formattedBalance.isNotEmpty())
                CurrentBalance(balance = formattedBalance)
            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing1_5))
        }
        // The hint lies outside the bordered Column, so it takes neither the border nor the
        // background. The caller's modifier still wraps both.
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing1))
        // Plain text is left empty, so the visible hint comes from annotatedText. clickableHint
        // and onHintClick are handed to AnimatedHint unchanged.
        AnimatedHint(
            text = "",
            annotatedText = hint,
            onClick = onHintClick,
            color = MelrivoTheme.colors.fromToken(hintColorSchemeKey),
            clickableText = clickableHint
        )
    }
}

@Composable
private fun CurrentBalance(balance: String) {
    // The balance string is substituted into the string resource as its one argument. The line is
    // cut to one line, so a long balance cannot grow the box.
    Text(
        text = stringResource(R.string.top_up_current_balance, balance),
        color = MelrivoTheme.colors.labelNeutralAlternative,
        maxLines = 1,
        style = MelrivoTheme.typography.bodySmallRegular
    )
}

@Preview(showBackground = true)
@Composable
// Default state good to go
private fun Default() {
    // onValueChange ignores input, so the preview always shows the fixed value.
    MelrivoCurrencyInput(
        value = "1346",
        onValueChange = { },
        regionCode = "DZ",
        currencySymbol = "دج",
        formattedBalance =  "15.000دج"
    )
}

@Composable
// Default state with a placeholder and no text
private fun DefaultWithPlaceholder() {
    MelrivoCurrencyInput(
        value = "",
        onValueChange = { },
        regionCode = "FR",
        currencySymbol = "€",
        formattedBalance =  "20 000 €",
        placeholder = "1410"
    )
}

@Preview(showBackground = true)
@Composable
// Default state with a hint
private fun DefaultWithHint() {
    MelrivoCurrencyInput(
        value = "966",
        onValueChange = { },
        regionCode = "gb",
        currencySymbol = "£",
        formattedBalance =  "£1.000",
        hint = AnnotatedString("Hint text")
    )
}

@Preview(showBackground = true)
@Composable
// Default text field state except it is disabled
private fun DisabledWithHint() {
    MelrivoCurrencyInput(
        value = "1683",
        onValueChange = { },
        regionCode = "MA",
        currencySymbol = "د.م",
        formattedBalance =  "د.م0",
        hint = AnnotatedString("Hint text"),
        enabled = false
    )
}

@Preview(showBackground = true)
@Composable
// Error state
private fun ErrorWithHint() {
    // enabled keeps its default of true here, so this preview shows the negative hint color.
    // DisabledWithHint shows the neutral one.
    MelrivoCurrencyInput(
        value = "1410",
        onValueChange = { },
        regionCode = "sa",
        currencySymbol = "SAR",
        formattedBalance =  "15 SAR",
        hint = AnnotatedString("Hint text"),
        hasError = true
    )
}

@Preview(showBackground = true)
@Composable
// Error text field state with no text
private fun ErrorWithPlaceholder() {
    MelrivoCurrencyInput(
        value = "",
        onValueChange = { },
        regionCode = "TN",
        currencySymbol = "TND",
        formattedBalance =  "777 TND",
        hint = AnnotatedString("Hint text"),
        hasError = true,
        placeholder = "966",
    )
}
