package com.lantevex.yassirfinancialservices.ui.designsystem.components.shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Extension function for Modifier to apply a shadow tinted with the theme's
 * surfaceNeutralHigh color for both the ambient and spot shadow.
 *
 * @param elevation The Dp elevation of the shadow.
 * @param shape The shape of the shadow.
 */
fun Modifier.themedShadow(
    elevation: Dp,
    shape : Shape
): Modifier = composed {
    // The theme colors are read inside composed so they resolve in the composition where the
    // modifier is applied, following theme changes there.
    this.shadow(
        elevation = elevation,
        shape = shape,
        ambientColor = MelrivoTheme.colors.surfaceNeutralHigh,
        spotColor = MelrivoTheme.colors.surfaceNeutralHigh
    )

}
