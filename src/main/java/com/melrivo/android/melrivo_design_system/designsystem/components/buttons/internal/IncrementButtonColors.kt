/*
 * Pairs a value colour with a background colour, and equality compares both as a data class.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import androidx.compose.ui.graphics.Color

internal data class IncrementButtonColors(
    val valueColor: Color,
    val backgroundColor: Color
)
