/*
 * Maps each leading element size to a fixed Dp value from SizeConstants, and ListItemSize pairs
 * one of these with each list item size.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

/**
 * List item leading element sizes
 */
enum class LeadingElementSize(
    internal val size: Dp
) {
    Small(size = SizeConstants.size32),
    Medium(size = SizeConstants.size40),
    Large(size = SizeConstants.size48);
}
