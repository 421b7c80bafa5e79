package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style

import androidx.compose.ui.unit.Dp

/**
 * Defines all spacing values used by a switch layout.
 *
 * This model centralizes all padding configuration
 * related to icon, title, and container spacing.
 */
internal data class SwitchPaddings(
    /** Vertical padding applied to the switch container. */
    val vertical: Dp,

    /** Padding between the icon and the container edge. */
    val iconToEdge: Dp,

    /** Padding between icon and title. */
    val iconToTitle: Dp,

    /** Padding between the title and the container edge. */
    val titleToEdge: Dp,

    /** Padding between the icon and the edge when there is no title. */
    val iconToNoTitleEdge: Dp
)
