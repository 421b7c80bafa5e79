/*
 * Holds the fixed two-layer shadow values for four light and four dark elevation levels, read
 * through getShadowStyle. In every level, layer2 has twice layer1's elevation and offset, and each
 * layer's offset is half its elevation. Each step up a level doubles both layers, so layer1
 * elevation goes 2, 4, 8, 16 dp.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow

import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey.SurfaceNeutralHighAlternative
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey.SurfaceNeutralTertiary

/**
 * Values are immutable and shared, so editing one changes the result of getShadowStyle for that
 * style everywhere.
 */
internal object ElevationShadowStyleTokens {
    /**
     * Lowest light level: layer1 at alpha 0.01 is nearly invisible, so layer2 at 0.05 gives most
     * of the visible shadow.
     */
    val light1 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 2.dp,
            colorKey = SurfaceNeutralTertiary,
            alpha = 0.01f,
            verticalOffset = 1.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.05f,
            verticalOffset = 2.dp,
        ),
    )

    /**
     * From this level on, light layer1 alpha is twice layer2's: 0.2 vs 0.1, 0.3 vs 0.15, 0.4 vs
     * 0.2.
     */
    val light2 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = SurfaceNeutralTertiary,
            alpha = 0.2f,
            verticalOffset = 2.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.1f,
            verticalOffset = 4.dp,
        ),
    )

    val light3 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = SurfaceNeutralTertiary,
            alpha = 0.3f,
            verticalOffset = 4.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.15f,
            verticalOffset = 8.dp,
        ),
    )

    /**
     * Highest light level, with 16 dp and 32 dp elevations and 8 dp and 16 dp offsets.
     */
    val light4 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = SurfaceNeutralTertiary,
            alpha = 0.4f,
            verticalOffset = 8.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 32.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.2f,
            verticalOffset = 16.dp,
        ),
    )

    /**
     * Dark levels tint both layers with SurfaceNeutralHighAlternative, while light levels use
     * SurfaceNeutralTertiary for layer1. Every dark alpha stays at or below 0.12.
     */
    val dark1 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 2.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.04f,
            verticalOffset = 1.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.05f,
            verticalOffset = 2.dp,
        ),
    )

    /**
     * Same geometry as light2, but layer1 alpha is 0.04 instead of 0.2.
     */
    val dark2 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.04f,
            verticalOffset = 2.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.1f,
            verticalOffset = 4.dp,
        ),
    )

    /**
     * Dark layer1 alpha rises only every second level: 0.04 for dark1 and dark2, and 0.08 for
     * dark3 and dark4.
     */
    val dark3 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.08f,
            verticalOffset = 4.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.1f,
            verticalOffset = 8.dp,
        ),
    )

    /**
     * Dark layer2 alpha goes 0.05, 0.1, 0.1, 0.12 across the levels, so this top level is the
     * strongest.
     */
    val dark4 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.08f,
            verticalOffset = 8.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 32.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.12f,
            verticalOffset = 16.dp,
        ),
    )
}
