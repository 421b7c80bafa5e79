/*
 * Draws a circular, icon-only button whose colours come from a style token and the current enabled
 * and pressed state, and can show a spinner in place of the icon. MelrivoIconButton gives one
 * interaction source to both its click handling and its press tracking. It turns the enabled and
 * pressed flags into a state, maps that state through the style's colour keys into concrete
 * colours, and paints the circle, border and content with them. The preview functions below render
 * every style family at each size, enabled and disabled.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.getButtonState
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.getColorKeysForState
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.toButtonColors
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyButtonStyleTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * The circle size always comes from style.buttonSize. iconSize, when not null, overrides only the
 * icon or spinner size, never the circle. colors defaults to MelrivoTheme.colors, read at the call
 * site.
 */
@Composable
fun MelrivoIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconResId: Int,
    enabled: Boolean,
    style: IconOnlyButtonStyle,
    iconSize: Dp? = null,
    contentDescription: String? = null,
    loading: Boolean = false,
    colors: MelrivoColorScheme = MelrivoTheme.colors
)  {
    // The source is remembered so the same instance survives recomposition. clickable below emits
    // press interactions into it, and the next line reads them back. A fresh source on each
    // recomposition would lose a press that is still in progress.
    val interactionSource = remember { MutableInteractionSource() }
    // This is true while a pointer is held on the button and false after release or cancel. Each
    // change recomposes the button and can select different colours.
    val isPressed by interactionSource.collectIsPressedAsState()

    // The state depends only on enabled and the live press flag. loading takes no part, so a
    // loading button is coloured the same as a non-loading one in the same state.
    val state = getButtonState(enabled, isPressed)
    // Cached per state, style and colour scheme, so passing a new style or colour scheme resolves
    // the colours again.
    val buttonColors = remember(state, style, colors) { style.stateColors.getColorKeysForState(state).toButtonColors(colors) }

    // Modifier order matters here. clip comes before background so the fill is circular, and the
    // border uses the same CircleShape at a fixed 1.dp whatever the style. indication = null means
    // no ripple is drawn, so the only press feedback is the colour change driven by isPressed.
    // With enabled false, clickable ignores taps: onClick is not called and the press flag stays
    // false. Role.Button lets accessibility services announce the box as a button.
    Box(
        modifier = modifier
            .size(style.buttonSize)
            .clip(CircleShape)
            .background(buttonColors.backgroundColor)
            .border(1.dp, buttonColors.outlineColor, CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // loading swaps the icon for an indeterminate spinner of the same size. Whether taps reach
        // onClick still depends only on enabled. The spinner is tinted with titleColor rather than
        // iconColor, so these two keys can render differently.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(iconSize ?: style.iconSize),
                color = buttonColors.titleColor
            )
        } else {
            // The button has no text, so contentDescription is the only label a screen reader
            // gets. Left null, the icon is announced with no description.
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = contentDescription,
                modifier = Modifier.size(iconSize ?: style.iconSize),
                tint = buttonColors.iconColor
            )
        }
    }
}

/**
 * Every preview passes a no-op onClick and the same drawable, and varies only style and enabled.
 * loading, iconSize and contentDescription stay at their defaults. Colours come from
 * MelrivoTheme.colors with no enclosing theme wrapper.
 */
@Composable
@Preview
fun PrimaryLargeEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Primary.large
    )
}

/**
 * This is the disabled twin of the preview above. Because enabled is false, clickable is off, and
 * the colours shown are those resolved for whatever state getButtonState returns when the button
 * is disabled and not pressed.
 */
@Composable
@Preview
fun PrimaryLargeDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Primary.large
    )
}

@Composable
@Preview
fun PrimaryDefaultEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Primary.default
    )
}

@Composable
@Preview
fun PrimaryDefaultDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Primary.default
    )
}

@Composable
@Preview
fun PrimarySmallEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Primary.small
    )
}

@Composable
@Preview
fun PrimarySmallDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Primary.small
    )
}

/**
 * The Secondary family follows the same pattern: large, default and small, each shown enabled and
 * then disabled.
 */
@Composable
@Preview
fun SecondaryLargeEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Secondary.large
    )
}

@Composable
@Preview
fun SecondaryLargeDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Secondary.large
    )
}

@Composable
@Preview
fun SecondaryDefaultEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Secondary.default
    )
}

@Composable
@Preview
fun SecondaryDefaultDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Secondary.default
    )
}

@Composable
@Preview
fun SecondarySmallEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Secondary.small
    )
}

@Composable
@Preview
fun SecondarySmallDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Secondary.small
    )
}

/**
 * The Textual family uses the same size and enabled grid, so its colours can be compared directly
 * with the Primary and Secondary pairs above.
 */
@Composable
@Preview
fun TextualLargeEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Textual.large
    )
}

@Composable
@Preview
fun TextualLargeDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Textual.large
    )
}

@Composable
@Preview
fun TextualDefaultEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Textual.default
    )
}

@Composable
@Preview
fun TextualDefaultDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Textual.default
    )
}

@Composable
@Preview
fun TextualSmallEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Textual.small
    )
}

@Composable
@Preview
fun TextualSmallDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Textual.small
    )
}

/**
 * The Branded family is the last of the four. Previewing a new family or size takes a matching
 * enabled and disabled pair built on its IconOnlyButtonStyleTokens entry.
 */
@Composable
@Preview
fun BrandedLargeEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Branded.large
    )
}

@Composable
@Preview
fun BrandedLargeDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Branded.large
    )
}

@Composable
@Preview
fun BrandedDefaultEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Branded.default
    )
}

@Composable
@Preview
fun BrandedDefaultDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Branded.default
    )
}

@Composable
@Preview
fun BrandedSmallEnabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = true,
        style = IconOnlyButtonStyleTokens.Branded.small
    )
}

@Composable
@Preview
fun BrandedSmallDisabledPreview() {
    MelrivoIconButton(
        onClick = {},
        iconResId = R.drawable.commerce_food,
        enabled = false,
        style = IconOnlyButtonStyleTokens.Branded.small
    )
}
