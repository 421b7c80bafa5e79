/*
 * Maps each TabState of a no-indicator tab to its color scheme keys, which NoIndicatorTabColorKeys
 * carries.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal object NoIndicatorTabColorTokens {

    /**
     * Default, Pressed and Active share the LabelNeutralDefault title key and differ only in their
     * background key.
     */
    val Default = NoIndicatorTabColorKeys(
        titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralTertiary,
    )

    val Pressed = NoIndicatorTabColorKeys(
        titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryContainerAlt,
    )

    /**
     * Active uses SurfacePrimaryContainer, while Pressed uses SurfacePrimaryContainerAlt.
     */
    val Active = NoIndicatorTabColorKeys(
        titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
        backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryContainer,
    )

    /**
     * This is the only token with a disabled title key and no background key.
     */
    val Disabled = NoIndicatorTabColorKeys(
        titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
        backgroundColorKey = null,
    )
}
