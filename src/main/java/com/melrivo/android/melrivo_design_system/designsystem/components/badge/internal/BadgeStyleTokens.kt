/*
 * Defines one BadgeStyleKeys per badge style as private constants and exposes each through a
 * lowercase getter that BadgeStyleMapper reads. Every style shares CaptionLargeRegular, so styles
 * differ only in their text and container color keys.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

internal object BadgeStyleTokens {
  /**
   * Arguments are positional and follow the constructor order: typography key, then text color
   * key, then container color key.
   */
  private val Primary =
    BadgeStyleKeys(
      TypographyKey.CaptionLargeRegular,
      MelrivoColorSchemeKey.LabelStaticLow,
      MelrivoColorSchemeKey.SurfacePrimaryDefault,
    )

  private val Negative =
    BadgeStyleKeys(
      TypographyKey.CaptionLargeRegular,
      MelrivoColorSchemeKey.LabelNeutralInverted,
      MelrivoColorSchemeKey.SurfaceNegativeDefault,
    )

  private val Contrast =
    BadgeStyleKeys(
      TypographyKey.CaptionLargeRegular,
      MelrivoColorSchemeKey.LabelNeutralInverted,
      MelrivoColorSchemeKey.SurfaceNeutralHighAlternative,
    )

  private val Secondary =
    BadgeStyleKeys(
      TypographyKey.CaptionLargeRegular,
      MelrivoColorSchemeKey.LabelStaticLow,
      MelrivoColorSchemeKey.SurfaceSecondaryDefault,
    )

  /**
   * Warning and Positive use LabelStaticHigh text, Primary and Secondary use LabelStaticLow, and
   * Negative and Contrast use LabelNeutralInverted.
   */
  private val Warning =
    BadgeStyleKeys(
      TypographyKey.CaptionLargeRegular,
      MelrivoColorSchemeKey.LabelStaticHigh,
      MelrivoColorSchemeKey.SurfaceWarningDefault,
    )

  private val Positive =
    BadgeStyleKeys(
      TypographyKey.CaptionLargeRegular,
      MelrivoColorSchemeKey.LabelStaticHigh,
      MelrivoColorSchemeKey.SurfacePositiveDefault,
    )

  /**
   * Each getter returns the same stored instance on every call, so every badge of one style shares
   * one keys object.
   */
  val primary
    get() = Primary

  val negative
    get() = Negative

  val contrast
    get() = Contrast

  val secondary
    get() = Secondary

  val warning
    get() = Warning

  val positive
    get() = Positive
}
