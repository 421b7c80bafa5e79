/*
 * Draws a tooltip arrow. The arrow's drawable is chosen from an ArrowDirection, then drawn at a
 * fixed 16 size and tinted with the caller's color.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.tooltip.ArrowDirection
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

@Composable
internal fun BranevanArrowImage(
  modifier: Modifier = Modifier,
  direction: ArrowDirection,
  color: Color,
) {
  val iconRes =
    when (direction) {
      ArrowDirection.Top -> R.drawable.arrow_tootip_up
      ArrowDirection.Bottom -> R.drawable.arrow_tooltip_down
      ArrowDirection.Left -> R.drawable.arrow_tooltip_left
      ArrowDirection.Right -> R.drawable.arrow_tooltip_right
      // BottomRight and BottomLeft reuse the downward drawable, so this function draws them the
      // same as Bottom; only the passed modifier can place them differently.
      ArrowDirection.BottomRight -> R.drawable.arrow_tooltip_down
      ArrowDirection.BottomLeft -> R.drawable.arrow_tooltip_down
    }

  // With contentDescription set to null, accessibility services skip the arrow. The tint recolors
  // the drawable with the given color.
  Image(
    modifier = modifier.size(SizeConstants.size16),
    painter = painterResource(id = iconRes),
    contentDescription = null,
    colorFilter = ColorFilter.tint(color),
  )
}
