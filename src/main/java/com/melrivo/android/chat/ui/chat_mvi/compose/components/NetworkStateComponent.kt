/*
 * Draws a full-width banner saying that no internet connection was found, with a round network
 * icon beside a short label. It takes no parameters and holds no state, so the caller decides when
 * to show it. Its colors come from the theme's error container pair, and a preview renders it
 * alone.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R

@Preview(showBackground = true)
@Composable
fun NetworkStatePreview() {
    NetworkStateComponent()
}

@Composable
fun NetworkStateComponent() {

    // Background and text colors are read as the theme's matched container and on-container pair,
    // so the label uses the color the theme pairs with this background.
    val bgColor = MaterialTheme.colorScheme.errorContainer
    val fgColor = MaterialTheme.colorScheme.onErrorContainer

    val noNetworkFoundString = stringResource(R.string.no_internet_connection_found)

    // The test tags on the row, icon and label are the handles UI tests use to find each part.
    Row(
        modifier = Modifier
            .testTag("NetworkStateContainerId")
            .fillMaxWidth()
            .wrapContentHeight()
            .background(bgColor)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // ContentScale.Crop scales the drawable to fill the icon bounds, and the circle clip then
        // trims it to a round shape.
        Image(
            painter = painterResource(id = R.drawable.ic_global_network),
            contentDescription = stringResource(R.string.network_state_content_description_icon),
            modifier = Modifier
                .testTag("noNetworkImageId")
                .clip(shape = CircleShape)
                .testTag("NetworkState-image"),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // TextDirection.Content takes the text direction from the label's own characters, so a
        // right-to-left translation lays out from the right.
        Text(
            text = noNetworkFoundString,
            modifier = Modifier.testTag("noNetworkTextId"),
            style = MaterialTheme.typography.labelSmall.copy(
                color = fgColor,
                fontWeight = FontWeight.SemiBold,
                textDirection = TextDirection.Content
            )
        )
    }

}
