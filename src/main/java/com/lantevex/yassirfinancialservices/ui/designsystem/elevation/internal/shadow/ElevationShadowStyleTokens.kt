/*
 * Holds the fixed shadow values for four light and four dark elevation levels, each made of two
 * layers. From level 1 to 4, each layer's elevation and vertical offset double at each step. In
 * every level, layer2 has twice layer1's elevation and offset.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow

import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

/**
 * Internal map of tokens per style.
 */
internal object ElevationShadowStyleTokens {

    /**
     * Light levels take layer1 from SurfaceNeutralTertiary and layer2 from
     * SurfaceNeutralHighAlternative. Alpha sets how strongly each layer shows, from 0.01f for
     * Light1's layer1 up to 0.40f for Light4's layer1.
     */
    val Light1 = ElevationShadow(
        layer1 = ElevationShadowStyle(2.dp, MelrivoColorSchemeKey.SurfaceNeutralTertiary, 0.01f, 1.dp),
        layer2 = ElevationShadowStyle(4.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.05f, 2.dp)
    )

    val Light2 = ElevationShadow(
        layer1 = ElevationShadowStyle(4.dp, MelrivoColorSchemeKey.SurfaceNeutralTertiary, 0.20f, 2.dp),
        layer2 = ElevationShadowStyle(8.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.10f, 4.dp)
    )

    val Light3 = ElevationShadow(
        layer1 = ElevationShadowStyle(8.dp, MelrivoColorSchemeKey.SurfaceNeutralTertiary, 0.30f, 4.dp),
        layer2 = ElevationShadowStyle(16.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.15f, 8.dp)
    )

    val Light4 = ElevationShadow(
        layer1 = ElevationShadowStyle(16.dp, MelrivoColorSchemeKey.SurfaceNeutralTertiary, 0.40f, 8.dp),
        layer2 = ElevationShadowStyle(32.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.20f, 16.dp)
    )

    /**
     * Dark levels take both layers from SurfaceNeutralHighAlternative, and their alphas stay at or
     * below 0.12f, the value used by Dark4's layer2.
     */
    val Dark1 = ElevationShadow(
        layer1 = ElevationShadowStyle(2.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.04f, 1.dp),
        layer2 = ElevationShadowStyle(4.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.05f, 2.dp)
    )

    val Dark2 = ElevationShadow(
        layer1 = ElevationShadowStyle(4.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.04f, 2.dp),
        layer2 = ElevationShadowStyle(8.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.10f, 4.dp)
    )

    val Dark3 = ElevationShadow(
        layer1 = ElevationShadowStyle(8.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.08f, 4.dp),
        layer2 = ElevationShadowStyle(16.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.10f, 8.dp)
    )

    val Dark4 = ElevationShadow(
        layer1 = ElevationShadowStyle(16.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.08f, 8.dp),
        layer2 = ElevationShadowStyle(32.dp, MelrivoColorSchemeKey.SurfaceNeutralHighAlternative, 0.12f, 16.dp)
    )
}
