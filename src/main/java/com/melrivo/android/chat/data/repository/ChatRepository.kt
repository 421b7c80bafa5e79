package com.melrivo.android.chat.data.repository

import androidx.compose.runtime.mutableStateListOf
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.data.model.CashedMessageState
import com.melrivo.android.chat.data.prefs_datastore.DataStoreHelper
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage

/**
 * ChatRepository is responsible for
 * storing chat messages in a MutableStateList.
 * */

class ChatRepository(
    private val prefs: DataStoreHelper,
) {

    private val _messages = mutableStateListOf<ChatUserMessage>()
    /**
     * Read-only view over the same state list, so readers see every later change to it.
     */
    val messages: List<ChatUserMessage> = _messages
    private val _pendingMessages = mutableSetOf<ChatUserMessage>()
    /**
     * Exposes the same mutable set, so changes made by callers alter the pending messages
     * directly.
     */
    val pendingMessages: MutableSet<ChatUserMessage> = _pendingMessages


    fun addMessage(message: ChatUserMessage) {
        _messages.add(message)
    }

    // we check if this message is already in the list , then delete it
    // before adding it again at the end
    fun addToStaticList(message: ChatUserMessage) {
        var index = -1
        // Scans from the end and removes only the last entry with this messageId; earlier
        // duplicates stay.
        for (i in messages.indices.reversed()) {
            if (messages[i].messageId == message.messageId) {
                index = i
                break
            }
        }
        if (index >= 0) _messages.removeAt(index)
        _messages.add(message)
    }

    // keeps the message in the pending set so it can be appended later
    fun cashFailedMessage(message: ChatUserMessage) {
        _pendingMessages.add(message)
    }

    fun clearAll() {
        this.clearMessages()
        this.clearPendingMessages()
    }

    fun clearMessages() {
        _messages.clear()
    }

    fun clearPendingMessages() {
        _pendingMessages.clear()
    }

    /**
     * appends the pending messages that are not already in the list.
     * @see addToStaticList()
     */
    fun appendPendingMessages() {
        // Matches by equals rather than messageId, and keeps the pending set intact, so repeated
        // calls skip entries already present.
        _messages.addAll((_pendingMessages.filter {
            !this.messages.contains(
                it
            )
        }))
    }


    fun removeCashedFailedMessage(chatUserMessage: ChatUserMessage) {
        // Removes only the first equal entry from the list.
        _messages.remove(chatUserMessage)
        _pendingMessages.remove(chatUserMessage)
    }


    suspend fun setLastMessageTime(time: Long) = prefs.saveTimeOfLastSent(time)

    /**
     * caches the state of the last message with its id.
     */
    suspend fun cacheLastMessageState(
        msgState: ChatMessage.MessageViewState,
        msgId: String,
    ) = prefs.cacheLastMessageState(msgState, msgId)


    suspend fun getCachedLastMessageState(): CashedMessageState = prefs.getCachedMessageState()


    suspend fun getRoomCreatedDate(roomId: String): Long? = prefs.getRoomCreatedDate(roomId)

    suspend fun saveRoomCreatedDate(roomId: String, createdDate: Long) =
        prefs.saveRoomCreatedDate(roomId, createdDate)

    companion object {
        private const val TAG = "ChatRepository"

    }

}
