package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow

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
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ShadowPosition
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Applies a Melrivo elevation shadow to any composable.
 *
 * For API level 28+, draws two custom shadow layers using
 * the provided [shape]. [shadowPosition] controls the direction: [ShadowPosition.Top]
 * emits the shadow upward (negative Y offset), [ShadowPosition.Bottom] downward.
 *
 * For lower API levels, falls back to the platform `Modifier.shadow` with the
 * first layer's elevation derived from [style].
 *
 * Usage:
 * ```kotlin
 * Box(
 *     modifier = Modifier
 *         .melrivoElevation(ElevationStyle.Light1, shape = RoundedCornerShape(8.dp))
 *         .padding(16.dp)
 * )
 * ```
 */
fun Modifier.melrivoElevation(
    style: ElevationStyle,
    shape: Shape,
    shadowPosition: ShadowPosition = ShadowPosition.Top,
): Modifier = composed {
    val colors = MelrivoTheme.colors
    val shadowStyle = remember(style) { style.getShadowStyle() }

    // These colors are recomputed when the theme colors change, so the shadows follow the current
    // color scheme.
    val shadowColors = remember(colors, shadowStyle) {
        getColor(shadowStyle.layer1, colors) to getColor(shadowStyle.layer2, colors)
    }

    // Top gives -1, so positive layer offsets are negated and the shadow moves upward.
    val direction = if (shadowPosition == ShadowPosition.Top) -1f else 1f

    val shadowOffsets = remember(shadowStyle, shadowPosition) {
        (shadowStyle.layer1.verticalOffset * direction) to
                (shadowStyle.layer2.verticalOffset * direction)
    }

    // Blur is 65% of each layer's elevation, so 8.dp gives a 5.2.dp blur radius.
    val blurRadii = remember(shadowStyle) {
        (shadowStyle.layer1.elevation * 0.65f) to (shadowStyle.layer2.elevation * 0.65f)
    }

    // Only API 28 and above (P, just past O_MR1) take this path, because a hardware-accelerated
    // canvas honours setShadowLayer on shapes from that level on. Older devices fall back to the
    // platform shadow.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
        // The first layer is drawn first, the second on top of it, and both stay under the
        // content.
        this
            .customShadow(
                color = shadowColors.first,
                shape = shape,
                offsetY = shadowOffsets.first,
                blurRadius = blurRadii.first,
            )
            .customShadow(
                color = shadowColors.second,
                shape = shape,
                offsetY = shadowOffsets.second,
                blurRadius = blurRadii.second,
            )
    } else {
        // This fallback uses only the first layer's elevation. The second layer's color becomes
        // the ambient color and the first layer's becomes the spot color.
        this.shadow(
            elevation = shadowStyle.layer1.elevation,
            shape = shape,
            ambientColor = shadowColors.second,
            spotColor = shadowColors.first,
        )
    }
}

// region Custom shadow (API > Android O MR1)

private fun Modifier.customShadow(
    color: Color,
    shape: Shape,
    offsetY: Dp,
    blurRadius: Dp,
): Modifier = this.drawBehind {
    val toRgb = color.toArgb()
    val canvas = drawContext.canvas
    val paint = Paint()
    val frameworkPaint = paint.asFrameworkPaint()
    frameworkPaint.apply {
        // The fill is transparent, so only the shadow layer in toRgb is painted and the shape body
        // stays invisible.
        this.color = Color.Transparent.toArgb()
        setShadowLayer(blurRadius.toPx(), 0f, offsetY.toPx(), toRgb)
    }
    // The outline is built for the current size and layout direction, so the shadow matches the
    // composable's bounds.
    val shadowOutline = shape.createOutline(size, layoutDirection, this)
    canvas.drawOutline(shadowOutline, paint)
}

// endregion

// region Helpers

private fun getColor(shadowStyle: ElevationShadowStyle, colors: MelrivoColorScheme) =
    colors.fromToken(shadowStyle.colorKey).copy(alpha = shadowStyle.alpha)

// endregion
