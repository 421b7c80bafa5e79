/*
 * Builds a floating action button as a centred column: an icon button on top and, when a non-blank
 * label is given, a gap and a text label below it. The style supplies the icon button's look plus
 * the label's color keys and typography key; colors and typography are resolved against the passed
 * scheme and typography, which default to the theme. The caller's modifier and the merged Button
 * semantics sit on the whole column, while the shadow modifier goes on the icon button alone. The
 * previews show each of four style tokens, enabled and disabled.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab.FloatingActionButtonStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab.FloatingActionButtonStyleTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.elevation
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ShadowPosition
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.fromToken

/**
 * A round icon button with an optional centred label underneath. While loading is passed to the
 * icon button, the label still follows enabled only. iconSize null leaves the size choice to
 * MelrivoIconButton.
 */
@Composable
fun MelrivoFloatingActionButton(
    onClick: () -> Unit,
    @DrawableRes iconResId: Int,
    enabled: Boolean,
    style: FloatingActionButtonStyle,
    modifier: Modifier = Modifier,
    label: String? = null,
    iconSize: Dp? = null,
    loading: Boolean = false,
    elevationStyle: ElevationStyle? = null,
    shadowPosition: ShadowPosition = ShadowPosition.Bottom,
    contentDescription: String? = null,
    typography: MelrivoTypography = MelrivoTheme.typography,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
) {
    // Cached and recomputed when enabled, style or colors change, picking the style's enabled or
    // disabled label color key from colors.
    val labelColor = remember(enabled, style, colors) {
        // fromToken resolves the chosen key against colors; with enabled false, as in the disabled
        // previews, the disabled key is used.
        fromToken(
            colorScheme = colors,
            token = if (enabled) style.enabledLabelColorKey
            else style.disabledLabelColorKey
        ) }

    // mergeDescendants folds the icon and the label into one accessibility node with the Button
    // role, so both are announced as a single button.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { role = Role.Button },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fresh Modifier is used here because the caller's modifier already sits on the column;
        // that way padding or size from the caller wraps the label too, and the shadow is clipped
        // to the icon's circle. The content description falls back to the label only when it is
        // null; if both are null, null is passed on.
        MelrivoIconButton(
            iconResId = iconResId,
            onClick = onClick,
            enabled = enabled,
            style = style,
            modifier = Modifier.elevation(
                style = elevationStyle,
                enabled = enabled,
                position = shadowPosition
            ),
            iconSize = iconSize,
            loading = loading,
            contentDescription = contentDescription ?: label,
        )

        // null, empty or whitespace-only labels become null here, so neither the 8 dp spacer nor
        // the text is emitted and the column holds only the icon button.
        label.takeUnless(String?::isNullOrBlank)?.let { text ->
            Spacer(Modifier.height(8.dp))
            // The color comes from the cached labelColor, and the text style is resolved from
            // style.labelTypographyKey in the given typography.
            Text(
                text = text,
                color = labelColor,
                textAlign = TextAlign.Center,
                style = fromToken(
                    typography = typography,
                    token = style.labelTypographyKey
                )
            )
        }
    }

}

// The shadow is only drawn when a style is given and the button is enabled.
private fun Modifier.elevation(
    style: ElevationStyle?,
    enabled: Boolean,
    position : ShadowPosition,
): Modifier =
    this then if (style != null && enabled) Modifier.elevation(
        style = style,
        shape = CircleShape,
        shadowPosition = position
    )
    else Modifier

/**
 * Each preview passes no elevationStyle, so no shadow is drawn, and each uses the theme's colors
 * and typography.
 */
@Preview
@Composable
fun PrimaryFloatingActionButtonEnabledPreview() {
    // The primary style with enabled true renders the label in the style's enabled label color.
    MelrivoFloatingActionButton(
        enabled = true,
        onClick = { },
        iconResId = R.drawable.commerce_food,
        style = FloatingActionButtonStyleTokens.primary,
        label = "Zajadaj!"
    )
}

@Preview
@Composable
fun PrimaryFloatingActionButtonDisabledPreview() {
    // With enabled false, the icon button gets enabled false and the label switches to the
    // disabled color key.
    MelrivoFloatingActionButton(
        enabled = false,
        onClick = { },
        iconResId = R.drawable.commerce_food,
        style = FloatingActionButtonStyleTokens.primary,
        label = "Tobie już wystarczy!"
    )
}

@Preview
@Composable
fun SecondaryFloatingActionButtonEnabledPreview() {
    // The secondary style is shown with the same icon and label text as the primary preview, so
    // only the style differs.
    MelrivoFloatingActionButton(
        enabled = true,
        onClick = { },
        iconResId = R.drawable.commerce_food,
        style = FloatingActionButtonStyleTokens.secondary,
        label = "Zajadaj!"
    )
}

@Preview
@Composable
fun SecondaryFloatingActionButtonDisabledPreview() {
    // Disabled secondary; no contentDescription is given, so the label text is used for it.
    MelrivoFloatingActionButton(
        enabled = false,
        onClick = { },
        iconResId = R.drawable.commerce_food,
        style = FloatingActionButtonStyleTokens.secondary,
        label = "Tobie już wystarczy!"
    )
}

@Preview
@Composable
fun TextualFloatingActionButtonEnabledPreview() {
    // The textual style resolves its own label color and typography keys through the same path.
    MelrivoFloatingActionButton(
        enabled = true,
        onClick = { },
        iconResId = R.drawable.commerce_food,
        style = FloatingActionButtonStyleTokens.textual,
        label = "Zajadaj!"
    )
}

@Preview
@Composable
fun TextualFloatingActionButtonDisabledPreview() {
    // Disabled textual style; loading stays at its default of false.
    MelrivoFloatingActionButton(
        enabled = false,
        onClick = { },
        iconResId = R.drawable.commerce_food,
        style = FloatingActionButtonStyleTokens.textual,
        label = "Tobie już wystarczy!"
    )
}

@Preview
@Composable
fun BrandedFloatingActionButtonEnabledPreview() {
    // The branded style is rendered enabled with the same drawable as the other previews.
    MelrivoFloatingActionButton(
        enabled = true,
        onClick = { },
        iconResId = R.drawable.commerce_food,
        style = FloatingActionButtonStyleTokens.branded,
        label = "Zajadaj!"
    )
}

@Preview
@Composable
fun BrandedFloatingActionButtonDisabledPreview() {
    // Disabled branded style; even if an elevationStyle were given, enabled false would suppress
    // the shadow.
    MelrivoFloatingActionButton(
        enabled = false,
        onClick = { },
        iconResId = R.drawable.commerce_food,
        style = FloatingActionButtonStyleTokens.branded,
        label = "Tobie już wystarczy!"
    )
}
