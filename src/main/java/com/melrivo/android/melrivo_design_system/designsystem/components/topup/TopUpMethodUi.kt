/*
 * Bundles the display data for one top-up method: a drawable id, string resource ids for the title
 * and description, and a color scheme key for the icon tint.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.topup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey

data class TopUpMethodUi(
    @DrawableRes
    val iconResId: Int,
    @StringRes
    val title: Int,
    @StringRes
    val description: Int,
    val iconTintKey: MelrivoColorSchemeKey
)
