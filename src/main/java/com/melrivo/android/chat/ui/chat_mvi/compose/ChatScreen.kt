/*
 * Draws the chat room screen: a Scaffold with a header bar, and a body whose middle section
 * switches between error, loading, empty and message views according to the SealedChatState
 * collected from ChatViewModel.state. User actions such as taps, input focus, typing, sending,
 * retrying and going back flow back through ViewModel methods or ChatIntent actions, and the new
 * state then recomposes the screen. Two pieces of local state tie the parts together:
 * preDefinedVisibility, which input focus toggles, and userInputCoordinates, which layout writes
 * and the tooltip reads. One-off ChatEffect events are handled apart from state, in HandleEffects.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.chat_mvi.ChatViewModel
import com.melrivo.android.chat.ui.chat_mvi.KeyboardVisibilityObserver
import com.melrivo.android.chat.ui.chat_mvi.compose.components.NetworkStateComponent
import com.melrivo.android.chat.ui.chat_mvi.compose.components.PreDefinedMessagesList
import com.melrivo.android.chat.ui.chat_mvi.compose.components.ToolTip
import com.melrivo.android.chat.ui.chat_mvi.compose.screen.EmptyRoomScreen
import com.melrivo.android.chat.ui.chat_mvi.compose.screen.ErrorScreen
import com.melrivo.android.chat.ui.chat_mvi.compose.screen.LoadingScreen
import com.melrivo.driver.utils.extensions.onShown
import com.melrivo.android.chat.ui.chat_mvi.data.ChatEffect
import com.melrivo.android.chat.ui.chat_mvi.data.ChatHeaderUiModel
import com.melrivo.android.chat.ui.chat_mvi.data.ChatIntent
import com.melrivo.android.chat.ui.chat_mvi.data.ErrorType
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.util.extensions.makeCall
import com.melrivo.android.chat.util.formatToChatHeaderDate
import com.melrivo.android.chat.util.sideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import java.util.Date
import kotlinx.coroutines.delay
import org.jivesoftware.smackx.chatstates.ChatState

/**
 * Wraps MassagesContent in MelrivoChatTheme with a Success state that has no predefined messages,
 * a live connection and no room date, and a ChatUser whose fields are all empty strings;
 * viewModel() obtains the ChatViewModel from the current ViewModel store owner.
 */
@Composable
private fun MassagesContentPrev() = MelrivoChatTheme {
    MassagesContent(
        vm = viewModel(),
        chatUser = ChatUser("", "", "", "", "", associatedUserPhone = ""),
        scrollState = rememberLazyListState(),
        chatState = SealedChatState.Success(preDefinedMessages = emptyList(), hasConnection = true, roomCreatedDate = null),
        modifier = Modifier.fillMaxWidth(),
    )
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun ChatScreen(
    viewModel: ChatViewModel,
    chatUser: ChatUser,
) {
    // Starts true and is later set to the inverse of the input's focus, so predefined messages
    // show only while the text field is unfocused.
    var preDefinedVisibility by remember { mutableStateOf(true) }
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    val topAppBarState = rememberTopAppBarState()
    // The nested scroll connection is attached to the Scaffold below, so scrolling in the content
    // reports to topAppBarState, while the pinned behavior keeps the bar in place.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    // Starts at Offset.Zero until the first layout pass. It is rewritten on every layout of
    // UserInput and passed to ToolTip as its anchor.
    var userInputCoordinates by remember { mutableStateOf(Offset.Zero) }

    // Effect handling needs no state, so it is set up before the state is collected.
    HandleEffects(viewModel)

    // Each emission of viewModel.state recomposes ChatScreen through this delegate.
    val state by viewModel.state.collectAsState()

    Scaffold(
        modifier = Modifier.semantics {
            // Lets testTag values below be found as resource ids by UI Automator, outside of
            // Compose test APIs.
            testTagsAsResourceId = true
        }.onShown(true) {
            with(viewModel) {
                // Reports the active chat state through the onShown callback, whose first argument
                // is true.
                sendAction(ChatIntent.SendChatState(ChatState.active))
            }
        }.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ChatHeaderTopBar(
                chatHeaderModel = ChatHeaderUiModel(
                    receiverName = chatUser.getUserHeaderName(),
                    receiverPhone = chatUser.associatedUserPhone,
                    date = getFormattedRoomDate(context, state.roomCreatedDate, configuration),
                    role = chatUser.role,
                ),
                onBackPressed = { viewModel.leaveRoom() },
                onPhonePressed = {
                    context.makeCall(it)
                },
            )
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // pointerInput(Unit) never restarts the gesture block, but the tap handler reads the
            // delegated state at tap time, so it sees the latest value rather than the one from
            // the first composition.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("ChatScreenColumnContainerId")
                    .pointerInput(Unit) {
                        // By adding view tap gesture listener to set the tool tip as shown
                        // when the user taps anywhere with the intent to perform some action.
                        detectTapGestures(onTap = {
                            val tappedState = state
                            if (tappedState is SealedChatState.Success && tappedState.showToolTip) {
                                viewModel.setToolTipAsShown()
                            }
                        })
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // A local copy is needed because a delegated property cannot be smart cast; the
                // is-checks below depend on it.
                val currentState = state
                AnimatedNetworkState(currentState)
                ChatStateContent(viewModel, currentState, chatUser)
                // The predefined list and the typing indicator exist only in Success. Error and
                // Loading show neither.
                if (currentState is SealedChatState.Success) {
                    if (preDefinedVisibility) {
                        PreDefinedMessagesList(
                            modifier = Modifier.fillMaxWidth(),
                            preDefineMessages = currentState.preDefinedMessages,
                            onMessageClicked = { msg ->
                                viewModel.togglePreDefinedMessageSelection(msg)
                            },
                            onSendMessageClicked = { msg ->
                                viewModel.togglePreDefinedMessageSelection(msg)
                                viewModel.sendMessage(context.getString(msg.msgRes))
                            },
                        )
                    }
                    // When the predefined list is hidden, the 4 dp spacer keeps the indicator off
                    // the content above.
                    if (currentState.showTypingIndicator) {
                        if (!preDefinedVisibility) {
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        // Always passes true, because the enclosing if already decides whether the
                        // indicator is shown.
                        TypingIndicator(true, chatUser.chatWith)
                    }
                }
                // Shown in every state but disabled only in Error, so typing stays possible while
                // Loading.
                UserInput(
                    modifier = Modifier.onGloballyPositioned {
                        userInputCoordinates = it.positionInParent()
                    },
                    enabled = currentState !is SealedChatState.Error,
                    onMessageSent = {
                        viewModel.sendMessage(it)
                    },
                    onFocusChanged = { focused ->
                        preDefinedVisibility = !focused
                        if (focused) {
                            // Focusing the input counts as acknowledging the tooltip, just as a
                            // tap anywhere does.
                            viewModel.setToolTipAsShown()
                        }
                    },
                    onTypingChanged = {
                        viewModel.sendAction(
                            ChatIntent.SendChatState(
                                if (it) ChatState.composing else ChatState.paused,
                            ),
                        )
                    },
                )
                // Leaves 16 dp below the input.
                Spacer(modifier = Modifier.height(16.dp))
            }
            (state as? SealedChatState.Success)?.let { state ->
                LaunchedEffect(Unit) {
                    // After 3000 ms this coroutine checks showToolTip on the latest state, not on
                    // the state captured when this effect started. LaunchedEffect(Unit) starts it
                    // once each time this Success branch enters composition and cancels it when
                    // the branch leaves.
                    delay(3000L)
                    if ((viewModel.state.value as? SealedChatState.Success)?.showToolTip == true) {
                        viewModel.setToolTipAsShown()
                    }
                }
                // Placed after the Column inside the Box, so it draws over the chat content,
                // anchored to the input's last measured position.
                ToolTip(
                    text = stringResource(R.string.the_chat_is_online_and_completely_free),
                    show = state.showToolTip,
                    parentCoordinates = userInputCoordinates,
                )
            }
        }
    }
}

/**
 * Slides the offline banner in and out as hasConnection flips. It is visible only when
 * hasConnection is false.
 */
@Composable
private fun AnimatedNetworkState(chatState: SealedChatState) {
    AnimatedVisibility(
        modifier = Modifier.testTag("NoNetworkAnimatedVisibilityId"),
        visible = !chatState.hasConnection,
    ) {
        // Here we check if the current state is an error state, and if the error type
        // is related to NETWORK, if so we don't need to render the NetworkStateComponent
        // because the ErrorScreen will be rendered instead.
        if (chatState is SealedChatState.Error && chatState.errorModel.type == ErrorType.NETWORK) return@AnimatedVisibility

        NetworkStateComponent()
    }
}

@Composable
private fun ColumnScope.ChatStateContent(
    model: ChatViewModel,
    state: SealedChatState,
    user: ChatUser,
) {
    // weight(1f) lets this section take the height left over by the banner, predefined list,
    // typing indicator and input in the parent column.
    Column(
        modifier = Modifier
            .weight(1f)
            .background(MaterialTheme.colorScheme.background)
            .testTag("ChatScreenSurfaceId"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Any SealedChatState subtype other than these three leaves the section empty.
        when (state) {
            is SealedChatState.Error -> ErrorScreen(
                errorModel = state.errorModel,
                onTryAgainClicked = { model.connectToChat(user) },
            )

            is SealedChatState.Loading -> LoadingScreen(modifier = Modifier.weight(1f))

            is SealedChatState.Success -> RenderSuccessState(
                success = state,
                model = model,
                user = user,
            )

            else -> Unit
        }
    }
}

/**
 * Finishes the host activity on ChatEffect.Back and ignores every other effect. If findActivity
 * yields null, the safe call skips finish.
 */
@Composable
private fun HandleEffects(model: ChatViewModel) {
    val context = LocalContext.current
    val activity = context.findActivity()

    model.sideEffect {
        when (it) {
            ChatEffect.Back -> activity?.finish()
            else -> Unit
        }
    }
}

/**
 * Forwards to Messages and wires retry to resendMessage for the failed message.
 */
@Composable
internal fun MassagesContent(
    vm: ChatViewModel,
    chatUser: ChatUser,
    scrollState: LazyListState,
    chatState: SealedChatState.Success,
    modifier: Modifier = Modifier,
) = Messages(
    modifier = modifier,
    chatState = chatState,
    scrollState = scrollState,
    vm = vm,
    chatUser = chatUser,
    onRetryClicked = { message -> vm.resendMessage(message) },
)

/**
 * Chooses between the empty-room view and the message list, keeping the list's scroll position in
 * its own LazyListState for as long as the Success branch stays composed.
 */
@Composable
private fun ColumnScope.RenderSuccessState(
    success: SealedChatState.Success,
    model: ChatViewModel,
    user: ChatUser,
) {
    val state = rememberLazyListState()
    // Flipped by KeyboardVisibilityObserver's callback each time the keyboard shows or hides.
    var keyboardVisible by remember { mutableStateOf(false) }

    KeyboardVisibilityObserver {
        keyboardVisible = it
    }

    // Keyed on keyboardVisible, so it runs once when the branch is composed and again on each
    // keyboard toggle. It scrolls to the index equal to the list's current totalItemsCount, which
    // puts the end of the list in view, for example after the keyboard shrinks the viewport.
    LaunchedEffect(keyboardVisible) {
        if (success.chatMessages.isNotEmpty())
            state.scrollToItem(state.layoutInfo.totalItemsCount)
    }

    // With no messages, EmptyRoomScreen takes the weighted space instead, padded 16 dp on each
    // side.
    if (success.chatMessages.isEmpty()) EmptyRoomScreen(modifier = Modifier
        .weight(1f)
        .padding(horizontal = 16.dp))
    else MassagesContent(
        vm = model,
        chatUser = user,
        scrollState = state,
        chatState = success,
        modifier = Modifier.weight(1f),
    )

}

/**
 * Aligns the animation to the start edge of the full-width row and passes it the first character
 * of chatWith.
 */
@Composable
private fun ColumnScope.TypingIndicator(showTypingIndicator: Boolean, chatWith: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Start),
    ) {
        TypingAnimation(showTypingIndicator, chatWith[0])
    }
}

/**
 * Formats the room's creation date for the header, or the current time when that date is null.
 * Passing the layout direction lets the formatter arrange the text for right-to-left layouts.
 */
private fun getFormattedRoomDate(
    context: Context,
    roomCreatedDate: Date?,
    configuration: Configuration,
) = roomCreatedDate?.formatToChatHeaderDate(context, configuration.layoutDirection)
    ?: Date().formatToChatHeaderDate(context, configuration.layoutDirection)
