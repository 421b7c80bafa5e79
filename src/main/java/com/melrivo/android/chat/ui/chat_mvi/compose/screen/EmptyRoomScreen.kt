/*
 * The text fills the Box's width, so TextAlign.Center centres every wrapped line, while the
 * caller's modifier sets the Box's size.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.melrivo.android.chat.R

/** Shown in place of the message list while the room has no messages yet. */
@Composable
fun EmptyRoomScreen(modifier: Modifier = Modifier) {
    // The test tag is added after the caller's modifier, so UI tests can always find this screen
    // by it.
    Box(modifier = modifier.testTag("emptyRoomScreen"), contentAlignment = Alignment.Center) {
        // Uses onBackground from the Material 3 colour scheme, so it follows whichever scheme is
        // provided.
        Text(
            text = stringResource(R.string.the_chat_is_online_and_completely_free),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onBackground,
        )
    }
}
