/*
 * Maps each avatar size step to the Dp dimensions an avatar needs: its outer size, its icon size,
 * and the matching online-indicator and verified-badge sizes, so one choice keeps all four in
 * step.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.ui.unit.Dp

enum class AvatarSize(
    internal val size: Dp,
    internal val iconSize: Dp,
    internal val onlineIndicatorSize: OnlineIndicatorSize,
    internal val verifiedBadgeSize: VerifiedBadgeSize,
) {
    /**
     * Unlike the other entries, iconSize reuses avatarExtraSmallSize, so at this step the icon is
     * as large as the avatar itself rather than taking a smaller icon constant.
     */
    ExtraSmall(
        size = avatarExtraSmallSize,
        iconSize = avatarExtraSmallSize,
        onlineIndicatorSize = OnlineIndicatorSize.ExtraSmall,
        verifiedBadgeSize = VerifiedBadgeSize.ExtraSmall,
    ),

    Small(
        size = avatarSmallSize,
        iconSize = avatarIconSmallSize,
        onlineIndicatorSize = OnlineIndicatorSize.Small,
        verifiedBadgeSize = VerifiedBadgeSize.Small,
    ),

    Medium(
        size = avatarMediumSize,
        iconSize = avatarIconMediumSize,
        onlineIndicatorSize = OnlineIndicatorSize.Medium,
        verifiedBadgeSize = VerifiedBadgeSize.Medium
    ),

    Large(
        size = avatarLargeSize,
        iconSize = avatarIconLargeSize,

        onlineIndicatorSize = OnlineIndicatorSize.Large,
        verifiedBadgeSize = VerifiedBadgeSize.Large
    ),

}
