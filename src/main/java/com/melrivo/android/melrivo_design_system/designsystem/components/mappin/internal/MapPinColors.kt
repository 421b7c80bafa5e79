/*
 * Pairs a container key with a content key; each pin resolves both through scheme.fromToken.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.mappin.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal data class MapPinColors(
    val containerColor: MelrivoColorSchemeKey,
    val contentColor: MelrivoColorSchemeKey,
)
