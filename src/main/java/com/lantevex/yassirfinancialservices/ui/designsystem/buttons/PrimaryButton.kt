package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.MelrivoIconButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.MelrivoStandardButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.toPrimaryIconButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.toPrimaryStandardButtonStyle

/**
 * PrimaryButton
 *
 * A text button using the primary standard button style. State is managed by the caller.
 *
 * @param modifier Modifier for styling and layout.
 * @param onClick Callback invoked when button is clicked.
 * @param text Button label.
 * @param expanded Whether the button is expanded.
 * @param startIconResId Optional resource ID for icon at button start.
 * @param endIconResId Optional resource ID for icon at button end.
 * @param enabled Whether the button is enabled.
 * @param size Button size variant.
 */
@Composable
fun PrimaryButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        text: String,
        expanded: Boolean = true,
        startIconResId: Int? = null,
        endIconResId: Int? = null,
        enabled: Boolean = true,
        size: MelrivoButtonSize = MelrivoButtonSize.Default
) {
    // The size value picks the style through the primary standard resolver. This is the only line
    // that differs from the branded text overload.
    val style = size.toPrimaryStandardButtonStyle()
    // All arguments are forwarded untouched. Disabled and expanded behaviour live in
    // MelrivoStandardButton, not in this wrapper.
    MelrivoStandardButton(
            modifier = modifier,
            onClick = onClick,
            text = text,
            style = style,
            enabled = enabled,
            expanded = expanded,
            startIconResId = startIconResId,
            endIconResId = endIconResId
    )
}

/**
 * PrimaryButton (Icon Only)
 *
 * An icon button using the primary icon button style.
 *
 * @param modifier Modifier for styling and layout.
 * @param onClick Callback invoked when button is clicked.
 * @param iconResId Resource ID for icon drawable.
 * @param enabled Whether the button is enabled.
 * @param size Button size variant.
 */
@Composable
fun PrimaryButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        iconResId: Int,
        enabled: Boolean = true,
        size: MelrivoButtonSize = MelrivoButtonSize.Default,
        contentDescription: String? = null,
        iconSize: Dp? = null
) {
    // Icon-only buttons resolve size through the primary icon resolver, separate from the standard
    // one.
    val style = size.toPrimaryIconButtonStyle()
    // Unlike the branded icon overload, this one has no loading parameter. MelrivoIconButton's own
    // default for loading applies.
    MelrivoIconButton(
            modifier = modifier,
            onClick = onClick,
            enabled = enabled,
            style = style,
            iconResId = iconResId,
            iconSize = iconSize,
            contentDescription = contentDescription
    )
}
