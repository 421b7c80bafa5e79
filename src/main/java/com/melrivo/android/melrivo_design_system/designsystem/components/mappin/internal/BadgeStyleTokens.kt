/*
 * Holds the fixed color-token pairs for the three map pin color variants, read through
 * getMapPinColors. Each pair names scheme keys rather than concrete colors, so the active
 * MelrivoColorScheme resolves them when a pin is drawn.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * All three entries share LabelStaticLow as their content color; only the container surface
 * differs.
 */
internal object BadgeStyleTokens {
    // mapPin
    val Primary =
        MapPinColors(
            containerColor = MelrivoColorSchemeKey.SurfacePrimaryDefault,
            contentColor = MelrivoColorSchemeKey.LabelStaticLow,
        )
    val Secondary =
        MapPinColors(
            containerColor = MelrivoColorSchemeKey.SurfaceSecondaryDefault,
            contentColor = MelrivoColorSchemeKey.LabelStaticLow,
        )
    val Neutral =
        MapPinColors(
            containerColor = MelrivoColorSchemeKey.SurfaceNeutralHighAlternative,
            contentColor = MelrivoColorSchemeKey.LabelStaticLow,
        )
}
