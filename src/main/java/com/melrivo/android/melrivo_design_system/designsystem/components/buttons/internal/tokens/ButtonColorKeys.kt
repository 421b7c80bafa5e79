package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * Semantic color key mapping for a button state (title, icon, background, outline).
 */
data class ButtonColorKeys(
  val titleColorKey: MelrivoColorSchemeKey,
  val iconColorKey: MelrivoColorSchemeKey,
  val backgroundColorKey: MelrivoColorSchemeKey? = null,
  val backgroundFloatingColorKey: MelrivoColorSchemeKey? = null,
  val outlineColorKey: MelrivoColorSchemeKey? = null,
  val outlineFloatingColorKey: MelrivoColorSchemeKey? = null
)
