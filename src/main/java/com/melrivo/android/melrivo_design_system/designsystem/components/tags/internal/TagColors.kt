package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.compose.ui.graphics.Color

/**
 * Internal tag colors with resolved color values for rendering.
 *
 * @property titleColor Resolved text color
 * @property iconColor Resolved icon color
 * @property backgroundColor Resolved background color
 * @property secondaryBackgroundColor Optional secondary resolved background color
 */
internal data class TagColors(
    val titleColor: Color,
    val iconColor: Color,
    val backgroundColor: Color,
    val secondaryBackgroundColor: Color?,
)
