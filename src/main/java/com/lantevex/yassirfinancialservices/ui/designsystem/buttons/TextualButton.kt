/*
 * Provides two composable overloads for low-emphasis actions. They take the same parameters as
 * SecondaryButton and differ only in using the textual style resolvers. Kotlin picks the overload
 * from the arguments given: a String text selects the labelled variant, and an Int iconResId
 * selects the icon-only variant. Apart from the resolved style, every argument reaches the
 * internal buttons unchanged.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.MelrivoIconButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.MelrivoStandardButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.toTextualIconButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.toTextualStandardButtonStyle

/**
 * The Textual API for the Melrivo Design System.
 *
 * Use this for low-emphasis actions.
 */
@Composable
fun TextualButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    expanded: Boolean = true,
    startIconResId: Int? = null,
    endIconResId: Int? = null,
    enabled: Boolean = true,
    size: MelrivoButtonSize = MelrivoButtonSize.Default,
) {
    // The textual resolver maps the size to this tier's standard style. If size is omitted,
    // MelrivoButtonSize.Default is used.
    val style = size.toTextualStandardButtonStyle()

    // The label, the expanded flag and the optional icon IDs are passed through untouched, so
    // layout and icon handling come from MelrivoStandardButton.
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
 * Overload for Icon-Only Textual Buttons.
 */
@Composable
fun TextualButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    enabled: Boolean = true,
    size: MelrivoButtonSize = MelrivoButtonSize.Default,
    iconSize: Dp? = null,
    contentDescription: String? = null,
) {
    // The style is resolved inline with the textual icon resolver. A null iconSize or
    // contentDescription reaches MelrivoIconButton as null.
    MelrivoIconButton(
        modifier = modifier,
        onClick = onClick,
        iconResId = iconResId,
        enabled = enabled,
        style = size.toTextualIconButtonStyle(),
        iconSize = iconSize,
        contentDescription = contentDescription
    )
}
