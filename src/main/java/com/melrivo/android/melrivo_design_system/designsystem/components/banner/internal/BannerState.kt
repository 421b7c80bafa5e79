/*
 * Six banner variants, each mapped to color keys by the style resolvers.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.banner.internal

enum class BannerState {
    Default,
    Branded,
    Alternative,
    Positive,
    Warning,
    Negative
}
