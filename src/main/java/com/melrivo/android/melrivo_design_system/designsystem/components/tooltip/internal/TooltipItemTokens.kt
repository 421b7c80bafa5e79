/*
 * Defines the two fixed tooltip color styles. In both, the icon key equals the background key, so
 * icon and background follow one scheme color.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal object TooltipItemTokens {
  /**
   * Pairs a high neutral surface with inverted labels.
   */
  val Default =
    TooltipItemStyle(
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralHigh,
      primaryTextColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
      secondaryTextColorKey = MelrivoColorSchemeKey.LabelNeutralInvertedAlternative,
      iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralHigh,
    )

  /**
   * Pairs the default neutral surface with regular, non-inverted labels.
   */
  val Inverted =
    TooltipItemStyle(
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
      primaryTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
      secondaryTextColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
      iconColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
    )
}
