/*
 * Renders a full-screen error state from an ErrorModel: an image in the upper half, then a bold
 * title, a smaller description and an optional retry button in the lower half. Nothing here holds
 * state, and the caller decides what a retry does through the onTryAgainClicked callback. The
 * preview builds a sample model with retry enabled so the button appears in the editor. Each
 * element carries a test tag so UI tests can find it.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R
import com.melrivo.android.chat.ui.chat_mvi.data.ErrorModel

/**
 * Uses an empty lambda for the callback, so tapping retry in the preview does nothing.
 */
@Composable
@Preview(showBackground = true)
fun ErrorPreview() {
    ErrorScreen(
        errorModel = ErrorModel(
            errorMessageBold = R.string.error_something_wrong,
            errorMessagedescription = R.string.error_something_wrong_description,
            image = R.drawable.something_wrong,
            isTryAgainEnabled = true
        ),
        onTryAgainClicked = { }
    )
}

/**
 * The default no-op callback lets callers omit onTryAgainClicked when their model disables retry.
 */
@Composable
fun ErrorScreen(errorModel: ErrorModel, onTryAgainClicked: () -> Unit = { }) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("ErrorScreenOuterContainerId"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Both inner columns use weight(1F), so they split the height evenly. Bottom arrangement
        // here pushes the image down to the midline, and Top arrangement in the text column pulls
        // the text up to it, so the content meets at the screen's centre.
        Column(
            modifier = Modifier.weight(1F).testTag("ErrorScreenColumnContainerId"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Bottom,
        ) {
            Image(painter = painterResource(id = errorModel.image), contentDescription = "",
                modifier = Modifier.testTag("ErrorScreenImageId"))
        }
        Column(
            modifier = Modifier.weight(1F).testTag("ErrorScreenTextContainerId"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(id = errorModel.errorMessageBold),
                modifier = Modifier.testTag("ErrorScreenTitleId"),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = stringResource(id = errorModel.errorMessagedescription),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("ErrorScreenSubtitleId"),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
            // The button is composed only when the model enables retry; otherwise the column ends
            // after the description.
            if (errorModel.isTryAgainEnabled) {
                Button(
                    onClick = { onTryAgainClicked() },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .testTag("ErrorScreenTryAgainButtonId"),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
                ) {
                    // Uses onSurfaceVariant for the label so it contrasts with the button's
                    // surfaceVariant container.
                    Text(text = stringResource(id = R.string.retry), color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}
