/*
 * Adds a two-layer shadow to a composable. It resolves an ElevationStyle to its token layers, then
 * turns each layer's color key and alpha into a Color from the current theme. Each derived value
 * is remembered against its inputs, so recomposition recomputes it only when the style, colors or
 * position change. On API 28 and later, each layer is drawn on the canvas through the framework
 * paint's shadow layer. Older versions get a single platform shadow instead.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow

import android.os.Build
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ShadowPosition
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Blur radius is the elevation scaled by this ratio, so Light2's layer2, with 8.dp elevation, gets
 * a 5.2.dp blur.
 */
private const val BLUR_RADIUS_TO_ELEVATION_RATIO = 0.65f

/**
 * Adds a two-layer elevation shadow.
 */
fun Modifier.melrivoElevation(
    style: ElevationStyle,
    shape: Shape,
    shadowPosition: ShadowPosition = ShadowPosition.Top
): Modifier = composed {

    val colors = MelrivoTheme.colors

    // Cache resolved shadow
    val shadow = remember(style) { style.getShadowStyle() }

    // Cache Resulting Colors
    val (color1, color2) = remember(colors, shadow) {
        getColor(shadow.layer1, colors) to getColor(shadow.layer2, colors)
    }

    // Cache vertical offsets
    val (offsetY1, offsetY2) = remember(shadow, shadowPosition) {
        // Top negates the offsets so the shadows shift upward, which turns Light3's layer2 offset
        // of 8.dp into -8.dp. Any other position keeps +8.dp.
        val multiplier = if (shadowPosition == ShadowPosition.Top) -1f else 1f
        (shadow.layer1.verticalOffset * multiplier) to (shadow.layer2.verticalOffset * multiplier)
    }

    // Cache Shadow Blur Radius
    val (radius1, radius2) = remember(shadow) {
        val r1 = shadow.layer1.elevation * BLUR_RADIUS_TO_ELEVATION_RATIO
        val r2 = shadow.layer2.elevation * BLUR_RADIUS_TO_ELEVATION_RATIO
        r1 to r2
    }

    // SDK_INT above O_MR1 means API 28 or later, where each layer gets its own customShadow draw.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
        // Custom canvas-based shadows for API 28+
        this
            .customShadow(
                color = color1,
                shape = shape,
                offsetY = offsetY1,
                blurRadius = radius1
            )
            .customShadow(
                color = color2,
                shape = shape,
                offsetY = offsetY2,
                blurRadius = radius2
            )
    } else {
        // This path draws one platform shadow at layer1's elevation, with layer1's color as the
        // spot color and layer2's as the ambient color. Vertical offsets, shadowPosition and blur
        // radii are not used here.
        this.shadow(
            elevation = shadow.layer1.elevation,
            shape = shape,
            ambientColor = color2,
            spotColor = color1
        )
    }
}

/**
 * Draws a shadow in the outline of the given shape using native Paint.setShadowLayer.
 */
private fun Modifier.customShadow(
    color: Color,
    shape: Shape,
    offsetY: Dp,
    blurRadius: Dp
): Modifier = this.drawBehind {
    val shadowColor = color.toArgb()
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // With a transparent fill, drawOutline paints only the shadow layer and not the shape
        // itself.
        frameworkPaint.color = Color.Transparent.toArgb() // Keep native fill completely transparent
        frameworkPaint.setShadowLayer(
            blurRadius.toPx(),
            0f,
            offsetY.toPx(),
            shadowColor
        )

        // The outline is rebuilt on each draw from the current size and layout direction, so the
        // shadow follows the shape at any size.
        val outline = shape.createOutline(size, layoutDirection, this@drawBehind)
        canvas.drawOutline(outline, paint)
    }
}

// ---- Internal Helper ----

private fun getColor(
    style: ElevationShadowStyle,
    colors: MelrivoColorScheme
): Color {
    // Takes the scheme color for the key, then replaces its alpha with the token alpha; the two
    // are not multiplied.
    val baseToken = colors.fromToken(style.colorKey)

    return baseToken.copy(alpha = style.alpha)
}
