/*
 * Draws a one-row title bar: a back button, then the title in the gellix font at 20sp semi-bold.
 * The arrow and the text share textColor. The whole row carries backDropHeaderSemantics, and both
 * children have fixed test tags.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.whiteColor

/** Screen title bar with a back arrow; the arrow calls onClick. */
@Composable
fun Header(
    title: String,
    textColor: Color = newBrandPurple900,
    backgroundColor: Color = whiteColor,
    onClick: () -> Unit = HeaderLambda,
) {
    // The background is applied before the padding, so the colour also fills the 8dp inset around
    // the arrow and the title.
    Row(
        modifier = Modifier
            .semantics(properties = backDropHeaderSemantics)
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // HeaderArrowIcon(textColor) returns a composable that is called straight away, so the
        // arrow is tinted with the same colour as the title.
        IconButton(onClick = onClick, modifier = Modifier.testTag("btn_back_header"), content = { HeaderArrowIcon(textColor)() })
        Text(
            text = title,
            modifier = Modifier.testTag("txt_title_header"),
            color = textColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = gellix
        )
    }
}
