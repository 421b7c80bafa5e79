/*
 * Holds four Color values for title, icon, background and outline, and is compared by value as a
 * data class.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.ui.graphics.Color

internal data class ButtonColors(
    val titleColor: Color,
    val iconColor: Color,
    val backgroundColor: Color,
    val outlineColor: Color
)
