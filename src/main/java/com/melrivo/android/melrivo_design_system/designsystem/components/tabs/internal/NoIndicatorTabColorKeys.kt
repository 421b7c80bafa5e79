/*
 * Pairs a title color key with an optional background color key for a no-indicator tab.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * The background key is nullable; the Disabled token leaves it null.
 */
internal data class NoIndicatorTabColorKeys(
    val titleColorKey: MelrivoColorSchemeKey,
    val backgroundColorKey: MelrivoColorSchemeKey?,
)
