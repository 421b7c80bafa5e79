package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color

import androidx.compose.runtime.Stable
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 *A data class representing the switch component's internal color keys.
 *
 * @property background [MelrivoColorSchemeKey] to be used as the toggle background color.
 * @property icon [MelrivoColorSchemeKey] to be used as the icon color.
 * @property iconBackground [MelrivoColorSchemeKey] to be used as the icon background color.
 * @property title [MelrivoColorSchemeKey] to be used as the text color.
 * @property outline [MelrivoColorSchemeKey] to be used as the outline color.
 */
@Stable
internal data class SwitchColorKeys(
    val background: MelrivoColorSchemeKey,
    val icon: MelrivoColorSchemeKey,
    val iconBackground: MelrivoColorSchemeKey,
    val title: MelrivoColorSchemeKey,
    val outline: MelrivoColorSchemeKey,
)
