/*
 * Holds the resolved title and background Compose colors for a no-indicator tab.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import androidx.compose.ui.graphics.Color

internal data class NoIndicatorTabColors(
    val titleColor: Color,
    val backgroundColor: Color,
)
