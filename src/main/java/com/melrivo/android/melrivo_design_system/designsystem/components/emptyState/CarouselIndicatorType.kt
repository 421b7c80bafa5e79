/*
 * Pairs each carousel indicator variant with a selected and an unselected color scheme key.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.emptyState

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

enum class CarouselIndicatorType(
    val selectedColor: MelrivoColorSchemeKey,
    val unselectedColor: MelrivoColorSchemeKey
) {
    /**
     * Every variant shares the same unselected key; only the selected key differs.
     */
    Branded(MelrivoColorSchemeKey.SurfacePrimaryDefault, MelrivoColorSchemeKey.SurfaceNeutralHighTertiary),
    Black(MelrivoColorSchemeKey.SurfaceNeutralHigh, MelrivoColorSchemeKey.SurfaceNeutralHighTertiary),
    White(MelrivoColorSchemeKey.SurfaceNeutralDefault, MelrivoColorSchemeKey.SurfaceNeutralHighTertiary),
}
