/*
 * Shows an indeterminate circular progress indicator in the theme's primary colour, centred inside
 * a Box that the caller sizes through the modifier.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
fun LoadingScreen(modifier: Modifier = Modifier) {
    // The Box has no size of its own, so it only wraps the indicator unless the caller passes a
    // modifier such as fillMaxSize.
    Box(
        modifier = modifier.testTag("LoadingScreenContainerId"),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.testTag("LoadingScreenProgressId"),
            color = MaterialTheme.colorScheme.primary
        )
    }
}
