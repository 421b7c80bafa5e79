/*
 * Turns a tab state into resolved colors in two steps: the state picks a set of color token keys,
 * then the keys are resolved against a MelrivoColorScheme. Token sets are fixed values, so colors
 * differ only through the scheme passed in.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import androidx.compose.ui.graphics.Color

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken

/**
 * The when has no else branch, so adding a TabState value fails compilation until it gets a token
 * set here.
 */
internal fun TabState.getNoIndicatorColorKeysForState(): NoIndicatorTabColorKeys {
    return when (this) {
        TabState.Default -> NoIndicatorTabColorTokens.Default
        TabState.Pressed -> NoIndicatorTabColorTokens.Pressed
        TabState.Disabled -> NoIndicatorTabColorTokens.Disabled
        TabState.Active -> NoIndicatorTabColorTokens.Active
    }
}

/**
 * The title key is always resolved.
 */
internal fun NoIndicatorTabColorKeys.toNoIndicatorTabColors(colors: MelrivoColorScheme): NoIndicatorTabColors {
    return NoIndicatorTabColors(
        titleColor = colors.fromToken(this.titleColorKey),
        // A missing background key means no background
        backgroundColor = backgroundColorKey?.let { colors.fromToken(it) } ?: Color.Transparent
    )
}

internal fun DefaultTabColorKeys.toDefaultTabColors(colors: MelrivoColorScheme): DefaultTabColors {
    val titleColorDefault = colors.fromToken(titleColorKeyDefault)
    val titleColorDisabled = colors.fromToken(titleColorKeyDisabled)
    val titleColorSelected = colors.fromToken(titleColorKeySelected)
    val background = colors.fromToken(backgroundColor)
    val dividerColor = colors.fromToken(defaultDividerColor)
    val indicatorColor = colors.fromToken(selectedIndicatorColor)
    // The arguments are positional, so their order must match the DefaultTabColors constructor,
    // which differs from the order the values are resolved above.
    return DefaultTabColors(
        titleColorSelected,
        background,
        dividerColor,
        titleColorDisabled,
        titleColorDefault,
        indicatorColor,
    )
}
