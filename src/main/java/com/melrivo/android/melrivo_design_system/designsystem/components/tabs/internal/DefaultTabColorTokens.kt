/*
 * Supplies one DefaultTabColorKeys instance that maps each tab color role to a scheme key, built
 * once when the object is first accessed.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

internal object DefaultTabColorTokens {

    /**
     * The selected title and the selected indicator both use LabelPrimary, so these two always
     * share one color.
     */
    val colorKeys =
        DefaultTabColorKeys(
            titleColorKeySelected = MelrivoColorSchemeKey.LabelPrimary,
            backgroundColor = MelrivoColorSchemeKey.SurfaceNeutralDefault,
            defaultDividerColor = MelrivoColorSchemeKey.OutlineDefault,
            titleColorKeyDisabled = MelrivoColorSchemeKey.LabelNeutralDisabled,
            titleColorKeyDefault = MelrivoColorSchemeKey.LabelNeutralDefault,
            selectedIndicatorColor = MelrivoColorSchemeKey.LabelPrimary,
        )
}
