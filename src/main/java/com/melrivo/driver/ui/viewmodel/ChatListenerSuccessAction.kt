/*
 * Enables pre-chat notifications on the view model's chat client with the stored FCM token and the
 * active trip's id. When the active trip state has no trip or id, it uses the message queue's
 * tripId instead.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.android.chat.MelrivoChat
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.extensions.enablePreChatNotifications

class ChatListenerSuccessAction(
    private val viewModel: ActiveTripViewModel
) {
    suspend operator fun invoke() {
        val melrivoChat: MelrivoChat = viewModel.melrivoChat
        val fcmToken: String = viewModel.appPreferenceProvider.fcmToken
        val tripId = with(viewModel) {
            ((activeTrip.value as StatusContract.ActiveTripState).data
                ?.trip?.id) ?: locationSerMessageQueue.tripId
        }
        melrivoChat.enablePreChatNotifications(fcmToken, tripId)
    }
}
