package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Internal padding configuration for standard tag implementation.
 */
internal data class StandardTagPaddings(
    val vertical: Dp,
    val horizontal: Dp,
    val content: Dp, // Padding between content items (text and icon)
)

/**
 * Predefined spacing values used internally for standard tag paddings.
 */
internal val standard_0_25_spacing = 2.dp

/**
 * Each name is a multiple of an 8.dp step. For example, 0_25 is 2.dp, 0_5 is 4.dp, 1_5 is 12.dp
 * and 2 is 16.dp.
 */
internal val standard_0_5_spacing = 4.dp

internal val standard_0_75_spacing = 6.dp

internal val standard_1_spacing = 8.dp

internal val standard_1_5_spacing = 12.dp

internal val standard_2_spacing = 16.dp
