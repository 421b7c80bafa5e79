/*
 * Lays out the checked state's inner content in whatever horizontal row the caller supplies, since
 * every Spacer sets only a width. An optional title comes first and the check icon comes last, so
 * the icon sits at the trailing end. All gaps, sizes and the text style come from the given
 * SwitchStyle, and the colors come from SwitchColors. UncheckedContent mirrors this order.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color.SwitchColors
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken

@Composable
internal fun CheckedContent(
    style: SwitchStyle,
    switchColors: SwitchColors,
    iconColor: Color,
    title: String?,
    typography: MelrivoTypography
) {
    // Only null skips the title. An empty string still renders an empty Text between its two gaps.
    // Without a title, one iconToNoTitleEdge gap replaces the titleToEdge and iconToTitle pair.
    if (title != null) {
        Spacer(modifier = Modifier.width(style.paddings.titleToEdge))

        Text(
            text = title,
            color = switchColors.title,
            style = typography.fromToken(style.typographyKey)
        )
        Spacer(modifier = Modifier.width(style.paddings.iconToTitle))
    } else {
        Spacer(modifier = Modifier.width(style.paddings.iconToNoTitleEdge))
    }
    // The check glyph uses the same iconBackground circle as the unchecked icon, so only the glyph
    // and its position differ between states.
    SwitchIcon(
        iconResId = R.drawable.ic_check,
        iconColor = iconColor,
        backgroundColor = switchColors.iconBackground,
        iconSize = style.iconSize,
        backgroundSize = style.iconBackgroundSize
    )

    // Trailing gap between the icon and the row's end edge.
    Spacer(modifier = Modifier.width(style.paddings.iconToEdge))
}
