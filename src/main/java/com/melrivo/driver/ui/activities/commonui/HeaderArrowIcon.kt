/*
 * Draws the back_arrow drawable as a square icon tinted with the supplied color.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R

/** Instance of composable lambda extracted for [Header]. */
internal class HeaderArrowIcon(private val textColor: Color) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Setting height and width to the same 24 dp gives the same square as Modifier.size would, and
    // the tint recolors the drawable's pixels with textColor.
    Icon(
        painterResource(id = R.drawable.back_arrow),
        contentDescription = "Arrow Icons",
        modifier = Modifier
          .height(24.dp)
          .width(24.dp),
        tint = textColor,
    )
  }
}
