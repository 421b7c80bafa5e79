package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.content.Context
import androidx.compose.runtime.State
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.model.CancelTripReasonsModel
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import kotlinx.coroutines.delay

// Navigation data counts as missing only when every value still holds its empty default.
internal fun isNavigationDataAvailable(
    currentImageId: State<Int?>,
    currentStepName: State<String?>,
    timeToCurrentStepSeconds: State<String?>,
    timeToFinalStepSeconds: State<String?>,
    distanceToFinalStepSeconds: State<String?>,
): Boolean {
    // A null time or distance string also differs from its default, so it alone makes this true.
    val hasData =
        currentImageId.value != null || timeToCurrentStepSeconds.value != "0 sec" || timeToFinalStepSeconds.value != "0 sec" || distanceToFinalStepSeconds.value != "0 km" || !currentStepName.value.isNullOrBlank()
    return hasData
}

suspend fun handleChatStatus(
    viewModel: ActiveTripViewModel,
    context: Context,
    chatStatus: ChatStatus,
    tripState: String?,
) {
    when (chatStatus) {
        ChatStatus.CHAT_CONNECTING -> {
            delay(500)
            val response = viewModel.createRoomChat()
            // A null room leaves the chat in CHAT_CONNECTION_FAILED; nothing here retries.
            if (response == null) {
                viewModel.updateChatStatus(ChatStatus.CHAT_CONNECTION_FAILED)
            } else {
                startTheChatConversation(context, response, viewModel)
                delay(500)
                // Success is reported only after the conversation has been started.
                viewModel.updateChatStatus(ChatStatus.CHAT_CONNECTION_SUCCESS)
            }
        }

        ChatStatus.CHAT_CONNECTION_SUCCESS -> {
            // Once the trip state is "STARTED", a successful connection is reset to
            // CHAT_NOT_CONNECTED.
            if (tripState == "STARTED") viewModel.updateChatStatus(ChatStatus.CHAT_NOT_CONNECTED)
        }

        else -> Unit
    }
}


fun handleCallTripCancelAPI(
    isSubscriber: Boolean,
    type: String,
    country: String,
    viewModel: ActiveTripViewModel,
) {
    // Subscribers are sent as the "B2B" audience, everyone else as "B2C".
    val details = CancelTripReasonsModel.CancelTripReasonsDetails(
        category = if (isSubscriber) "B2B" else "B2C",
        type = type,
        entity = "YA_GO_DRIVER",
        country = country
    )
    viewModel.getCancelTripReasons(details)
}


internal fun getSwipeTitle(isMainBottomSheetExpanded: Boolean): Int {
    val title = if (isMainBottomSheetExpanded) R.string.swipe_down else R.string.swipe_up
    return title
}
