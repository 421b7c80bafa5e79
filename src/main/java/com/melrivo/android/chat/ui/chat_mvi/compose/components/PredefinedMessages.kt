/*
 * Shows canned chat replies as a right-aligned vertical list of clickable bubbles. Each bubble's
 * look comes from its PreDefineMessage's isSelected flag, and no composable here holds state, so
 * the selection changes only when the caller passes a new list with updated flags. Tapping a
 * bubble hands that message to onMessageClicked. A selected bubble also shows a round send button
 * beside it, which hands the same message to onSendMessageClicked. The preview renders three
 * sample messages with one selected.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R
import com.melrivo.android.chat.ui.base.theme.textMsgBlack

/**
 * Draws one bubble plus an optional send button; both callbacks receive this item's own message,
 * so a shared handler can tell the rows apart.
 */
@Composable
fun PreDefinedMessageItem(
    preDefinedMessage: PreDefineMessage,
    isSelected: Boolean,
    onMessageClicked: (PreDefineMessage) -> Unit,
    onSendMessageClicked: (PreDefineMessage) -> Unit,
) {
    // A selected bubble is filled with the theme's tertiary color; an unselected one is plain
    // white.
    val containerColor = if (isSelected)
       MaterialTheme.colorScheme.tertiary
    else
        Color.White
    // When selected, the border takes the same tertiary as the fill so the thin outline blends in;
    // otherwise it is gray.
    val borderColor = if (isSelected)
        MaterialTheme.colorScheme.tertiary
    else
        Color.Gray
    Row(
        modifier = Modifier
            .padding(end = 4.dp)
            .testTag("predefinedMessageItemContainerId"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The radii run topStart, topEnd, bottomEnd, bottomStart, so only the bottom-end corner is
        // sharp (2dp), giving a speech-bubble tail.
        Card(
            onClick = { onMessageClicked(preDefinedMessage) },
            modifier = Modifier
                .padding(end = 4.dp)
                .testTag("predefinedMessagesItemCardId"),
            shape = RoundedCornerShape(16.dp, 16.dp, 2.dp, 16.dp),
            colors = CardDefaults.cardColors(
                containerColor = containerColor
            ),
            border = BorderStroke(
                width = 0.2.dp,
                color = borderColor
            )

        ) {
            // msgRes is a string resource id resolved during composition, so the text follows the
            // device locale.
            Text(
                text = stringResource(id = preDefinedMessage.msgRes),
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .testTag("predefinedMessagesItemTextId"),
                style = textMsgBlack
            )
        }

        // The send button exists only while isSelected is true; flipping the flag animates it in
        // or out with default transitions.
        AnimatedVisibility(visible = isSelected ) {
            Surface(
                onClick = { onSendMessageClicked(preDefinedMessage) },
                modifier = Modifier.wrapContentSize(),
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primary,
            ) {
                Icon(
                    modifier = Modifier.padding(8.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.send_msg),
                    contentDescription = "back messages",
                )
            }
        }
    }

}
/**
 * Has no selection logic of its own, so the highlight follows whatever isSelected values arrive in
 * preDefineMessages.
 */
@Composable
fun PreDefinedMessagesList(
    modifier: Modifier = Modifier,
    preDefineMessages: List<PreDefineMessage>,
    onMessageClicked: (PreDefineMessage) -> Unit,
    onSendMessageClicked: (PreDefineMessage) -> Unit,
){
    // End alignment pushes each row, which is only as wide as its content, to the right edge.
    LazyColumn(
        modifier =
            modifier
                .testTag("predefinedMessagesLazyColumnId"),
        horizontalAlignment = Alignment.End
    ) {
        // One row per list element, in list order; an empty list draws nothing.
        items(preDefineMessages) { prdMessage ->
            PreDefinedMessageItem(
                preDefinedMessage = prdMessage,
                isSelected = prdMessage.isSelected,
                onMessageClicked = onMessageClicked,
                onSendMessageClicked = onSendMessageClicked
            )
        }
    }
}
@Composable
@Preview
fun StringListPreview(){
    // The middle sample is selected, so the preview shows both bubble styles and the send button;
    // its callbacks do nothing.
    PreDefinedMessagesList(
        preDefineMessages = listOf(
             PreDefineMessage(R.string.I_arrived, false),
            PreDefineMessage(R.string.back_online, true),
            PreDefineMessage(R.string.dial_up, false)
        ),
        onMessageClicked = {} ,
        onSendMessageClicked = {}
    )
}
