/*
 * Lays out the checked state of a toggle as width spacers, an optional title and a check icon,
 * emitted straight into the caller's layout with no wrapper of its own. The title comes first and
 * the icon sits at the trailing end. All gaps, sizes and the text style come from SwitchStyle, and
 * the colors come from SwitchColors.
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
fun CheckedContent(
    style: SwitchStyle,
    switchColors: SwitchColors,
    iconColor: Color,
    title: String?,
    typography: MelrivoTypography,
) {
    // A null title drops both title gaps and uses the single iconToNoTitleEdge gap instead, so the
    // icon's leading offset differs between the two cases.
    if (title != null) {
        Spacer(modifier = Modifier.width(style.paddings.titleToEdge))

        Text(
            text = title,
            color = switchColors.title,
            style = fromToken(typography, style.typographyKey),
        )

        Spacer(modifier = Modifier.width(style.paddings.iconToTitle))
    } else {
        Spacer(modifier = Modifier.width(style.paddings.iconToNoTitleEdge))
    }

    SwitchIcon(
        iconResId = R.drawable.system_check,
        iconColor = iconColor,
        backgroundColor = switchColors.iconBackground,
        iconSize = style.iconSize,
        backgroundSize = style.iconBackgroundSize,
    )

    // The closing gap after the icon is emitted in both branches.
    Spacer(modifier = Modifier.width(style.paddings.iconToEdge))
}
