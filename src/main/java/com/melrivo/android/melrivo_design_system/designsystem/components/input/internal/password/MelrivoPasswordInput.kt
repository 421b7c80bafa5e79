/*
 * Masked password field that wraps GenericInput and passes the caller's value, callbacks, hint and
 * error state straight through. Only the hide/reveal flag lives here, in local state. Flipping it
 * through the trailing icon swaps the visual transformation and the icon's artwork and description
 * together. The private preview functions at the end render fixed states of the field.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.password

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.input.GenericInput
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Password text input whose value starts hidden and can be revealed or hidden again
 * through the trailing icon.
 */
@Composable
fun MelrivoPasswordInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    placeholder: String = "",
    hint: String = "",
    onHintClick: (() -> Unit)? = null,
    onImeAction: () -> Unit = {},
    isNumerical: Boolean = false
) {
    // Starts true, so text is masked on first show. It is owned by this composable, so callers
    // cannot set it. It is kept across recompositions but, being plain remember, not across
    // configuration changes.
    var hideInput by remember { mutableStateOf(true) }
    // Keyed on hideInput, so the transformation object is rebuilt only when the flag flips, not on
    // every keystroke. While hidden, each character is drawn as the given mask glyph.
    val visualTransformation = remember(hideInput) {
        if (hideInput) PasswordVisualTransformation('\u25CF') else VisualTransformation.None
    }
    // The toggle is enabled only when the field is enabled and holds text. For example, value ""
    // or enabled = false gives a disabled icon. The flag itself is not reset when the text is
    // cleared. Every IME action is forwarded to onImeAction, and isNumerical picks the numeric
    // password keyboard.
    GenericInput(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        placeholder = placeholder,
        hint = hint,
        onHintClick = onHintClick,
        enabled = enabled,
        hasError = hasError,
        leading = { LeadingIcon() },
        trailing = {
            TrailingIcon(
                onClick = { hideInput = !hideInput },
                enabled = enabled && value.isNotEmpty(),
                hidden = hideInput
            )
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isNumerical) KeyboardType.NumberPassword else KeyboardType.Password,
        ),
        keyboardActions = KeyboardActions(onAny = { onImeAction() }),
        visualTransformation = visualTransformation
    )
}

/**
 * Decorative lock icon, so it has no content description.
 */
@Composable
private fun LeadingIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_lock),
        contentDescription = null,
        modifier = Modifier.size(iconSize),
        tint = MelrivoTheme.colors.labelNeutralDefault
    )
}

@Composable
private fun TrailingIcon(onClick: () -> Unit, enabled: Boolean, hidden: Boolean) {
    // Shows the action a tap will perform. While hidden, the icon and description offer to reveal.
    val iconRes = if (hidden) R.drawable.ic_visible else R.drawable.ic_invisible
    val contentDescriptionResource = if (hidden) {
        R.string.content_description_reveal_password
    } else {
        R.string.content_description_hide_password
    }

    // indication = null removes the press ripple. When enabled is false, clickable ignores taps
    // and the tint switches to the disabled colour.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = stringResource(contentDescriptionResource),
        modifier = Modifier
            .size(iconSize)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = onClick
            ),
        tint = if (enabled) {
            MelrivoTheme.colors.labelNeutralDefault
        } else {
            MelrivoTheme.colors.labelNeutralDisabled
        }
    )
}

@Composable
private fun EmptyWithPlaceholderPreview() {
    MelrivoPasswordInput(
        value = "",
        onValueChange = {},
        placeholder = "Placeholder"
    )
}

@Composable
private fun EmptyWithPlaceholderDisabledPreview() {
    MelrivoPasswordInput(
        value = "",
        onValueChange = {},
        enabled = false,
        placeholder = "Placeholder"
    )
}

@Composable
private fun HiddenContentPreview() {
    MelrivoPasswordInput(
        value = "Password",
        onValueChange = {}
    )
}

@Composable
private fun HiddenContentWithErrorPreview() {
    MelrivoPasswordInput(
        value = "Password",
        onValueChange = {},
        hasError = true
    )
}

/**
 * Shared by the leading and trailing icons.
 */
private val iconSize = SizeConstants.size20
