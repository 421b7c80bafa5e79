/*
 * Builds a password field on top of GenericInput, with a fixed lock icon before the text and a
 * tappable eye icon after it. One piece of local state, whether the text is masked, starts as true
 * and is flipped only by the trailing icon. That flag chooses both how the text is drawn and which
 * icon and spoken description the trailing icon shows. Text, errors, hints and IME actions pass
 * straight through to GenericInput.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.password

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.input.GenericInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun MelrivoPasswordInput(
    value: String,
    onValueChange : (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    placeholder: String = "",
    hint: AnnotatedString = AnnotatedString(""),
    onHintClick: (() -> Unit)? = null,
    onImeAction : () -> Unit = {},
    isNumerical: Boolean = false
) {
    // Kept with remember, so the field starts masked again whenever this input is newly composed.
    var hideInput by remember { mutableStateOf(value = true) }

    // Keyed on hideInput, so a new transformation is built only when visibility flips. Masking
    // changes only how the text is drawn, and onValueChange still receives the real characters.
    val visualTransformation = remember(hideInput) {
        if (hideInput) PasswordVisualTransformation(mask = '\u25CF') else VisualTransformation.None
    }

    // NumberPassword asks for a digit keyboard for PIN-style entry.
    val keyboardOptions = KeyboardOptions(
        keyboardType = if (isNumerical) KeyboardType.NumberPassword else KeyboardType.Password
    )

    // onAny sends every IME action, such as Done, Go or Next, to the same callback.
    val keyboardActions = KeyboardActions(onAny = { onImeAction() })

    GenericInput(
        value = value,
        onValueChange = onValueChange,
        hint = hint,
        modifier = modifier,
        enabled = enabled,
        hasError = hasError,
        leading = { LeadingIcon() },
        trailing = {
            TrailingIcon(
                onClick = { hideInput = hideInput.not() },
                enabled = enabled,

                hidden = hideInput
            )
        },
        placeholder = placeholder,
        onHintClick = onHintClick,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation
    )
}

/**
 * Decorative lock with a null contentDescription, so accessibility services skip it.
 */
@Composable
internal fun LeadingIcon() {
    Icon(
        painter = painterResource(id = R.drawable.system_lock),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = MelrivoTheme.colors.labelNeutralDefault
    )
}

@Composable
private fun TrailingIcon(
    onClick: () -> Unit,
    enabled: Boolean,
    hidden: Boolean
) {
    // The icon shows what a tap will do, not the current state. For example, hidden = true gives
    // content_visible with the reveal description.
    @DrawableRes val iconRes =
        if (hidden) R.drawable.content_visible
        else R.drawable.content_invisible

    @StringRes val contentDescriptionRes =
        if (hidden) R.string.content_description_reveal_password
        else R.string.content_description_hide_password

    // With indication set to null, a tap shows no ripple. The remembered source keeps one
    // interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    val modifier = Modifier
        .size(20.dp)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick
        )

    // Both the tint and the clickable follow enabled, so a disabled field looks dimmed and cannot
    // be toggled.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = stringResource(id = contentDescriptionRes),
        modifier = modifier,
        tint = if (enabled) MelrivoTheme.colors.labelNeutralDefault else MelrivoTheme.colors.labelNeutralDisabled
    )
}

@Composable
@PreviewLightDark
private fun EmptyWithPlaceholderPreview() {
    MelrivoPasswordInput(
        value = "",
        onValueChange = { },
        placeholder = "Placeholder"
    )
}

@Composable
@PreviewLightDark
private fun EmptyWithPlaceholderDisabledPreview() {
    MelrivoPasswordInput(
        value = "",
        onValueChange = { },
        enabled = false,
        hasError = false,
        placeholder = "Placeholder"
    )
}

/**
 * A non-empty value with default masking, so the text renders as dots.
 */
@Composable
@PreviewLightDark
private fun HiddenContentPreview() {
    MelrivoPasswordInput(
        value = "Password",
        onValueChange = { },
        hasError = false,
    )
}

@Composable
@PreviewLightDark
private fun HiddenContentWithErrorPreview() {
    MelrivoPasswordInput(
        value = "Password",
        onValueChange = { },
        hasError = true,
    )
}
