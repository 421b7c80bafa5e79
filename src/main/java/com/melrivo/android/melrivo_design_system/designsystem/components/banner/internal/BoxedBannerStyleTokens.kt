/*
 * Fixed style keys for boxed banners, one for every BannerState except Alternative. Alternative
 * has no entry here and gets Default from getBoxedBannerStyle. Each variant pairs a surface key
 * for the fill with an outline key for the border.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.banner.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal object BoxedBannerStyleTokens {
    /**
     * The neutral variant is the only one whose border uses OutlineDefault and whose fill is not a
     * ContainerAlt surface.
     */
    val Default = BoxedBannerStyleKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralTertiary,
        borderColorKey = MelrivoColorSchemeKey.OutlineDefault,
    )
    val Branded = BoxedBannerStyleKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryContainerAlt,
        borderColorKey = MelrivoColorSchemeKey.OutlinePrimary,
    )
    val Positive = BoxedBannerStyleKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfacePositiveContainerAlt,
        borderColorKey = MelrivoColorSchemeKey.OutlinePositive,
    )
    val Warning = BoxedBannerStyleKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceWarningContainerAlt,
        borderColorKey = MelrivoColorSchemeKey.OutlineWarning,
    )
    val Negative = BoxedBannerStyleKeys(
        backgroundColorKey = MelrivoColorSchemeKey.SurfaceNegativeContainerAlt,
        borderColorKey = MelrivoColorSchemeKey.OutlineNegative,
    )

}
