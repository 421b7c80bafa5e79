package com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Holds token keys rather than resolved values. BranevanBadge resolves them against the colors and
 * typography it is passed.
 */
internal data class BadgeStyleKeys(
  val textTypographyKey: TypographyKey,
  val textColorKey: MelrivoColorSchemeKey,
  val containerColorKey: MelrivoColorSchemeKey,
)
