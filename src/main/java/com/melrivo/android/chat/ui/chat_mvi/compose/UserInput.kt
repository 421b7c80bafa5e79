/*
 * Builds the chat composer: an outlined text field, at most five lines tall, whose draft text,
 * send-icon tint and typing flag live in remembered Compose state. Each edit updates the text and
 * tint, and each non-empty edit also reports that typing started, once, and reschedules a 2 s
 * coroutine that reports typing stopped. Tapping the send icon hands non-blank text to the caller
 * and resets the draft and tint. Focus changes are passed on as a Boolean, and the previews render
 * each composable inside the app theme.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.android.chat.R
import com.melrivo.android.chat.ui.base.getTextFieldColors
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.base.theme.sendIconFocused
import com.melrivo.android.chat.ui.base.theme.sendIconUnfocused
import com.melrivo.android.chat.ui.base.theme.textHinHintDark
import com.melrivo.android.chat.ui.base.theme.textMsgBlack

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateless send button: the caller supplies the tint and the click action, so UserInput decides
 * when the button looks active and whether a click sends anything.
 */
@Composable
fun TrailingIconSend(sendIconTint: Color, onSendClick: () -> Unit) {
    IconButton(
        onClick = { onSendClick() }
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_send),
            contentDescription = stringResource(id = R.string.send_message_icon),
            tint = sendIconTint
        )
    }
}

/**
 * Shows the button in its unfocused tint with a click that does nothing.
 */
@Preview
@Composable
fun TrailingIconSendPrev() {
    MelrivoChatTheme(

    ) {
        TrailingIconSend(
            sendIconUnfocused,
            onSendClick = {}
        )
    }
}


/**
 * All three callbacks are required. When enabled is false the field is disabled and the send icon
 * is hidden, so a disabled input offers no way to send.
 */
@SuppressLint("ModifierParameter")
@Composable
fun UserInput(
    modifier: Modifier = Modifier,
    enabled : Boolean = true,
    onMessageSent: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onTypingChanged: (Boolean) -> Unit,
) {
    // Scope tied to this composition; its children are the pending typing-stop jobs, cancelled on
    // each non-empty edit and when UserInput leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Attached to the field through the modifier chain below so focus can be targeted at this
    // field.
    val parentFocusRequester = remember { FocusRequester() }

    // The draft survives recomposition but is lost if UserInput leaves the composition, since it
    // is held with remember rather than rememberSaveable.
    var text by remember { mutableStateOf("") }
    // Tint follows blankness, not focus: whitespace-only text keeps the unfocused colour, e.g. "
    // " stays unfocused while " a" switches to focused.
    var sendIconTint by remember { mutableStateOf(sendIconUnfocused) }

    // pending indicator
    var isTyping by remember { mutableStateOf(false) }

    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            sendIconTint = if(it.isBlank()) sendIconUnfocused else sendIconFocused
            if (it.isNotEmpty()) {
                // Cancels every coroutine launched in this scope, so only the reset queued by the
                // latest keystroke can clear the flag.
                coroutineScope.coroutineContext.cancelChildren()
                // if user is typing and wasn't typing.
                if (!isTyping) {
                    // The flag is set before the callback, so a burst of edits reports true only
                    // once until the delayed reset clears it.
                    isTyping = true
                    onTypingChanged(true)
                }
                // user finished typing
                coroutineScope.launch {
                    // Each non-empty change replaces the queued reset with its own 2000 ms one, so
                    // typing is reported stopped 2 s after the last keystroke.
                    delay(2000)
                    // An edit that empties the field, such as deleting the last character, does
                    // not cancel this job, so stop is still reported 2 s after the last non-empty
                    // edit.
                    onTypingChanged(false)
                    isTyping = false
                }
            }

        },
        // the caller's modifier is applied after the built-in ones
        modifier = Modifier
            .testTag("UserInputContainerId")
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .focusRequester(parentFocusRequester)
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .then(modifier),
            shape = RoundedCornerShape(8.dp),
            maxLines = 5,
            colors = getTextFieldColors(),
            placeholder = {
                Text(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    text = stringResource(id = R.string.type_a_message),
                    style = TextStyle(color = textHinHintDark),
                )
            },
            trailingIcon = {
                if (enabled) TrailingIconSend(sendIconTint = sendIconTint,
                    onSendClick = {
                        if (text.isNotBlank()) {
                            // Reads the current state at click time, so the caller receives
                            // exactly the shown text, surrounding spaces included.
                            onMessageSent(text)
                            // Clearing here bypasses onValueChange, so no typing event fires now;
                            // a pending stop job still reports false when its delay ends.
                            text = ""
                            sendIconTint = sendIconUnfocused
                        }
                    }
                )
            },
            textStyle = textMsgBlack,
            enabled = enabled,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.None
            ),
            keyboardActions = KeyboardActions.Default
        )
}

/**
 * Preview of the enabled input with every callback as a no-op.
 */
@Preview
@Composable
fun UserInputPrev() {
    MelrivoChatTheme(

    ) {
        UserInput(onMessageSent = {}, onFocusChanged = {}, onTypingChanged = {})
    }
}
