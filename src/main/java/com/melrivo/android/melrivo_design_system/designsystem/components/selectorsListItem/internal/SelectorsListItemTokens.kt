/*
 * Defines the two fixed styles that getSelectorsListItemStyle picks between; each style maps all
 * four slots to a single color-scheme key.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal object SelectorsListItemTokens{
    /**
     * All four slots use the same default neutral label key.
     */
    val default = SelectorsListItemStyle(
        labelColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        priceTextColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        iconColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault
    )

    /**
     * Every slot switches to the disabled neutral label key, so label, price, icon and currency
     * all dim together.
     */
    val disabled = SelectorsListItemStyle(
        labelColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        priceTextColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        iconColor = MelrivoColorSchemeKey.LabelNeutralDisabled,
        currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled
    )
}
