package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Defines all size and layout values used by a switch component.
 *
 * This model centralizes geometric and typography configuration
 * for different switch types (e.g., small, large).
 */
internal data class SwitchStyle(
    /** Total height of the switch container. */
    val height: Dp,

    /** Width of the outline drawn around the switch. */
    val outlineWidth: Dp,

    /** Size of the background circle behind the icon. */
    val iconBackgroundSize: Dp,

    /** Size of the icon inside the switch. */
    val iconSize: Dp,

    /** Paddings used for layout spacing. */
    val paddings: SwitchPaddings,

    /** Typography style used for the title text. */
    val typographyKey: TypographyKey
)
