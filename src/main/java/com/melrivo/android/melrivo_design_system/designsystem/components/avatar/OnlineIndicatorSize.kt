package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.ui.unit.Dp

import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

/**
 * Defines the size of the Melrivo Online indicator.
 *
 * @param [size] the diameter of Melrivo Online indicator
 * @param [borderWidth] the width of the border around the Melrivo Online indicator
 */
enum class OnlineIndicatorSize(internal val size: Dp, internal val borderWidth: Dp) {
    /**
     * ExtraSmall takes size0 for both values; the badge box is always their sum.
     */
    ExtraSmall(size = SizeConstants.size0, borderWidth = SizeConstants.size0),
    /**
     * Only Small uses a size1 border; Medium and Large share size2.
     */
    Small(size = SizeConstants.size8, borderWidth = SizeConstants.size1),
    Medium(size = SizeConstants.size10, borderWidth = SizeConstants.size2),
    Large(size = SizeConstants.size12, borderWidth = SizeConstants.size2),
}
