/*
 * Draws a full-width, rounded, clickable card with a colored box and centered text. Callers give
 * the label and click action, and may override the test tag and the background color.
 */
package com.lantevex.melrivo_driver.ui.commonui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.melrivo.driver.ui.activities.theme.typography

@Composable
fun CommonButton(
    tagId: String = "buttonAction",
    text: String,
    color: Color = Color.Black,
    onClick: () -> Unit

) {
    // The top padding comes in the modifier chain before the Card draws its shape, so it leaves a
    // 15 dp gap above the button rather than space inside it.
    Card(
        onClick = { onClick() },
        modifier = Modifier
            .testTag(tagId)
            .fillMaxWidth()
            .padding(top = 15.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        Box(
            modifier = Modifier
                .background(color = color)
        ) {
            // Padding of 10 dp above and below the text sets the button's height, and the text is
            // centered horizontally in the box.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(0.dp, 10.dp, 0.dp, 10.dp),
                text = text,
                style = typography.body2
            )
        }
    }
}
