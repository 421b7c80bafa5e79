package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * Centralized semantic color mappings for all button variants.
 * Each variant defines color keys for default, pressed, and disabled states.
 */
internal object ButtonColorTokens {

  // ═══════════════════════════════════════════════════════════════════════════
  // Primary
  // Default: SurfaceNeutralHigh      | Pressed: SurfaceNeutralHighAlternative | Disabled: SurfaceNeutralAlternative
  // Title:   LabelNeutralInverted    | Disabled: LabelNeutralDisabled
  // ═══════════════════════════════════════════════════════════════════════════
  val Primary = ButtonStateColors(
    default = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
      iconColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralHigh,
    ),
    pressed = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
      iconColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralHighAlternative,
    ),
    disabled = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
    ),
  )

  // ═══════════════════════════════════════════════════════════════════════════
  // Branded
  // Default: SurfacePrimaryDefault     | Pressed: SurfacePrimaryAlternative | Disabled: SurfaceNeutralAlternative
  // Title:   LabelStaticLow            | Disabled: LabelNeutralDisabled
  // ═══════════════════════════════════════════════════════════════════════════
  val Branded = ButtonStateColors(
    default = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelStaticLow,
      iconColorKey = MelrivoColorSchemeKey.LabelStaticLow,
      backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryDefault,
    ),
    pressed = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelStaticLow,
      iconColorKey = MelrivoColorSchemeKey.LabelStaticLow,
      backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryAlternative,
    ),
    disabled = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
    ),
  )

  // ═══════════════════════════════════════════════════════════════════════════
  // Secondary — Surface + outline
  // Default: SurfaceNeutralDefault    | Pressed: SurfaceNeutralTertiary | Disabled: SurfaceNeutralAlternative
  // Outline: OutlineDefault            | Floating outline: SurfaceNeutralDefault
  // Title:   LabelPrimary              | Icon: LabelSecondary | Disabled: LabelNeutralDisabled
  // ═══════════════════════════════════════════════════════════════════════════
  val Secondary = ButtonStateColors(
    default = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelPrimary,
      iconColorKey = MelrivoColorSchemeKey.LabelSecondary,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
      outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
      outlineFloatingColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault
    ),
    pressed = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelPrimary,
      iconColorKey = MelrivoColorSchemeKey.LabelSecondary,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralTertiary,
      outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
      outlineFloatingColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault
    ),
    disabled = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
      outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
    ),
  )

  // ═══════════════════════════════════════════════════════════════════════════
  // Textual — No background in default; tertiary surface on press
  // Default: None (floating: SurfaceNeutralDefault) | Pressed: SurfaceNeutralTertiary | Disabled: SurfaceNeutralAlternative
  // Title:   LabelNeutralDefault       | Icon: LabelNeutralDefault        | Disabled: LabelNeutralDisabled
  // ═══════════════════════════════════════════════════════════════════════════
  val Textual = ButtonStateColors(
    default = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
      iconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
      backgroundFloatingColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
    ),
    pressed = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
      iconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
      backgroundColorKey  = MelrivoColorSchemeKey.SurfaceNeutralTertiary,
    ),
    disabled = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
    ),
  )

  // ═══════════════════════════════════════════════════════════════════════════
  // Negative
  // Default: SurfaceNeutralDefault, Title/Icon: LabelNegative, Outline: OutlineNegative
  // Pressed: SurfaceNegativeDefault, Title/Icon: LabelStaticLow | Disabled: SurfaceNeutralAlternative
  // ═══════════════════════════════════════════════════════════════════════════
  val Negative = ButtonStateColors(
    default = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelNegative,
      iconColorKey = MelrivoColorSchemeKey.LabelNegative,
      outlineColorKey = MelrivoColorSchemeKey.OutlineNegative,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
    ),
    pressed = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelStaticLow,
      iconColorKey = MelrivoColorSchemeKey.LabelStaticLow,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNegativeDefault,
    ),
    disabled = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
    ),
  )

  // ═══════════════════════════════════════════════════════════════════════════
  // NegativeIcon
  // Default: SurfaceNegativeDefault | Pressed: SurfaceNegativeAlternative | Disabled: SurfaceNeutralAlternative
  // Title/Icon: LabelStaticLow | Disabled: LabelNeutralDisabled
  // ═══════════════════════════════════════════════════════════════════════════
  val NegativeIcon = ButtonStateColors(
    default = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelStaticLow,
      iconColorKey = MelrivoColorSchemeKey.LabelStaticLow,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNegativeDefault,
    ),
    pressed = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelStaticLow,
      iconColorKey = MelrivoColorSchemeKey.LabelStaticLow,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNegativeAlternative,
    ),
    disabled = ButtonColorKeys(
      titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
      backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
    ),
  )
}
