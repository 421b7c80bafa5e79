/*
 * Holds the background and border color keys that style one boxed banner variant.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.banner.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal data class BoxedBannerStyleKeys(
    val backgroundColorKey: MelrivoColorSchemeKey,
    val borderColorKey: MelrivoColorSchemeKey,
)
