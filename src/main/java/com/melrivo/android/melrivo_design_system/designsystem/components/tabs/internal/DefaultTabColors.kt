/*
 * Holds the resolved Compose colors for a default tab: title colors for the selected, disabled and
 * default states, plus the background, divider and selected-indicator colors.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import androidx.compose.ui.graphics.Color

internal data class DefaultTabColors(
    val titleColorKeySelected: Color,
    val backgroundColor: Color,
    val defaultDividerColor: Color,
    val titleColorKeyDisabled: Color,
    val titleColorKeyDefault: Color,
    val selectedIndicatorColor: Color,
)
