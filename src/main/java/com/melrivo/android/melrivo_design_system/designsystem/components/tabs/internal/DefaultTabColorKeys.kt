package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

/**
 * Fields are MelrivoColorSchemeKey values rather than colors, so one instance serves whichever
 * scheme the keys are looked up in.
 */
internal data class DefaultTabColorKeys(
    val titleColorKeySelected: MelrivoColorSchemeKey,
    val backgroundColor: MelrivoColorSchemeKey,
    val defaultDividerColor: MelrivoColorSchemeKey,
    val titleColorKeyDisabled: MelrivoColorSchemeKey,
    val titleColorKeyDefault: MelrivoColorSchemeKey,
    val selectedIndicatorColor: MelrivoColorSchemeKey,
)
