package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import androidx.compose.ui.graphics.Color

/**
 * Represents the concrete colors for a radio button icon in a specific state.
 * This is the final, resolved colors used for drawing.
 *
 * @property iconColor The color of the radio button's center dot.
 * @property backgroundColor The background color of the radio button.
 * @property outlineColor The color of the outline of the radio button.
 * @property titleTextColor The color of the title text.
 * @property descriptionTextColor  The color of the description text.
 */
internal data class RadioButtonColors internal constructor(
    val iconColor: Color,
    val backgroundColor: Color,
    val outlineColor: Color,
    val titleTextColor: Color,
    val descriptionTextColor: Color
)
