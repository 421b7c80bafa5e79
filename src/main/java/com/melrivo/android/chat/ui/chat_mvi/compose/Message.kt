/*
 * Renders the chat message list in Jetpack Compose. Messages lays out a LazyColumn of MessageView
 * rows from a SealedChatState.Success, puts a typing indicator after the last row, and scrolls
 * toward the bottom when the message count or typing flag changes. Each MessageView stacks an
 * optional timestamp header, then a row holding an avatar or placeholder, the bubble-and-status
 * column and, for incoming messages, a trailing gap. It then reports incoming messages as read
 * once the lifecycle is resumed. The isMine flag drives alignment, colors and spacing throughout,
 * and failed status rows hand the message back through the retry callback.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.withResumed

import com.melrivo.android.chat.R
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.base.CreateCharAvatar
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.base.theme.MelrivoTheme
import com.melrivo.android.chat.ui.base.theme.gray500
import com.melrivo.android.chat.ui.base.theme.grayE5
import com.melrivo.android.chat.ui.base.theme.subTitleGray
import com.melrivo.android.chat.ui.base.theme.textMsgBlack
import com.melrivo.android.chat.ui.base.theme.textMsgWhite
import com.melrivo.android.chat.ui.chat_mvi.ChatViewModel
import com.melrivo.android.chat.ui.chat_mvi.compose.previewSampleModel.ChatUserMessageProvider
import com.melrivo.android.chat.ui.chat_mvi.data.ChatMessageUiModel
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.util.TimeInMilliSec
import com.melrivo.android.chat.util.Util
import com.melrivo.android.chat.util.ChatBubbleShape as chatBubbleShape

import kotlinx.coroutines.delay

/**
 * Delay between refreshes of the relative timestamp in AsyncMessageDateTime.
 */
const val ONE_MINUTES_IN_MILLIS = 60000L
/**
 * Avatar edge length in dp; it also feeds the placeholder width and the trailing gap of incoming
 * rows.
 */
const val AVATAR_SIZE = 40
const val THREE_MINUTES = 180000
/**
 * Fraction used twice: as the fillMaxWidth share of the own-message placeholder, and as the share
 * of screen width reserved beside incoming messages.
 */
const val SPACE_PERCENTAGE = 0.3f


/**
 * Shows a centered timestamp for a message and recomputes its text about once a minute while it
 * stays composed.
 */
@Composable
fun AsyncMessageDateTime(timeInMillis: Long) {
    val context = LocalContext.current
    // rememberSaveable keeps the toggle across configuration changes. Its value is never
    // displayed; it only drives recomposition.
    var showFormattedTime by rememberSaveable { mutableStateOf(false) }
    // launch an effect to change the state in case the composable still in the screen
    // without this, the displayed time would never be refreshed since the state value stays the same
    LaunchedEffect(showFormattedTime) {
        // Each toggle changes the effect key, so this effect is cancelled and relaunched, which
        // makes a one-minute loop. Reading the state as a key also recomposes this function, so
        // the Text below recalculates its label.
        delay(ONE_MINUTES_IN_MILLIS)
        showFormattedTime = !showFormattedTime
    }
    Row(
        modifier = Modifier
            .testTag("MessageDateTimeContainerId")
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The label is derived from the current time on each recomposition, so a fixed timestamp
        // can read differently after each one-minute refresh.
        Text(
            text = with(Util) { context.getProperMessageTimeFormat(
                TimeInMilliSec(timeInMillis),
            ) },
            modifier = Modifier
                .padding(horizontal = MelrivoTheme.sizing.xxs)
                .testTag("MessageDateTimeTextId"),
            style = subTitleGray.copy(
                color = MaterialTheme.colorScheme.onBackground,
            ),
        )
    }
}

@Composable
fun AuthorAndTextMessage(msg: ChatUserMessage, modifier: Modifier = Modifier) {
    // Aligns the bubble to the end for the user's own messages and to the start for others.
    Column(
        modifier = modifier
            .testTag("MessageViewAuthorAndTextMessageId"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (msg.isMine) {
            Alignment.End
        } else {
            Alignment.Start
        },
    ) {
        ChatItemBubble(message = msg)
    }
}

/**
 * Fills the slot where an avatar would sit, so bubbles in a run line up even when no avatar is
 * drawn.
 */
@Composable
private fun BlankSpaceAvatar(isUserMe: Boolean) {
    Spacer(
        modifier = if (!isUserMe) {
            // 40 + 4 + 8 = 52dp, the avatar size plus the start and end padding applied to
            // CreateCharAvatar in MessageView.
            Modifier
                .width(AVATAR_SIZE.dp + 4.dp + 8.dp)
                .testTag("MessageViewAvatarPlacerHolderId")
        } else {
            // For own messages this takes 30% of the available width, leaving a left margin before
            // the right-aligned bubble.
            Modifier.fillMaxWidth(SPACE_PERCENTAGE)
        },
    )
}

/**
 * Draws the message inside a bubble-shaped Surface, colored by whether the message is the user's
 * own.
 */
@Composable
fun ChatItemBubble(message: ChatUserMessage) {
    // Defaults are the own-message colors. Incoming messages override both values below, so
    // primary/onPrimary is used only when isMine is true.
    var backgroundBubbleColor = MaterialTheme.colorScheme.primary
    var textColorStyle = textMsgWhite.copy(color = MaterialTheme.colorScheme.onPrimary)
    // copy keeps the typography of textMsgBlack and swaps only the color for the theme's
    // onSecondary.
    if (!message.isMine) {
        backgroundBubbleColor = MaterialTheme.colorScheme.secondary
        textColorStyle = textMsgBlack.copy(color = MaterialTheme.colorScheme.onSecondary)
    }
    Column(
        modifier = Modifier.testTag("ChatItemBubbleColumnId"), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        Surface(
            modifier = Modifier.testTag("ChatItemBubbleSurfaceId"),
            shape = chatBubbleShape,
            color = backgroundBubbleColor,
        ) {
            ClickableMessage(message = message, textStyle = textColorStyle)
        }
    }
}

/**
 * Renders the message content as a plain AnnotatedString with no spans, padded inside the bubble.
 * The caller picks the text style.
 */
@Composable
fun ClickableMessage(message: ChatUserMessage, textStyle: TextStyle = textMsgWhite) {
    ClickableText(
        text = AnnotatedString(message.content),
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("ClickableMessageId"),
        style = textStyle,
        onClick = {},
    )
}

/**
 * Takes the parent RowScope explicitly, because weight is only available inside a Row.
 */
@Composable
private fun MessageBody(
    scope: RowScope,
    message: ChatUserMessage,
    messagePadding: Dp,
    isFirstMessageByAuthor: Boolean,
    shouldDisplayStatus: Boolean,
    onRetryClick: (ChatUserMessage) -> Unit,
) {
    with(scope) {
        // weight(1f) makes this column take whatever width the avatar slot and the trailing spacer
        // leave in the row.
        Column(
            modifier = Modifier
                .testTag("MessageViewColumnContainerId")
                .padding(end = messagePadding)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = if (message.isMine) {
                Alignment.End
            } else {
                Alignment.Start
            },
        ) {
            AuthorAndTextMessage(msg = message)
            RenderMessageStatus(
                msg = message,
                shouldDisplayStatus = shouldDisplayStatus,
                onRetryClicked = onRetryClick,
            )
            // The first message of an author's run gets 8dp below it and other messages get 4dp.
            Spacer(modifier = Modifier.height(if (isFirstMessageByAuthor) 8.dp else 4.dp))
        }
    }
}

/**
 * Shows a status label followed by an icon. The caller decides alignment, color and drawable.
 */
@Composable
fun MessageStatus(
    modifier: Modifier = Modifier,
    status: String,
    contentColor: Color = gray500,
    statusDrawable: Int = R.drawable.ic_chat_status,
    arrangement: Arrangement.Horizontal,
) {
    Row(
        modifier = modifier.testTag("MessageStatusId"),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = status,
            modifier = Modifier
                .padding(horizontal = MelrivoTheme.sizing.xxs)
                .testTag("MessageStatusTextId"),
            style = subTitleGray.copy(color = contentColor),
        )
        // The content description comes from a fixed string resource, whatever the status.
        Image(
            painter = painterResource(statusDrawable),
            contentDescription = stringResource(id = R.string.message_status_content_description),
            modifier = Modifier.testTag("MessageStatusImageId"),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Composes one chat row and reports incoming messages as read. It depends on the per-message flags
 * precomputed in ChatMessageUiModel.
 */
@Composable
fun MessageView(
    chatMessage: ChatMessageUiModel,
    chatUser: ChatUser,
    onRetryClick: (ChatUserMessage) -> Unit,
    onReadMessage: (String) -> Unit,
) {
    val msg = chatMessage.msg
    val isMessageMine = msg.isMine
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val messageViewArrangement = getMessageViewArrangement(isMessageMine)
    // Reset to 8dp on every composition. The Row body below can set it to 0dp before MessageBody
    // reads it, which works because Row runs its content inline in order.
    var messagePadding: Dp = 8.dp
    val lifecycleOwnerMessage = LocalLifecycleOwner.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("MessageViewContainerId"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header appears only when the model asks for it and the message has a creation time;
        // a null time skips it.
        if (chatMessage.shouldDisplayMessageTime) {
            msg.createdDateInMillis?.let { createdDateInMillis ->
                AsyncMessageDateTime(timeInMillis = createdDateInMillis)
            }
        }
        // Adds 8dp above the row that ends an author's run.
        if (chatMessage.isLastMessageByAuthor) {
            Spacer(modifier = Modifier.height(8.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("MessageViewRowId"),
            horizontalArrangement = messageViewArrangement,
            verticalAlignment = Alignment.Top,
        ) {
            // All three conditions must hold: first in the run, authorImage non-null, and not the
            // user's own. Anything else falls through to the blank placeholder.
            if (chatMessage.isFirstMessageByAuthor && msg.authorImage != null && !isMessageMine) {
                // With an avatar present, the body's end padding drops from 8dp to 0dp.
                messagePadding = 0.dp
                // The avatar draws the first character of chatUser.chatWith, not authorImage;
                // authorImage only gates whether the avatar appears.
                CreateCharAvatar(
                    modifier = Modifier
                        .testTag("MessageViewAvatarId")
                        .testTag("MessageViewRowId")
                        .padding(
                            start = 8.dp, top = 0.dp, end = 4.dp, bottom = 0.dp,
                        )
                        .size(AVATAR_SIZE.dp),
                    char = chatUser.chatWith[0],
                )
            } else {
                BlankSpaceAvatar(isUserMe = isMessageMine)
            }
            MessageBody(
                scope = this,
                message = msg,
                messagePadding = messagePadding,
                isFirstMessageByAuthor = chatMessage.isFirstMessageByAuthor,
                shouldDisplayStatus = chatMessage.shouldDisplayStatus,
                onRetryClick = onRetryClick,
            )
            // Reserves space on the right of incoming messages. Example: a 360dp-wide screen gives
            // 360 × 0.3 − 40 = 68dp.
            if (!isMessageMine) {
                Spacer(modifier = Modifier.width((screenWidth * SPACE_PERCENTAGE - AVATAR_SIZE).dp))
            }
        }
    }
    // Keyed on the message id and lifecycle owner, so a read is reported at most once per message
    // while it stays composed. A message that first appears while the screen is not resumed is
    // reported once the screen resumes.
    LaunchedEffect(msg.messageId, lifecycleOwnerMessage) {
        // Only incoming messages are reported as read.
        if (!isMessageMine) {
            lifecycleOwnerMessage.lifecycle.withResumed {
                // The effect is keyed on messageId, but the callback receives stanzaElementId.
                onReadMessage(msg.stanzaElementId)
            }
        }
    }
}

/**
 * Preview showing one sample as both an own and an incoming bubble, plus a status row in each
 * alignment.
 */
@Composable
fun ChatItemBubblePrev(
    @PreviewParameter(ChatUserMessageProvider::class) chatUserMessage: ChatUserMessage,
) {
    MelrivoChatTheme {
        val msg = chatUserMessage
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        ) {
            ChatItemBubble(message = msg)
            // copy(isMine = false) yields the incoming variant of the same sample, for
            // side-by-side comparison.
            ChatItemBubble(message = msg.copy(isMine = false))
            MessageStatus(status = "sending...", arrangement = Arrangement.End)
            MessageStatus(status = "sending...", arrangement = Arrangement.Start)
        }
    }
}

/**
 * Preview of the bare message text with the dark message style.
 */
@Composable
fun ClickableMessagePrev(
    @PreviewParameter(ChatUserMessageProvider::class) chatUserMessage: ChatUserMessage,
) {
    MelrivoChatTheme {
        ClickableMessage(message = chatUserMessage, textStyle = textMsgBlack)
    }
}

/**
 * Hosts the message list and keeps it scrolled to the end as messages arrive or the typing state
 * changes. The caller owns scrollState.
 */
@Composable
fun Messages(
    vm: ChatViewModel,
    chatState: SealedChatState.Success,
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
    onRetryClicked: (ChatUserMessage) -> Unit,
    chatUser: ChatUser,
) {
    Box(
        modifier = modifier.testTag("MessagesContainerBoxId"),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("MessagesLazyColumnId"),
            state = scrollState,
            verticalArrangement = Arrangement.Bottom,
        ) {
            // The index is passed along so that each row's read callback is built from its own
            // position, via MessagesMarkerLambda.
            itemsIndexed(chatState.chatMessages) { index, chatMessage ->
                MessageView(
                    chatMessage = chatMessage,
                    chatUser = chatUser,
                    onRetryClick = onRetryClicked,
                    onReadMessage = MessagesMarkerLambda(index, chatState, vm),
                )
                // the typing indicator is shown below the last message
                if (index == chatState.chatMessages.lastIndex) {
                    // Comparing with true shows the indicator only for an explicit true. With an
                    // empty list there is no last item, so no indicator is composed.
                    TypingAnimation(
                        isTyping = chatState.showTypingIndicator == true,
                        char = chatUser.chatWith[0],
                    )
                }
            }
        }
        // Keyed on lastIndex, so this runs again whenever the number of messages changes, e.g.
        // when a fifth message moves it from 3 to 4.
        LaunchedEffect(chatState.chatMessages.lastIndex) {
            if (chatState.chatMessages.isNotEmpty()) {
                // The target index equals the total item count, one past the last index, which
                // asks for the very end of the list.
                scrollState.animateScrollToItem(scrollState.layoutInfo.totalItemsCount)
            }
        }
        // Jumps without animation, so the list reaches the end right when the indicator appears or
        // disappears below the last message.
        LaunchedEffect(chatState.showTypingIndicator) {
            scrollState.scrollToItem(scrollState.layoutInfo.totalItemsCount)
        }
    }
}

@Composable
fun MessagesListPre() {
    val scrollState = rememberLazyListState()
    MelrivoChatTheme {
        // Preview with an empty message list, so no rows, no indicator and no avatar character are
        // rendered.
        Messages(
            vm = viewModel(),
            chatState = SealedChatState.Success(emptyList(), mutableListOf(), false, false, true, null),
            scrollState = scrollState,
            onRetryClicked = {},
            chatUser = ChatUser(
                userId = "",
                chatWith = "",
                userPassword = "",
                roomId = "",
                roomPassword = "",
                associatedUserPhone = "",
            ),
        )
    }
}

/**
 * Shows a message's status below its bubble when the model flags it, and turns a failed status
 * into a retry control.
 */
@Composable
fun RenderMessageStatus(
    msg: ChatUserMessage,
    shouldDisplayStatus: Boolean,
    onRetryClicked: (ChatUserMessage) -> Unit,
) {
    if (shouldDisplayStatus) {
        val isFailedStatus = msg.messageState == ChatMessage.MessageViewState.FAILED
        // Every shown status row is clickable, but the callback runs only when the state is
        // FAILED.
        val modifier = Modifier.clickable { if (isFailedStatus) onRetryClicked(msg) }
        // Both the label and the icon come from properties of the message's state, and a failure
        // is also tinted red.
        MessageStatus(
            modifier = modifier,
            status = stringResource(id = msg.messageState.statusStringRes),
            contentColor = if (isFailedStatus) Color.Red else gray500,
            statusDrawable = msg.messageState.iconRes,
            arrangement = Arrangement.End,
        )
    }
}

/**
 * Shows the other party's avatar next to a gray rounded placeholder while isTyping is true,
 * cross-fading in and out.
 */
@Composable
fun TypingAnimation(isTyping: Boolean, char: Char) {
    // Crossfade animates between the visible row and nothing whenever isTyping flips.
    Crossfade(
        targetState = isTyping,
        modifier = Modifier,
        label = "",
    ) { effect ->
        if (effect) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CreateCharAvatar(
                    modifier = Modifier
                        .testTag("TypingAnimationAvatarId")
                        .padding(
                            start = 8.dp, top = 0.dp, end = 4.dp, bottom = 0.dp,
                        )
                        .size(AVATAR_SIZE.dp),
                    char = char,
                )
                Surface(
                    modifier = Modifier
                        .size(width = 60.dp, height = 32.dp)
                        .testTag("TypingAnimationSurfaceId"),
                    shape = RoundedCornerShape(16.dp),
                    color = grayE5,
                ) { }
            }
        }
    }
}

/**
 * Own messages are pushed to the end of the row and others start at the beginning.
 */
private fun getMessageViewArrangement(isUserMe: Boolean) = if (isUserMe) Arrangement.End else Arrangement.Start
