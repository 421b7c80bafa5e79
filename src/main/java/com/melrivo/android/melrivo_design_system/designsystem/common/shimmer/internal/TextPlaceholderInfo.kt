/*
 * Holds the position and size of one text placeholder, with a corner radius defaulting to 12.
 */
package com.melrivo.android.melrivo_design_system.designsystem.common.shimmer.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

data class TextPlaceholderInfo(
    val position: Offset,
    val size: Size,
    val cornerRadius: Float = 12f,
)
