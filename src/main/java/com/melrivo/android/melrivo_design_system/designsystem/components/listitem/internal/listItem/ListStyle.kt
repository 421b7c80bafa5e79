/*
 * Groups the color-scheme keys a list item uses in one state; each field holds a key, not a
 * resolved color, so the active scheme supplies the actual color.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

data class ListStyle(
    val backgroundColorKey: MelrivoColorSchemeKey,
    val titleColorKey: MelrivoColorSchemeKey,
    val descriptionColorKey: MelrivoColorSchemeKey,
    val iconColor: MelrivoColorSchemeKey,
    val currencyColorKey: MelrivoColorSchemeKey,
)
