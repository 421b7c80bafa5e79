/*
 * Holds resolved colors for a checkbox's icon, background, outline, title and description, as
 * produced by toCheckboxColors.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import androidx.compose.ui.graphics.Color

internal data class CheckboxColors(
    val iconColor: Color,
    val backgroundColor: Color,
    val outlineColor: Color,
    val titleTextColor: Color,
    val descriptionTextColor: Color,
)
