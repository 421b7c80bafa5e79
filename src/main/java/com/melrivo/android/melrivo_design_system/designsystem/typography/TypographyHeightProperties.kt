/*
 * Shared line-height settings: text sits centered in its line height with no trimming, and font
 * padding is turned off.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle

internal object TypographyHeightProperties {
    val lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.None
    )
    val platformTextStyle = PlatformTextStyle(includeFontPadding = false)
}
