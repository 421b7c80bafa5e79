/*
 * Draws the chat screen's top bar: a shadowed Surface holds a Material3 TopAppBar whose title slot
 * shows the receiver's avatar letter, name and date, whose navigation slot is a back arrow and
 * whose actions slot is a call button. ChatHeaderTopBar takes one ChatHeaderUiModel and two
 * callbacks and passes them down to the slot composables. No state is kept here; the model is only
 * read on each recomposition. Every element carries a test tag so UI tests can find it. A Context
 * extension also walks wrapper contexts to reach the hosting Activity.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R
import com.melrivo.android.chat.ui.base.CreateCharAvatar
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.base.theme.MelrivoTheme
import com.melrivo.android.chat.ui.base.theme.grayE5
import com.melrivo.android.chat.ui.base.theme.isBlackTheme
import com.melrivo.android.chat.ui.base.theme.lightPrimaryPurple
import com.melrivo.android.chat.ui.base.theme.subTitleGray
import com.melrivo.android.chat.ui.base.theme.textTitleBlack
import com.melrivo.android.chat.ui.chat_mvi.data.ChatHeaderUiModel

/**
 * Fills the TopAppBar actions slot with a call button, or with nothing when there is no usable
 * phone number.
 */
@Composable
fun ActionsComponent(
    chatHeaderModel: ChatHeaderUiModel,
    onPhonePressed: (String) -> Unit
) {
    // A null or blank receiverPhone emits no composable, so the actions slot stays empty; for
    // example "   " shows no icon, while "123" shows it and a tap calls onPhonePressed("123").
    chatHeaderModel.receiverPhone?.let { phoneNumber ->
        if (phoneNumber.isNotBlank()) {
            IconButton(
                onClick = { onPhonePressed.invoke(phoneNumber) }
            ) {
                Icon(
                    modifier = Modifier.testTag("ActionsIconId"),
                    painter = painterResource(id = R.drawable.ic_baseline_call_24),
                    contentDescription = "icon call",
                    tint = MelrivoTheme.colors.iconColor
                )
            }
        }
    }
}

/**
 * Navigation icon that forwards taps to onBackPressed without any handling of its own.
 */
@Composable
fun BackIconButton(
    onBackPressed: () -> Unit
) {
    // End padding keeps the back arrow from touching the avatar in the title slot.
    IconButton(
        modifier = Modifier
            .padding(end = MelrivoTheme.sizing.xs),
        onClick = { onBackPressed() }
    ) {
        Icon(
            modifier = Modifier.testTag("BackIconId"),
            imageVector = Icons.Default.ArrowBackIos,
            contentDescription = "icon back",
            tint = MelrivoTheme.colors.iconColor
        )
    }
}

/**
 * The opt-in is required because this code calls TopAppBar and TopAppBarDefaults, which Material3
 * marks as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatHeaderTopBar(
    chatHeaderModel: ChatHeaderUiModel,
    modifier: Modifier = Modifier.fillMaxWidth(),
    onBackPressed: () -> Unit,
    onPhonePressed: (String) -> Unit
) {
    // fillMaxWidth is applied again on top of the caller's modifier, so the bar spans the full
    // width even when a caller passes a modifier without it; the 4.dp shadow sets the bar apart
    // from the messages below.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .testTag("ChatHeaderSurfaceId"),
        shadowElevation = 4.dp
    ) {

        Box(
            modifier = Modifier.testTag("ChatHeaderBoxId"),
            contentAlignment = Alignment.TopStart
        ) {
            // Container and title colours follow the theme's surface and onSurface, so the bar
            // matches the Surface drawn around it.
            TopAppBar(
                modifier = Modifier.testTag("ChatHeaderTopAppBarId"),
                title = { ChatInfoComponent(chatHeaderModel = chatHeaderModel) },
                navigationIcon = { BackIconButton(onBackPressed = onBackPressed) },
                actions = { ActionsComponent(chatHeaderModel = chatHeaderModel, onPhonePressed = onPhonePressed) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface
                )
            )
        }
    }
}

/**
 * Shows the bar with an empty model and no-op callbacks, wrapped in the app theme so that
 * MelrivoTheme and MaterialTheme values resolve.
 */
@Preview
@Composable
fun ChatHeaderUiModelPreview() {
    MelrivoChatTheme {
        ChatHeaderTopBar(
            chatHeaderModel = ChatHeaderUiModel.empty(),
            onBackPressed = {},
            onPhonePressed = {}
        )
    }
}

/**
 * Title content: avatar on the left, then name and date stacked vertically.
 */
@Composable
fun ChatInfoComponent(
    chatHeaderModel: ChatHeaderUiModel
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar uses the first character of receiverName, so this composable needs a
        // non-empty name; when role.isBlackTheme() is true it draws a black letter on grayE5,
        // otherwise a white letter on lightPrimaryPurple.
        CreateCharAvatar(
            modifier = Modifier
                .size(40.dp)
                .testTag("ChatInfoAvatarId"),
            char = chatHeaderModel.receiverName[0],
            backGroundColor = if (chatHeaderModel.role.isBlackTheme()) grayE5 else lightPrimaryPurple,
            contentColor = if (chatHeaderModel.role.isBlackTheme()) Color.Black else Color.White
        )
        Column(
            modifier = Modifier
                .padding(MelrivoTheme.sizing.xs)
                .testTag("ChatInfoColumnId"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The shared title style is copied with its colour replaced by onSurface, so the name
            // follows the active colour scheme.
            Text(
                modifier = Modifier.testTag("ChatInfoUserNameId"),
                text = chatHeaderModel.receiverName,
                style = textTitleBlack.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold
                )
            )
            // date is shown as given; no formatting happens here.
            Text(
                modifier = Modifier.testTag("ChatInfoCreationDateId"),
                text = chatHeaderModel.date,
                style = subTitleGray.copy(
                    color = MaterialTheme.colorScheme.onSurface
                )
            )
        }
    }
}

/** Unwraps nested [ContextWrapper]s until an [Activity] is found, or returns null. */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
