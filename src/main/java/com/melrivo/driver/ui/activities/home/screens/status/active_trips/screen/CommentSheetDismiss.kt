/*
 * Draws a comment sheet with a close button, a single-line text field and an add button. The typed
 * text lives only in this composable's own remembered state and reaches the caller only when the
 * add button calls onAddClick. onDismiss is wired straight to the close button. Both callbacks
 * default to no-ops, so a caller may pass neither.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.melrivo.driver.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CommentSheet(
    onDismiss: () -> Unit = {},
    onAddClick: (String) -> Unit = {},
) {
    Surface {
        // The text starts empty and is kept across recompositions. It is never cleared after
        // adding, so the text stays in the field until this sheet leaves composition.
        var commentValue by remember { mutableStateOf("") }
        Column(
            Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true },
        ) {
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }

            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = commentValue,
                onValueChange = { commentValue = it },
                singleLine = true,
            )

            // Submits the comment typed so far
            Button(onClick = { onAddClick(commentValue) }) {
                // The button label comes from a string resource, so it follows the app's locale.
                Text(text = stringResource(id = R.string.dr_act_history_comment_add))
            }
        }
    }
}
