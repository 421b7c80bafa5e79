/*
 * Adds a loading skeleton to a composable. While isLoading is true, it optionally clips and sizes
 * the node, draws the real content, then paints shimmer over it. Colours come from MelrivoTheme,
 * and the sweep position comes from shimmerAnimation; both are read in composition and captured by
 * the draw lambda. A ListItem shape becomes an outlined card with three text bars and an optional
 * square image, mirrored for RTL and all filled with one shared brush. Every other shape is
 * covered by drawShimmerBackground.
 */
package com.melrivo.android.melrivo_design_system.designsystem.common.shimmer

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.common.shimmer.internal.TextPlaceholderInfo
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * These ratios and radii drive only the ListItem layout; the radii are in pixels, not dp.
 */
private const val NO_OF_TEXT_PLACEHOLDERS = 3
private const val IMAGE_PLACEHOLDER_DIVISOR = 3
private const val PADDING_RATIO = 0.1f
private const val RECTANGLE_WIDTH_RATIO = 0.66f
private const val IMAGE_CORNER_RADIUS = 20f
private const val TEXT_CORNER_RADIUS = 16f

fun Modifier.shimmerEffect(
    isRtl: Boolean,
    isLoading: Boolean,
    skeletonShape: SkeletonShape = SkeletonShape.Rectangular(),
) =
    composed {
        // When not loading, no transition is created and only the content draws.
        if (!isLoading) return@composed this

        // The value lies in -2..2; createShimmerBrush multiplies it by the skeleton width.
        val shimmerTranslate = shimmerAnimation(isRtl).value
        val gradientColors = listOf(
            MelrivoTheme.colors.surfaceNeutralTertiary,
            MelrivoTheme.colors.surfaceNeutralAlternative,
            MelrivoTheme.colors.surfaceNeutralTertiary

        )

        val listItemBackgroundColor = MelrivoTheme.colors.surfaceNeutralDefault
        val listItemOutlineColor = MelrivoTheme.colors.outlineLowAlternative

        // Only Rectangular and Circular shapes are clipped, and only when their shape is non-null;
        // ListItem draws unclipped.
        this.then(
            if (skeletonShape is SkeletonShape.Rectangular || skeletonShape is SkeletonShape.Circular) {
                skeletonShape.shape?.let { Modifier.clip(it) } ?: Modifier
            } else {
                Modifier
            }
        )
            .then(
                skeletonShape.size?.let { Modifier.size(it.width.dp, it.height.dp) } ?: Modifier
            )
            .drawWithContent {
                // The content is drawn first, so the skeleton paints over it.
                drawContent()
                // This is the laid-out size, after any size from skeletonShape.
                val skeletonSize = this.drawContext.size

                if (skeletonShape is SkeletonShape.ListItem) {
                    drawOutlinedBackground(
                        listItemBackgroundColor,
                        listItemOutlineColor,
                        skeletonSize
                    )

                    // Example: 300×100 counts as wide because 300 ≥ 200.
                    val isListItem = skeletonSize.width >= skeletonSize.height * 2
                    // A wide item gets a square image as tall as the card; otherwise the image is
                    // a third of the width, and 0 when there is no image.
                    val imagePlaceholderSize = if (skeletonShape.hasImagePlaceholder && isListItem) {
                        skeletonSize.height
                    } else if (skeletonShape.hasImagePlaceholder) {
                        skeletonSize.width / IMAGE_PLACEHOLDER_DIVISOR
                    } else {
                        0f
                    }
                    // Example 300×100 with an image: padding is 10, total space 30, content width
                    // 300−100−30 = 170, and vertical padding (100−30)/2 = 35.
                    val padding = skeletonSize.height * PADDING_RATIO
                    val totalHorizontalSpace = NO_OF_TEXT_PLACEHOLDERS * padding
                    val contentWidth = skeletonSize.width - imagePlaceholderSize - totalHorizontalSpace
                    val verticalPadding = (skeletonSize.height - totalHorizontalSpace) / 2
                    // For 300×100 in RTL, startX = 300−100−170−10 = 20, so the bars span 20..190
                    // and the image sits at 200..300.
                    val startX = if (isRtl) {
                        skeletonSize.width - imagePlaceholderSize - contentWidth - padding
                    } else {
                        // For 300×100 in LTR, startX = 120, so the bars span 120..290.
                        imagePlaceholderSize + padding * 2
                    }
                    val rectangleWidth = RECTANGLE_WIDTH_RATIO * contentWidth
                    // In RTL the shorter first bar is right-aligned; for 300×100 it starts at 20 +
                    // (170 − 112.2) = 77.8.
                    val rectangle1StartX = if (isRtl) startX + (contentWidth - rectangleWidth) else startX
                    // For 300×100, the bars are a 112.2×17.5 title at y 27.5 and two 170×11.67
                    // lines at y 55 and y 76.67.
                    val textPlaceholders = listOf(
                        TextPlaceholderInfo(
                            Offset(rectangle1StartX, padding + verticalPadding / 2),
                            Size(rectangleWidth, verticalPadding / 2),
                            TEXT_CORNER_RADIUS
                        ),
                        TextPlaceholderInfo(
                            Offset(startX, padding * 2 + verticalPadding),
                            Size(contentWidth, verticalPadding / 3)
                        ),
                        TextPlaceholderInfo(
                            Offset(startX, totalHorizontalSpace + verticalPadding + verticalPadding / 3),
                            Size(contentWidth, verticalPadding / 3)
                        )
                    )

                    // A single brush sized to the whole skeleton keeps the bars and image in one
                    // continuous sweep.
                    val shimmerBrush = createShimmerBrush(shimmerTranslate, gradientColors, skeletonSize)
                    // Positional destructuring depends on the order of TextPlaceholderInfo's
                    // components.
                    textPlaceholders.forEach { (topLeft, size, cornerRadius) ->
                        drawRoundRect(
                            brush = shimmerBrush,
                            topLeft = topLeft,
                            size = size,
                            cornerRadius = CornerRadius(cornerRadius)
                        )
                    }

                    if (skeletonShape.hasImagePlaceholder) {
                        // The image is top-aligned at the leading edge: at x 0 in LTR, or flush
                        // right in RTL.
                        val imageStartX = if (isRtl) skeletonSize.width - imagePlaceholderSize else 0f
                        drawRoundRect(
                            brush = shimmerBrush,
                            topLeft = Offset(imageStartX, 0f),
                            size = Size(imagePlaceholderSize, imagePlaceholderSize),
                            cornerRadius = CornerRadius(IMAGE_CORNER_RADIUS)
                        )
                    }
                } else {
                    // Any shape other than ListItem is covered entirely by the shimmer.
                    drawShimmerBackground(shimmerTranslate, gradientColors, skeletonSize)
                }
            }
    }
