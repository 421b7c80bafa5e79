package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * Color keys for tag state (enabled or disabled)
 *
 * @property titleColorKey Text color
 * @property iconColorKey Icon color
 * @property backgroundColorKey Background color
 * @property secondaryBackgroundColorKey Optional secondary background color
 */
internal data class TagColorKeys(
    val titleColorKey: MelrivoColorSchemeKey,
    val iconColorKey: MelrivoColorSchemeKey,
    val backgroundColorKey: MelrivoColorSchemeKey,
    val secondaryBackgroundColorKey: MelrivoColorSchemeKey? = null,
)
