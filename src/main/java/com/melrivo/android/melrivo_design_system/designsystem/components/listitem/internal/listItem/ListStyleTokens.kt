/*
 * Defines the four fixed ListStyle values that getListStyle chooses between. Default, Focused and
 * Active differ only in their background key, while Disabled also changes every text and icon key.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

object ListStyleTokens {

    /**
     * Chosen when the item is enabled and neither focused nor pressed; only the description uses
     * the alternative label key.
     */
    val Default = ListStyle(
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
        iconColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
    )

    /**
     * Chosen whenever enabled is false, whatever the focus or press state; all four foreground
     * keys share the disabled label key.
     */
    val Disabled = ListStyle(
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        descriptionColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        iconColor = MelrivoColorSchemeKey.LabelNeutralDisabled,
        currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
    )

    /**
     * Chosen for enabled items with focus, even while they are pressed.
     */
    val Focused = ListStyle(
        backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryContainer,
        titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
        iconColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
    )

    /**
     * Chosen for enabled items that are pressed without focus.
     */
    val Active = ListStyle(
        backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryContainerAlt,
        titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        descriptionColorKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
        iconColor = MelrivoColorSchemeKey.LabelNeutralDefault,
        currencyColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
    )

}
