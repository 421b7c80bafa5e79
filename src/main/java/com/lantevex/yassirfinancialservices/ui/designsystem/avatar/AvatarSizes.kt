package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.runtime.compositionLocalOf

/**
 * Default sizes for internal components, overridable via CompositionLocals.
 */
internal val LocalOnlineIndicatorSize =
    compositionLocalOf { OnlineIndicatorSize.Medium }

/**
 * VerifiedBadge reads this when no badgeSize is passed; Medium applies when nothing provides a
 * value.
 */
internal val LocalVerifiedBadgeSize =
    compositionLocalOf { VerifiedBadgeSize.Medium }
