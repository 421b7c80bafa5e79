/*
 * Reacts to a chat-availability flag. True starts the connection to the chat server, while false
 * marks chat as disabled with no connect attempt.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.data.enums.ChatStatus

import kotlinx.coroutines.flow.FlowCollector

class ChatConnectionCollector(
    private val viewModel: ActiveTripViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.connectToChatServer()
        } else {
            viewModel.updateChatStatus(ChatStatus.CHAT_DESABLED)
        }
    }
}
