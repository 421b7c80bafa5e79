/*
 * Maps each ElevationStyle case to its fixed two-layer shadow in ElevationShadowStyleTokens. The
 * when is used as an expression with no else branch, so a new ElevationStyle case will not compile
 * until it gets a mapping here.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow

import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationStyle

internal fun ElevationStyle.getShadowStyle(): ElevationShadow {
    return when (this) {
        ElevationStyle.Light1 -> ElevationShadowStyleTokens.Light1
        ElevationStyle.Light2 -> ElevationShadowStyleTokens.Light2
        ElevationStyle.Light3 -> ElevationShadowStyleTokens.Light3
        ElevationStyle.Light4 -> ElevationShadowStyleTokens.Light4
        ElevationStyle.Dark1 -> ElevationShadowStyleTokens.Dark1
        ElevationStyle.Dark2 -> ElevationShadowStyleTokens.Dark2
        ElevationStyle.Dark3 -> ElevationShadowStyleTokens.Dark3
        ElevationStyle.Dark4 -> ElevationShadowStyleTokens.Dark4
    }
}
