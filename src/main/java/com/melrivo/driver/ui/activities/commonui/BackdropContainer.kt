/*
 * Draws a sheet body: a white column with rounded top corners, a title row, and then the caller's
 * content. The component keeps no state of its own, and closing is left entirely to the onDismiss
 * it is given.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.whiteColor

/** Sheet body with a title row (and a close button that calls onDismiss) above its content. */
@Composable
fun BackdropContainer(
    title: String,
    onDismiss: () -> Unit = backdropContainerAction,
    showCloseButton: Boolean = true,
    content: @Composable () -> Unit,
) {
    // clip comes before background, so the white fill follows the 16 dp rounded top corners, and
    // content drawn later is clipped the same way.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(whiteColor)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the close button leaves, which keeps the
            // button at the end of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f).padding(vertical = 12.dp).testTag("txt_title_backdrop"),
                color = newBrandPurple900,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = gellix
            )
            // With showCloseButton false, nothing here calls onDismiss, so dismissing the sheet
            // has to come from elsewhere.
            if (showCloseButton) {
                IconButton(onClick = onDismiss, modifier = Modifier.testTag("btn_close_backdrop")) {
                    Icon(Icons.Default.Close, contentDescription = "Close", tint = newBrandPurple900)
                }
            }
        }
        // The content sits below the title row, inside the same clipped column.
        content()
    }
}
