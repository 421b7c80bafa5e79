/*
 * Models the skeleton placeholders a shimmer view can draw as a closed set of variants, each with
 * an optional shape and size.
 */
package com.melrivo.android.melrivo_design_system.designsystem.common.shimmer

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

sealed class SkeletonShape(open val shape: Shape?, open val size: Size?) {
    /**
     * A null corner size falls back to SizeConstants.size8; the overridden size property returns
     * this variant's value, not the null passed up.
     */
    data class Rectangular(val rounderCornerSize: Dp? = null, override val size: Size? = null) : SkeletonShape(size = null, shape = RoundedCornerShape(rounderCornerSize ?: SizeConstants.size8))
    data class Circular(override val size: Size? = null) : SkeletonShape(size = size, shape = CircleShape)
    /**
     * This variant sets no single shape, so its shape is null.
     */
    data class ListItem(val hasImagePlaceholder: Boolean = true, override val size: Size? = null) : SkeletonShape(size = size, shape = null)
}
