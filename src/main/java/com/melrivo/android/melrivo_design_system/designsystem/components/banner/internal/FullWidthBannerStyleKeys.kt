/*
 * Holds the background and text color keys that style one full-width banner variant.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.banner.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal data class FullWidthBannerStyleKeys(
    val backgroundColorKey: MelrivoColorSchemeKey,
    val textColor: MelrivoColorSchemeKey,
)
