/*
 * Draws a floating action button as a centred column, with an icon button on top and a text
 * caption beneath it when a label is given. The composable passes click, enabled, style, loading
 * and shadow settings to MelrivoIconButton. It uses the same style token set to pick the caption's
 * colour and typography. Semantics on the column merge the icon button and caption into one Button
 * node. The previews render four style tokens, each enabled and disabled.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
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
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.fab.FloatingActionButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.fab.FloatingActionButtonStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken

/**
 * Callers must supply the icon, click handler, enabled flag and style; the other parameters have
 * defaults. typography and colors are read from MelrivoTheme at the call site unless passed
 * explicitly. iconSize and elevationStyle may be null and are handed unchanged to
 * MelrivoIconButton.
 */
@Composable
internal fun MelrivoFloatingActionButton(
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
    // Picks the enabled or disabled label colour token from the style. The value is remembered
    // with enabled, style and colors as keys, so it is resolved again when any of them changes.
    val labelColor = remember(enabled, style, colors) {
        colors.fromToken(if (enabled) style.enabledLabelColorKey else style.disabledLabelColorKey)
    }
    // mergeDescendants makes accessibility services treat the icon button and caption as one
    // element with the Button role. The caller's modifier applies to the whole column, not only to
    // the icon.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { role = Role.Button },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When contentDescription is null, the label is used as the icon's description, so label
        // "Save" with no description gives "Save". If both are null, null is passed on.
        MelrivoIconButton(
            iconResId = iconResId,
            onClick = onClick,
            enabled = enabled,
            style = style,
            iconSize = iconSize,
            contentDescription = contentDescription ?: label,
            loading = loading,
            elevationStyle = elevationStyle,
            shadowPosition = shadowPosition
        )
        // isNullOrBlank hides the caption for null, empty and whitespace-only labels. In that case
        // the spacer is dropped too and the column holds only the icon button. Inside this branch
        // label is smart-cast to a non-null String.
        if (!label.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing1))
            // The caption's colour is labelColor from above, so a disabled button draws its
            // caption with the style's disabled token. Its text style comes from the style's label
            // typography key, resolved against the typography parameter.
            Text(
                text = label,
                color = labelColor,
                textAlign = TextAlign.Center,
                style = typography.fromToken(style.labelTypographyKey)
            )
        }
    }
}

/**
 * Each preview pairs one FloatingActionButtonStyleTokens entry with a fixed enabled flag and a
 * label, and uses the same alert icon and the default theme colours and typography. The disabled
 * previews carry a longer label than the enabled ones.
 */
@Preview(showBackground = true)
@Composable
fun PrimaryFloatingActionButtonEnabledPreview() {
    MelrivoFloatingActionButton(
        onClick = { },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        style = FloatingActionButtonStyleTokens.Primary,
        label = "Zajadaj!"
    )
}

@Preview(showBackground = true)
@Composable
fun PrimaryFloatingActionButtonDisabledPreview() {
    MelrivoFloatingActionButton(
        onClick = { },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        style = FloatingActionButtonStyleTokens.Primary,
        label = "Tobie już wystarczy!"
    )
}

@Preview(showBackground = true)
@Composable
fun SecondaryFloatingActionButtonEnabledPreview() {
    MelrivoFloatingActionButton(
        onClick = { },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        style = FloatingActionButtonStyleTokens.Secondary,
        label = "Zajadaj!"
    )
}

@Preview(showBackground = true)
@Composable
fun SecondaryFloatingActionButtonDisabledPreview() {
    MelrivoFloatingActionButton(
        onClick = { },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        style = FloatingActionButtonStyleTokens.Secondary,
        label = "Tobie już wystarczy!"
    )
}

@Preview(showBackground = true)
@Composable
fun TextualFloatingActionButtonEnabledPreview() {
    MelrivoFloatingActionButton(
        onClick = { },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        style = FloatingActionButtonStyleTokens.Textual,
        label = "Zajadaj!"
    )
}

@Preview(showBackground = true)
@Composable
fun TextualFloatingActionButtonDisabledPreview() {
    MelrivoFloatingActionButton(
        onClick = { },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        style = FloatingActionButtonStyleTokens.Textual,
        label = "Tobie już wystarczy!"
    )
}

/**
 * The Branded pair follows the same pattern as the others; only the style token and the enabled
 * flag differ.
 */
@Preview(showBackground = true)
@Composable
fun BrandedFloatingActionButtonEnabledPreview() {
    MelrivoFloatingActionButton(
        onClick = { },
        iconResId = R.drawable.ic_alert_circle,
        enabled = true,
        style = FloatingActionButtonStyleTokens.Branded,
        label = "Zajadaj!"
    )
}

@Preview(showBackground = true)
@Composable
fun BrandedFloatingActionButtonDisabledPreview() {
    MelrivoFloatingActionButton(
        onClick = { },
        iconResId = R.drawable.ic_alert_circle,
        enabled = false,
        style = FloatingActionButtonStyleTokens.Branded,
        label = "Tobie już wystarczy!"
    )
}
