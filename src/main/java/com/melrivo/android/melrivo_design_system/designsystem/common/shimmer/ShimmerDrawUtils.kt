/*
 * Paints skeleton backgrounds on a DrawScope: either a full shimmer fill or a solid fill with a
 * thin rounded outline. The shimmer fill takes its brush from createShimmerBrush, which
 * ShimmerEffect also calls so that several shapes share one sweep.
 */
package com.melrivo.android.melrivo_design_system.designsystem.common.shimmer

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

fun DrawScope.drawShimmerBackground(
    shimmerTranslate: Float,
    gradientColors: List<Color>,
    skeletonSize: Size,
) {
    val shimmerBrush = createShimmerBrush(shimmerTranslate, gradientColors, skeletonSize)
    drawRect(brush = shimmerBrush, size = skeletonSize)
}

fun DrawScope.drawOutlinedBackground(
    backgroundColor: Color,
    outlineColor: Color,
    skeletonSize: Size
) {
    // Fill first, then stroke, so the outline stays visible on top.
    drawRect(color = backgroundColor, size = skeletonSize)
    val strokeWidth: Float = 1f
    drawRoundRect(
        color = outlineColor,
        size = skeletonSize,
        cornerRadius = CornerRadius(18f),
        style = Stroke(strokeWidth)
    )
}

/**
 * The gradient spans exactly one skeleton width and ends at translate × width; for example, width
 * 100 and translate 0.5 give start -50 and end 50. Clamp extends the edge colours beyond that
 * band, so a list whose first and last colours match leaves the rest of the area flat.
 */
fun createShimmerBrush(
    shimmerTranslate: Float,
    gradientColors: List<Color>,
    skeletonSize: Size
): Brush = Brush.linearGradient(
    colors = gradientColors,
    start = Offset(
        shimmerTranslate * skeletonSize.width - skeletonSize.width,
        0f
    ),
    end = Offset(shimmerTranslate * skeletonSize.width, 0f),
    tileMode = TileMode.Clamp
)
