/*
 * Lays out the unchecked state of a toggle as the mirror of the checked layout: a leading gap, a
 * cross icon, then an optional title, emitted straight into the caller's layout without a wrapper.
 * It reads the same SwitchStyle and SwitchColors fields as the checked layout, so both states line
 * up when they share a style.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.SwitchStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color.SwitchColors
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.fromToken

@Composable
fun UncheckedContent(
    style: SwitchStyle,
    switchColors: SwitchColors,
    iconColor: Color,
    title: String?,
    typography: MelrivoTypography,
) {
    // The iconToEdge gap leads here, where the checked layout puts it last.
    Spacer(modifier = Modifier.width(style.paddings.iconToEdge))

    SwitchIcon(
        iconResId = R.drawable.system_small_x,
        iconColor = iconColor,
        backgroundColor = switchColors.iconBackground,
        iconSize = style.iconSize,
        backgroundSize = style.iconBackgroundSize,
    )

    // With no title, the iconToNoTitleEdge gap alone fills the trailing side in place of the two
    // title gaps.
    if (title != null) {
        Spacer(modifier = Modifier.width(style.paddings.iconToTitle))

        Text(
            text = title,
            color = switchColors.title,
            style = fromToken(typography, style.typographyKey),
        )

        Spacer(modifier = Modifier.width(style.paddings.titleToEdge))
    } else {
        Spacer(modifier = Modifier.width(style.paddings.iconToNoTitleEdge))
    }
}
