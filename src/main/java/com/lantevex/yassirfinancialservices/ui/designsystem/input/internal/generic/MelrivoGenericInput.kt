package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.focusElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.getFocusElevationState
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.getInputFieldStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * An internal composable that serves as a base for text input fields in the design system.
 * It provides a consistent layout, styling, and structure by incorporating leading and trailing slots,
 * state-based styling (focused, error), and optional features like automatic error icon display.
 *
 * @param value The current text value of the input field.
 * @param onValueChange Callback invoked when the input value changes.
 * @param hasError If true, applies the error state styling.
 * @param showIconOnError If true and [hasError] is true, and no custom [trailing] icon is provided,
 * this automatically shows a default error icon at the end of the input field.
 * @param leading An optional slot for composables to be placed at the start of the input field.
 * @param trailing An optional slot for composables to be placed at the end of the input field.
 * This will override the default error icon.
 * @param modifier The modifier to be applied to the outer Row container.
 * @param enabled Controls the enabled state of the text field.
 * @param placeholder The placeholder text to display when the input is empty.
 * @param forceLtr If true, forces the text to be laid out left-to-right.
 * @param cursorAtEnd If true, forces the text cursor to the end of the input.
 * @param textAlign The horizontal alignment of the text within the input field.
 * @param maxLines The maximum number of lines for the input text.
 * @param fixedHeight An optional fixed height for the text field.
 * @param focusElevationWidth The width of the focus elevation ring.
 * @param keyboardOptions Software keyboard options.
 * @param keyboardActions Keyboard action handlers.
 * @param visualTransformation Visual transformation for the text, e.g., for password fields.
 */
@Composable
internal fun MelrivoGenericInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    placeholder: String = "",
    forceLtr: Boolean = true,
    cursorAtEnd: Boolean = false,
    showIconOnError: Boolean = true,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
    fixedHeight: Dp? = null,
    focusElevationWidth: Dp = 4.dp,

    leading: @Composable RowScope.() -> Unit = GenericInputDefaults.empty,
    trailing: @Composable RowScope.() -> Unit = GenericInputDefaults.empty,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // Starts unfocused and is updated only by the text field's onFocusChanged. Focus elsewhere in
    // the row, such as on a slot, does not count.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)


    // The style is rebuilt only when focus, enabled or error changes. Any new input to
    // getInputFieldStyle must also be added to these keys, or the style will go stale.
    val style = remember(focused, enabled, hasError) {
        getInputFieldStyle(enabled, focused, hasError)
    }
    // The focus ring depends only on focus and error, not on enabled. A disabled field keeps the
    // ring state that matches its focus and error.
    val focusElevationState = remember(focused, hasError) {
        getFocusElevationState(focused, hasError)
    }

    // Modifier order matters. The caller's modifier wraps everything, and the focus ring is drawn
    // outside the border. Padding comes after the background, so the content is inset inside the
    // border while the fill still reaches the edges.
    Row(
        modifier = modifier
            .focusElevation(
                shape = shape,
                state = focusElevationState,
                width = focusElevationWidth
            )
            .border(1.dp, MelrivoTheme.colors.fromToken(style.borderColorKey), shape)
            .background(MelrivoTheme.colors.fromToken(style.backgroundColorKey), shape)
            .padding(horizontal = MelrivoTheme.spacing.m, vertical = MelrivoTheme.spacing.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Renders nothing, and adds no spacer, when the default empty slot is used.
        LeadingComponent(leading)

        TextFieldWithPlaceholder(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .onFocusChanged { focused = it.isFocused }
                .weight(1f),
            enabled = enabled,
            forceLtr = forceLtr,
            cursorAtEnd = cursorAtEnd,
            placeholder = placeholder,
            textAlign = textAlign,
            maxLines = maxLines,
            fixedHeight = fixedHeight,
            textStyle = MelrivoTheme.typography.bodySmallRegular,
            textColor = MelrivoTheme.colors.fromToken(style.textColorKey),
            placeholderColor = MelrivoTheme.colors.fromToken(style.placeholderColorKey),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation
        )

        TrailingComponent(
            slotComposable = trailing,
            showErrorIcon = hasError && showIconOnError,
            errorIconColor = MelrivoTheme.colors.fromToken(style.errorIconColorKey)
        )
    }
}

/** Renders the leading component with a spacer when content exists. */
@Composable
private fun RowScope.LeadingComponent(content: @Composable RowScope.() -> Unit) {
    // Only the shared GenericInputDefaults.empty instance counts as "no content". A caller passing
    // its own empty lambda still gets the 8dp spacer, because lambdas compare by identity.
    if (content != GenericInputDefaults.empty) {
        content()
        // The 8dp gap follows the leading content, keeping it apart from the text field.
        Spacer(Modifier.width(8.dp))
    }
}

/** Renders the trailing component, showing a default error icon or custom content. */
@Composable
private fun RowScope.TrailingComponent(
    slotComposable: @Composable RowScope.() -> Unit,
    showErrorIcon: Boolean,
    errorIconColor: Color
) {
    // A custom trailing slot always wins over the default error icon, so with hasError true and a
    // trailing slot, no error icon is shown. Only the border and colors signal the error.
    if (slotComposable != GenericInputDefaults.empty) {
        // The spacer goes before the trailing content so the 8dp gap sits between the text field
        // and the trailing content.
        Spacer(Modifier.width(8.dp))
        slotComposable()
    } else if (showErrorIcon) {
        Spacer(Modifier.width(8.dp))
        Icon(
            painter = painterResource(id = R.drawable.system_alert_circle),
            contentDescription = null,
            tint = errorIconColor
        )
    }
}

//region Previews
@Preview(showBackground = true)
@Composable
private fun GenericInputDefaultTextPreview() {
    MelrivoGenericInput(
        value = "Szczecin",
        onValueChange = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun GenericInputDefaultTextLeadingIconPreview() {
    MelrivoGenericInput(
        value = "Szczecin",
        onValueChange = {},
        leading = { Icon(painterResource(R.drawable.location_filled_m), contentDescription = null, tint = MelrivoTheme.colors.labelPositive) },
    )
}

@Preview(showBackground = true)
@Composable
private fun GenericInputDefaultTextBothIconsTwoLinesPreview() {
    MelrivoGenericInput(
        value = "Szczecin\nSzczecin",
        onValueChange = {},
        maxLines = 2,
        leading = { Icon(painterResource(R.drawable.location_filled_m), contentDescription = null, tint = MelrivoTheme.colors.labelPositive) },
        trailing = { Icon(painterResource(R.drawable.system_chevron_down_s), contentDescription = null, tint = MelrivoTheme.colors.labelPositive) },
    )
}

@Preview(showBackground = true)
@Composable
private fun GenericInputDefaultPlaceholderPreview() {
    MelrivoGenericInput(
        value = "",
        onValueChange = {},
        placeholder = "Placeholder",
    )
}

@Preview(showBackground = true)
@Composable
private fun GenericInputDisabledTextPreview() {
    MelrivoGenericInput(
        value = "Szczecin",
        onValueChange = {},
        enabled = false,
    )
}

@Preview(showBackground = true)
@Composable
private fun GenericInputDisabledPlaceholderPreview() {
    MelrivoGenericInput(
        value = "",
        onValueChange = {},
        enabled = false,
        placeholder = "Placeholder",
    )
}

@Preview(showBackground = true)
@Composable
private fun GenericInputWithErrorTextPreview() {
    MelrivoGenericInput(
        value = "Szczecin",
        onValueChange = {},
        hasError = true,
    )
}

/**
 * Shows that a custom trailing slot replaces the default error icon.
 */
@Preview(showBackground = true)
@Composable
private fun GenericInputWithErrorAndTrailingIconPreview() {
    MelrivoGenericInput(
        value = "Szczecin",
        onValueChange = {},
        hasError = true,
        trailing = { Icon(painterResource(R.drawable.system_chevron_down_s), contentDescription = null, tint = MelrivoTheme.colors.labelPositive) },
    )
}

/**
 * Shows error styling without the automatic icon.
 */
@Preview(showBackground = true)
@Composable
private fun GenericInputWithErrorIconDisabledPreview() {
    MelrivoGenericInput(
        value = "Szczecin",
        onValueChange = {},
        hasError = true,
        showIconOnError = false,
    )
}

@Preview(showBackground = true)
@Composable
private fun GenericInputWithErrorPlaceholderPreview() {
    MelrivoGenericInput(
        value = "",
        onValueChange = {},
        hasError = true,
        placeholder = "Placeholder",
    )
}
//endregion
