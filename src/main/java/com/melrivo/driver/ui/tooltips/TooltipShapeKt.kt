/*
 * Previews TooltipShape by clipping a 200 by 50 dp white box to it, once under the English locale
 * and once under Arabic, where the Arabic preview calls the same body.
 */
@file:JvmName("TooltipShapeKt")

package com.melrivo.driver.ui.tooltips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(name = "en", locale = "en")
@Composable
private fun TooltipPreview() {
   // Clip comes before background, so the white fill covers only the tooltip outline, which is the
   // rounded body plus the arrow.
   Box(
      modifier = Modifier
         .width(200.dp)
         .height(50.dp)
         .clip(TooltipShape())
         .background(Color.White)
   )
}

@Preview(name = "ar", locale = "ar")
@Composable
private fun TooltipPreviewAr() {
   TooltipPreview()
}
