package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.ui.unit.Dp

import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

/**
 * The size of the Verified badge.
 *
 * @param [size] the size of the badge icon
 * @param [padding] the padding around the badge icon
 */
enum class VerifiedBadgeSize(internal val size: Dp, internal val padding: Dp) {
    ExtraSmall(size = SizeConstants.size0, padding = SizeConstants.size0),
    Small(size = SizeConstants.size12, padding = SizeConstants.size0),
    Medium(size = SizeConstants.size14, padding = SizeConstants.size0),
    Large(size = SizeConstants.size16, padding = SizeConstants.size0),
    XXLarge(size = SizeConstants.size20, padding = SizeConstants.size0),
    /**
     * Only XXXXLarge has padding. It adds size4 on every side, so the badge takes size32 plus
     * twice size4.
     */
    XXXXLarge(size = SizeConstants.size32, padding = SizeConstants.size4),
}
