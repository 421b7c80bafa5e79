/*
 * Groups four color-scheme keys, one each for the label, price text, icon and currency of a
 * selectors list item.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal data class SelectorsListItemStyle(
    val labelColorKey: MelrivoColorSchemeKey,
    val priceTextColorKey: MelrivoColorSchemeKey,
    val iconColor: MelrivoColorSchemeKey,
    val currencyColorKey: MelrivoColorSchemeKey
)
