/*
 * Fixed style keys for full-width banners, one for each of the six BannerState entries, read by
 * getFullWidthBannerStyle. Unlike the boxed set, there is no border key. Each variant pairs a fill
 * surface with the label key for the text drawn on it.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.banner.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal object FullWidthBannerStyleTokens {
    val Default = FullWidthBannerStyleKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryContainer,
        textColor = MelrivoColorSchemeKey.LabelNeutralDefault
    )
    /**
     * Alternative and Branded are the only two variants that do not use LabelNeutralDefault for
     * text. The other four share that key and differ only in their fill.
     */
    val Alternative = FullWidthBannerStyleKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralHighAlternative,
        textColor = MelrivoColorSchemeKey.LabelNeutralInverted
    )
    val Branded = FullWidthBannerStyleKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryDefault,
        textColor = MelrivoColorSchemeKey.LabelStaticLow,
    )
    val Positive = FullWidthBannerStyleKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfacePositiveContainer,
        textColor = MelrivoColorSchemeKey.LabelNeutralDefault
    )
    val Warning = FullWidthBannerStyleKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceWarningContainer,
        textColor = MelrivoColorSchemeKey.LabelNeutralDefault
    )
    val Negative = FullWidthBannerStyleKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNegativeContainer,
        textColor = MelrivoColorSchemeKey.LabelNeutralDefault
    )
}
