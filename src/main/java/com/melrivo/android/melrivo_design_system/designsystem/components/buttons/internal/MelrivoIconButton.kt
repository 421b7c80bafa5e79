/*
 * Draws a circular icon-only button whose colors follow its enabled and pressed state, with an
 * optional shadow, followed by previews of each token style in enabled and disabled form. A
 * remembered interaction source gets press events from the clickable modifier, and those events
 * become the pressed flag. The pressed flag and `enabled` resolve to a state, and the presence of
 * an elevation style picks the button style. Both, with the style's state colors, resolve to a
 * remembered color set that the Box's modifier chain and its content read. Content is either a
 * spinner or the icon, sized by `iconSize` or else the style's own icon size.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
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

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.getButtonState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.getButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.getColorKeysForState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.toIconButtonColors
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyButtonStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.modifier.elevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Stroke width of the circular outline, drawn on every button; only its color, `outlineColor`,
 * changes with state.
 */
private val borderWidth = 1.dp

/**
 * `enabled` drives both the colors and clickability, while `clickable` only turns off clicks, so a
 * button can look enabled yet ignore taps. `iconSize` overrides the style's icon size for both the
 * spinner and the icon. `contentDescription` reaches only the Icon, not the spinner.
 */
@Composable
internal fun MelrivoIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    enabled: Boolean,
    clickable: Boolean = true,
    elevationStyle: ElevationStyle? = null,
    shadowPosition: ShadowPosition = ShadowPosition.Bottom,
    style: IconOnlyButtonStyle,
    iconSize: Dp? = null,
    contentDescription: String? = null,
    loading: Boolean = false,
    colors: MelrivoColorScheme = MelrivoTheme.colors
) {
    // Remembered so the same source survives recomposition; a fresh instance each time would drop
    // press events emitted by the clickable modifier and `isPressed` would never become true.
    val interactionSource = remember { MutableInteractionSource() }
    // True from press until release or cancel, and each change recomposes. When `enabled` or
    // `clickable` is false the clickable modifier is disabled, so no presses arrive and this stays
    // false.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Combines enabled and pressed into the single state used to choose colors, so pressed
    // feedback is purely a color change.
    val state = getButtonState(isEnabled = enabled, isPressed = isPressed)
    // Depends only on whether an elevation style was passed, not on `enabled`. A disabled button
    // given an elevation style still resolves the floating colors even though its shadow is
    // dropped.
    val buttonStyle = getButtonStyle(isFloating = elevationStyle != null)

    // Recomputed whenever the state, the shadow-derived buttonStyle, the style or the colors
    // change.
    val buttonColors = remember(state, buttonStyle, style, colors) {
        // Looks up the color keys for the current state in the style's table, then turns those
        // keys into concrete colors from the scheme for the floating or flat button style.
        val colorsFromStateColors = style.stateColors.getColorKeysForState(state)
        colorsFromStateColors.toIconButtonColors(colors = colors, buttonStyle = buttonStyle)
    }

    // Modifier order matters here. The shadow is applied before the clip so it is not cut off.
    // Clipping comes before the background so the fill is circular, and the border is drawn on top
    // of the fill. With `indication = null` no ripple is shown, and the clickable modifier reports
    // presses to the shared interaction source.
    Box(
        modifier = modifier
            .elevation(elevationStyle, enabled, shadowPosition)
            .size(style.buttonSize)
            .clip(CircleShape)
            .background(color = buttonColors.backgroundColor)
            .border(width = borderWidth, color = buttonColors.outlineColor, shape = CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled && clickable,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // While loading, the icon is replaced by a spinner of the same size tinted with
        // `titleColor`, not `iconColor`. Clicks stay active, because loading is not part of the
        // clickable modifier's `enabled` condition.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(iconSize ?: style.iconSize),
                color = buttonColors.titleColor,
            )
        } else {
            // The size falls back to the style when no override is passed; for example, `iconSize
            // = null` with a Large style uses the Large token's icon size.
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = contentDescription,
                modifier = Modifier.size(iconSize ?: style.iconSize),
                tint = buttonColors.iconColor,
            )
        }
    }
}

// Shadow is drawn only when an elevation style is given and the button is enabled.
private fun Modifier.elevation(
    style: ElevationStyle?,
    enabled: Boolean,
    position: ShadowPosition
): Modifier = then(
    if (style != null && enabled) elevation(style, CircleShape, position) else Modifier
)

/**
 * Every preview passes `clickable = false` and no elevation style. Each therefore shows the flat
 * button style with no shadow and never reaches the pressed state, only the enabled or disabled
 * colors.
 */
@Preview
@Composable
fun PrimaryLargeEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Primary.Large
    )
}

/**
 * `enabled = false` selects the disabled state colors. If an elevation style were set, it would
 * also suppress the shadow.
 */
@Preview
@Composable
fun PrimaryLargeDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Primary.Large
    )
}

/**
 * Previews named "Default" use the Medium tokens.
 */
@Preview
@Composable
fun PrimaryDefaultEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Primary.Medium
    )
}

@Preview
@Composable
fun PrimaryDefaultDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Primary.Medium
    )
}

@Preview
@Composable
fun PrimarySmallEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Primary.Small
    )
}

@Preview
@Composable
fun PrimarySmallDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Primary.Small
    )
}

/**
 * The same Large, Medium and Small sizes as the Primary group; only the token set changes, so any
 * difference comes from the Secondary sizes and state colors.
 */
@Preview
@Composable
fun SecondaryLargeEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Secondary.Large
    )
}

@Preview
@Composable
fun SecondaryLargeDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Secondary.Large
    )
}

@Preview
@Composable
fun SecondaryDefaultEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Secondary.Medium
    )
}

@Preview
@Composable
fun SecondaryDefaultDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Secondary.Medium
    )
}

@Preview
@Composable
fun SecondarySmallEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Secondary.Small
    )
}

@Preview
@Composable
fun SecondarySmallDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Secondary.Small
    )
}

/**
 * Textual tokens still go through the same modifier chain, so a background, a 1 dp border and the
 * circle clip are applied whatever colors these tokens resolve to.
 */
@Preview
@Composable
fun TextualLargeEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Textual.Large
    )
}

@Preview
@Composable
fun TextualLargeDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Textual.Large
    )
}

@Preview
@Composable
fun TextualDefaultEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Textual.Medium
    )
}

@Preview
@Composable
fun TextualDefaultDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Textual.Medium
    )
}

@Preview
@Composable
fun TextualSmallEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Textual.Small
    )
}

@Preview
@Composable
fun TextualSmallDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Textual.Small
    )
}

/**
 * Branded previews follow the same enabled and disabled pairing for each of the three sizes.
 */
@Preview
@Composable
fun BrandedLargeEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Branded.Large
    )
}

@Preview
@Composable
fun BrandedLargeDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Branded.Large
    )
}

@Preview
@Composable
fun BrandedDefaultEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Branded.Medium
    )
}

@Preview
@Composable
fun BrandedDefaultDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Branded.Medium
    )
}

@Preview
@Composable
fun BrandedSmallEnabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Branded.Small
    )
}

/**
 * The disabled Branded Small case completes the grid of four styles, three sizes and two enabled
 * values.
 */
@Preview
@Composable
fun BrandedSmallDisabledPreview() {
    MelrivoIconButton(
        onClick = {  },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        clickable = false,
        style = IconOnlyButtonStyleTokens.Branded.Small
    )
}
