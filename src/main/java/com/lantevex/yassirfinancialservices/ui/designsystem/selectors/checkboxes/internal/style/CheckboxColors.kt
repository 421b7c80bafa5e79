/*
 * Resolved colors for drawing one checkbox, with a single text color for its title.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

import androidx.compose.ui.graphics.Color

internal data class CheckboxColors(
    val iconColor: Color,
    val backgroundColor: Color,
    val outlineColor: Color,
    val textColor: Color
)
