/*
 * Holds the color-scheme keys for a tooltip item's background, primary text, secondary text and
 * icon, stored as keys rather than concrete colors.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal data class TooltipItemStyle(
  val backgroundColorKey: MelrivoColorSchemeKey,
  val primaryTextColorKey: MelrivoColorSchemeKey,
  val secondaryTextColorKey: MelrivoColorSchemeKey,
  val iconColorKey: MelrivoColorSchemeKey,
)
