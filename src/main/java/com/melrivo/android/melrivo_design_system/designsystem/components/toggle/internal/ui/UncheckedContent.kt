/*
 * Lays out the unchecked state's inner content as the mirror of CheckedContent: the cross icon is
 * at the leading end and the optional title follows it. It uses the same style gaps, icon sizes,
 * colors and text style, so both states keep matching spacing. Spacers set only widths, so this
 * content is meant for a horizontal row supplied by the caller.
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
internal fun UncheckedContent(
    style: SwitchStyle,
    switchColors: SwitchColors,
    iconColor: Color,
    title: String?,
    typography: MelrivoTypography
) {
    // Leading gap between the row's start edge and the icon. It mirrors the trailing iconToEdge
    // gap in CheckedContent.
    Spacer(modifier = Modifier.width(style.paddings.iconToEdge))
    // The cross glyph replaces the check glyph and uses the same iconBackground circle.
    SwitchIcon(
        iconResId = R.drawable.ic_small_x,
        iconColor = iconColor,
        backgroundColor = switchColors.iconBackground,
        iconSize = style.iconSize,
        backgroundSize = style.iconBackgroundSize
    )
    // An empty string still counts as a title. With null, a single iconToNoTitleEdge gap closes
    // the row after the icon.
    if (title != null) {
        Spacer(modifier = Modifier.width(style.paddings.iconToTitle))

        Text(
            text = title,
            color = switchColors.title,
            style = typography.fromToken(style.typographyKey)
        )
        Spacer(modifier = Modifier.width(style.paddings.titleToEdge))
    } else {
        Spacer(modifier = Modifier.width(style.paddings.iconToNoTitleEdge))
    }
}
