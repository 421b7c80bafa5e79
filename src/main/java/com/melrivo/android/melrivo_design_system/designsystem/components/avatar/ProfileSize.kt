package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.ui.unit.Dp

/**
 * Defines the size of the Melrivo Profile's and it's components.
 *
 * @param [size] the total size of the composable
 * @param [iconSize] the size of the icon/image in the center
 * @param [verifiedBadgeSize] the icon size of the verified badge
 * @param [editBadgeSize] the icon size of the edit badge
 */
enum class ProfileSize(
    internal val size: Dp,
    internal val iconSize: Dp,
    internal val verifiedBadgeSize: VerifiedBadgeSize,
    internal val editBadgeSize: EditBadgeSize,
) {
    /**
     * Each entry fixes the badge sizes its profile uses, so choosing a ProfileSize also selects
     * the verified and edit badge sizes.
     */
    Small(
        size = profileSmallSize,
        iconSize = profileIconSmallSize,
        verifiedBadgeSize = VerifiedBadgeSize.XXLarge,
        editBadgeSize = EditBadgeSize.Small,
    ),
    /**
     * Medium and Large share VerifiedBadgeSize.XXXXLarge and differ in size, icon size and edit
     * badge.
     */
    Medium(
        size = profileMediumSize,
        iconSize = profileIconMediumSize,
        verifiedBadgeSize = VerifiedBadgeSize.XXXXLarge,
        editBadgeSize = EditBadgeSize.Medium,
    ),
    Large(
        size = profileLargeSize,
        iconSize = profileIconLargeSize,
        verifiedBadgeSize = VerifiedBadgeSize.XXXXLarge,
        editBadgeSize = EditBadgeSize.Large,
    ),
}
