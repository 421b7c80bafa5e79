/*
 * Turns an ElevationStyle into its pair of shadow layers by a plain lookup in
 * ElevationShadowStyleTokens. It is not composable and returns the same shared instance on every
 * call.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow

import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle

/**
 * There is no else branch, so a new ElevationStyle value fails to compile until it is given
 * tokens.
 */
fun ElevationStyle.getShadowStyle(): ElevationShadow = when (this) {
    ElevationStyle.Light1 -> ElevationShadowStyleTokens.light1
    ElevationStyle.Light2 -> ElevationShadowStyleTokens.light2
    ElevationStyle.Light3 -> ElevationShadowStyleTokens.light3
    ElevationStyle.Light4 -> ElevationShadowStyleTokens.light4
    ElevationStyle.Dark1 -> ElevationShadowStyleTokens.dark1
    ElevationStyle.Dark2 -> ElevationShadowStyleTokens.dark2
    ElevationStyle.Dark3 -> ElevationShadowStyleTokens.dark3
    ElevationStyle.Dark4 -> ElevationShadowStyleTokens.dark4
}
