/*
 * Maps each BadgeStyleType to its BadgeStyleKeys from BadgeStyleTokens, and BranevanBadge calls
 * this before resolving colors and typography.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.badge.BadgeStyleType

/**
 * An expression when must stay exhaustive, so a new enum entry won't compile until it is mapped
 * here.
 */
internal fun BadgeStyleType.toBadgeStyleKeys(): BadgeStyleKeys =
    when (this) {
      BadgeStyleType.Primary -> BadgeStyleTokens.primary
      BadgeStyleType.Secondary -> BadgeStyleTokens.secondary
      BadgeStyleType.Contrast -> BadgeStyleTokens.contrast
      BadgeStyleType.Warning -> BadgeStyleTokens.warning
      BadgeStyleType.Positive -> BadgeStyleTokens.positive
      BadgeStyleType.Negative -> BadgeStyleTokens.negative
    }
