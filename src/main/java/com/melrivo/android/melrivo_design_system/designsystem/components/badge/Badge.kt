package com.melrivo.android.melrivo_design_system.designsystem.components.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal.BranevanBadge
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * This component displays a small, informative badge that can be used to indicate status, counts,
 * or other noteworthy information.
 *
 * ### Example Usage:
 *
 * **Melrivo badge example:**
 *
 * ```kotlin
 * // Custom badge with specific style
 * Badge(
 *     badgeText = "2",
 *     style = BadgeStyleType.Negative,
 * )
 * ```
 *
 * **These examples demonstrate how to use the Badge component. Adjust the text (e.g., "1", "2") and
 * style-type as needed for your application.**
 *
 * @param modifier The [Modifier] instance to be applied to this Badge layout.
 * @param style Determines the visual appearance (color, size, etc.) of the Badge.
 * @param badgeText The main text to display within the Badge. If null, it creates a 'dotted' style.
 * @param colors The color scheme to be used for this Badge. Defaults to MelrivoTheme.colors.
 * @param typography The typography scheme to be used for this Badge's text. Defaults to
 *   MelrivoTheme.typography.
 */
@Composable
fun Badge(
    modifier: Modifier = Modifier,
    style: BadgeStyleType,
    badgeText: String? = null,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    typography: MelrivoTypography = MelrivoTheme.typography,
) {
    // All parameters pass through unchanged to BranevanBadge, which does the drawing. A null
    // badgeText draws a text-less dot, and any non-null text draws the sized text container.
    BranevanBadge(
        modifier = modifier,
        style = style,
        badgeText = badgeText,
        colors = colors,
        typography = typography,
    )
}
