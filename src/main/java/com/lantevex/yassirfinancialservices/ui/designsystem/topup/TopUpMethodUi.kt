/*
 * Display data for one top-up method: drawable and string resource ids, plus a colour-scheme key
 * for the icon tint.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

data class TopUpMethodUi(
    val iconResId: Int,
    val title: Int,
    val description: Int,
    val iconTintKey: MelrivoColorSchemeKey,
)
