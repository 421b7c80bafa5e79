/*
 * Holds the Dp constants from SizeConstants that AvatarSize reads, plus profile sizes, and three
 * composition locals that let a parent supply indicator, verified-badge and edit-badge sizes to
 * its descendants.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.runtime.compositionLocalOf
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

// Avatar sizes
internal val avatarExtraSmallSize = SizeConstants.size24
internal val avatarSmallSize = SizeConstants.size32
internal val avatarMediumSize = SizeConstants.size40
internal val avatarLargeSize = SizeConstants.size48

// Avatar icon sizes
internal val avatarIconSmallSize = SizeConstants.size20
internal val avatarIconMediumSize = SizeConstants.size24
internal val avatarIconLargeSize = SizeConstants.size28

internal val profileSmallSize = SizeConstants.size72
internal val profileMediumSize = SizeConstants.size96
internal val profileLargeSize = SizeConstants.size160

internal val profileIconSmallSize = SizeConstants.size36
internal val profileIconMediumSize = SizeConstants.size48
internal val profileIconLargeSize = SizeConstants.size80

/**
 * Each local falls back to Medium when no CompositionLocalProvider sets it; EditBadge reads
 * LocalEditBadgeSize.current as its default size, and because these use compositionLocalOf,
 * changing a provided value recomposes the readers.
 */
val LocalOnlineIndicatorSize = compositionLocalOf {
    OnlineIndicatorSize.Medium
}
val LocalVerifiedBadgeSize = compositionLocalOf {
    VerifiedBadgeSize.Medium
}
val LocalEditBadgeSize = compositionLocalOf {
    EditBadgeSize.Medium
}
