/*
 * Maps a BannerState to the color-scheme keys that a boxed or full-width banner draws with. Both
 * functions return the shared instances held by the token objects and do not build new ones.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.banner.internal

/**
 * The else branch sends Alternative, and any BannerState entry added later, to Default here
 * without a compile error.
 */
internal fun getBoxedBannerStyle(type: BannerState) = when (type) {
    BannerState.Default -> BoxedBannerStyleTokens.Default
    BannerState.Branded -> BoxedBannerStyleTokens.Branded
    BannerState.Positive -> BoxedBannerStyleTokens.Positive
    BannerState.Warning -> BoxedBannerStyleTokens.Warning
    BannerState.Negative -> BoxedBannerStyleTokens.Negative
    // Boxed banners have no alternative style, so they fall back to the default one.
    else -> BoxedBannerStyleTokens.Default
}

/**
 * Every BannerState entry is listed with no else, so adding an entry stops this when from
 * compiling until the new entry is mapped.
 */
internal fun getFullWidthBannerStyle(type: BannerState) = when (type) {
    BannerState.Default -> FullWidthBannerStyleTokens.Default
    BannerState.Alternative -> FullWidthBannerStyleTokens.Alternative
    BannerState.Branded -> FullWidthBannerStyleTokens.Branded
    BannerState.Positive -> FullWidthBannerStyleTokens.Positive
    BannerState.Warning -> FullWidthBannerStyleTokens.Warning
    BannerState.Negative -> FullWidthBannerStyleTokens.Negative
}
