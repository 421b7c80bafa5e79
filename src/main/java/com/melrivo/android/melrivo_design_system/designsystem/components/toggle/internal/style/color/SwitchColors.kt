package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color

import androidx.compose.ui.graphics.Color

/**
 * Melrivo Switch component colors.
 *
 * @property background [Color] to be used as the switch background color.
 * @property icon [Color] to be used as the icon color.
 * @property iconBackground [Color] to be used as the icon background color.
 * @property title [Color] to be used as the text color.
 * @property outline [Color] to be used as the outline color.
 */
internal data class SwitchColors(
    val background: Color,
    val icon: Color,
    val iconBackground: Color,
    val title: Color,
    val outline: Color,
)
