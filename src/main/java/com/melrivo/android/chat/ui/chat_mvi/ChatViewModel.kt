/*
 * Runs one chat-room screen on top of XMPP. UI intents pass through processIntents to login, room
 * setup, read markers and chat-state updates, while the user, chat and XMPP repositories do the
 * caching and network work. connectToChat queues room setup and then login. A successful login
 * clears cached messages and joins the room, and updateMessagesView maps chatRepo's messages into
 * a Success state. The hasConnection flag on the current state gates the network paths: offline
 * sends are cached as failed, and leaving or reconnecting skip server calls. Global end-chat and
 * end-session events, subscribed in init, tear the session down.
 */
package com.melrivo.android.chat.ui.chat_mvi

import androidx.lifecycle.viewModelScope
import com.melrivo.android.chat.R
import com.melrivo.android.chat.analytics.AnalyticsManager
import com.melrivo.android.chat.analytics.AnalyticsProvider
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.ServiceData
import com.melrivo.android.chat.data.repository.ChatRepository
import com.melrivo.android.chat.data.repository.IUserRepository
import com.melrivo.android.chat.data.repository.XmppRepository
import com.melrivo.android.chat.notification.PushNotificationManager
import com.melrivo.android.chat.ui.base.BaseViewModel
import com.melrivo.android.chat.ui.chat_mvi.compose.components.PreDefineMessage
import com.melrivo.android.chat.ui.chat_mvi.data.ChatEffect
import com.melrivo.android.chat.ui.chat_mvi.data.ChatIntent
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage
import com.melrivo.android.chat.ui.chat_mvi.data.DataMapper
import com.melrivo.android.chat.ui.chat_mvi.data.ErrorModel
import com.melrivo.android.chat.ui.chat_mvi.data.ErrorType
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import com.melrivo.android.chat.ui.chat_mvi.data.getProperPredefinedMessages
import com.melrivo.android.chat.util.PerformanceManager
import com.melrivo.android.chat.util.Util
import com.melrivo.android.chat.util.bus.ChatGlobalEvents
import com.melrivo.android.chat.util.bus.ChatGlobalEventsHandler
import com.melrivo.android.chat.util.bus.EndRoomSessionEventHandler
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ChatUserStatusListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.ReceivedMessageListener
import com.melrivo.android.chat.xmpp_lib.muc.models.SmackMessageWrapper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.jivesoftware.smackx.chat_markers.ChatMarkersState
import org.jivesoftware.smackx.chatstates.ChatState
import org.jxmpp.jid.EntityFullJid
import timber.log.Timber

/**
 * Starts in Loading with hasConnection true and no room creation date, so the first login attempt
 * is not treated as offline before connectivity is reported through setConnectivityState.
 */
class ChatViewModel internal constructor(
    internal val userRepo: IUserRepository,
    internal val chatRepo: ChatRepository,
    internal val xmppRepo: XmppRepository,
    private val pushNotificationManager: PushNotificationManager,
    private val analyticsManager: AnalyticsManager,
    private val performanceManager: PerformanceManager,
    private val dataMapper: DataMapper,
) : BaseViewModel<SealedChatState, ChatIntent, ChatEffect>(
    SealedChatState.Loading(true, null)
) {

    /**
     * Assigned by setupUserAndLogin. Reading it earlier, for example from an END_CHAT event or
     * updateRoomInfoView, throws UninitializedPropertyAccessException.
     */
    lateinit var chatUser: ChatUser
    /**
     * Set only through setServiceData. The push call in sendMessage and
     * deleteAllNotificationTokens both read it, so it must be set before either runs.
     */
    private lateinit var serviceData: ServiceData
    /**
     * Reported as the other party in the first-message analytics event and reset to empty when
     * session data is cleared.
     */
    internal var contactedUserId: String = ""

    /**
     * Reset to false on every successful login and set to true by handleIfLastMessageOrElse once
     * the end-of-history message arrives.
     */
    internal var isChatHistoryLoaded = false

    // Marker kept until the connection allows sending it
    internal var lastMsgChatMarkersBuffer: ChatIntent.SendMarkerStates? = null

    /**
     * The lazy listeners are built once per view model. The same receiver instance that joinRoom
     * registers is therefore the one clearSessionData later removes.
     */
    private val joiningListener: JoinListener by lazy { JoiningListenerImpl(this) }

    private val messagesReceiverListener: ReceivedMessageListener by lazy { ChatMessageReceiverListener(this) }

    private val chatUserStatusListener: ChatUserStatusListener by lazy { ChatUserStatusListenerImpl(this) }

    init {
        // Collection starts before the event subscriptions, so a marker buffered while
        // disconnected is replayed on the first connected emission.
        collectConnectionState()
        ChatGlobalEventsHandler.subscribeChatEvent(viewModelScope) {
            when (it) {
                ChatGlobalEvents.END_CHAT -> {
                    Timber.d("ChatGlobalEventsHandler -> END_CHAT -> $it")
                    // Tokens are deleted before leaving. This reads chatUser.userPassword and
                    // serviceData, so both must already be set.
                    deleteAllNotificationTokens()
                    leaveRoom()
                }

                else -> {}
            }
        }
        EndRoomSessionEventHandler.subscribeChatEvent(viewModelScope) {
            Timber.d("EndRoomSessionEventEventHandler -> $it")
            // The push registration is dropped for the room id carried by the event, which may
            // differ from chatUser.roomId, before the current room is left.
            unregisterUserFromRoom(it.roomId)
            leaveRoom()
        }
    }

    // region intents processing
    override suspend fun processIntents(intent: ChatIntent) {
        // Any other intent type is ignored here.
        when (intent) {
            is ChatIntent.SetupUserAndLogin -> setupUserAndLogin(intent.chatUser)
            is ChatIntent.SetupRoom -> setupRoom(intent.userId, intent.roomId)
            is ChatIntent.SendMarkerStates -> sendMarkerState(intent.newState, intent.stanzaElementId)
            is ChatIntent.SendChatState -> updateChatState(intent.chatState)
            else -> {}
        }
    }

    fun connectToChat(chatUser: ChatUser) {
        // SetupRoom goes first, but setupRoom only launches a coroutine, so its cache writes are
        // not awaited by the login step that follows.
        sendAction(ChatIntent.SetupRoom(chatUser.userId, chatUser.roomId))
        sendAction(ChatIntent.SetupUserAndLogin(chatUser = chatUser))
    }

    private suspend fun setupUserAndLogin(user: ChatUser) {
        chatUser = user
        // Offline with no cached messages shows the full network error screen. Offline with
        // messages keeps the list and only lowers the flag. Online shows Loading and logs in.
        if (hasConnectionError()) {
            if (chatRepo.messages.isEmpty()) {
                setState {
                    SealedChatState.Error(
                        errorModel = ErrorModel(
                            R.string.facing_internet_issue,
                            R.string.make_sure_of_your_connection,
                            R.drawable.ic_connection_lost,
                            type = ErrorType.NETWORK
                        ),
                        hasConnection = this@ChatViewModel.state.value.hasConnection,
                        roomCreatedDate = this@ChatViewModel.state.value.roomCreatedDate
                    )
                }
            } else {
                // If the state is not Success, the offline path returns with no state change.
                val stateSnapshot = (state.value as? SealedChatState.Success) ?: return
                // This branch runs only when hasConnectionError() is true, so hasConnection is
                // always written as false here.
                setState { stateSnapshot.copy(hasConnection = !hasConnectionError()) }
            }
        } else {
            setState {
                // Keeps the current connection flag and room date so the loading screen does not
                // lose them.
                SealedChatState.Loading(
                    this@ChatViewModel.state.value.hasConnection,
                    this@ChatViewModel.state.value.roomCreatedDate
                )
            }
            login(chatUser.userId, chatUser.userPassword)
        }
    }

    private fun setupRoom(userId: String, roomId: String) {
        Timber.i("VM-> setupRoom-> user-> $userId  roomId-> $roomId")
        viewModelScope.launch {
            val cachedData = userRepo.getCachedData()
            // A different user than the cached one wipes the data store before recording the new
            // user.
            if (userId != cachedData.lastUser) {
                userRepo.clearDataStore()
                userRepo.setLastConnectedUser(userId)
            }
            // Reopening the last room keeps the stored last message time, so joinRoom fetches
            // history only after it. For example, a lastRoom of "r1" and a roomId of "r2" saves
            // "r2" and resets the time to 0, so joinRoom later passes a null date.
            if (roomId == cachedData.lastRoom) return@launch
            userRepo.setLastConnectedRoom(roomId)
            chatRepo.setLastMessageTime(0L)
        }
    }

    internal fun sendMarkerState(newState: ChatMessage.MessageViewState, messageId: String) {
        xmppRepo.updateChatMarkerState(newState, messageId)
    }

    private fun updateChatState(chatState: ChatState) {
        xmppRepo.updateChatMessageState(chatState)
    }
    // endregion

    // region collect events
    fun getMessageViewState(markerState: ChatMarkersState): ChatMessage.MessageViewState =
        xmppRepo.getMessageViewState(markerState)

    /**
     * Uses the stored creation date when one exists. On first sight of a room it saves and shows
     * the current time, so the date reflects this device's first visit.
     */
    internal fun updateRoomInfoView() {
        viewModelScope.launch {
            chatRepo.getRoomCreatedDate(chatUser.roomId)
                ?.let { createdDateInMillis ->
                    setRoomCreationDate(Date(createdDateInMillis))
                } ?: run {
                chatRepo.saveRoomCreatedDate(chatUser.roomId, Date().time)
                setRoomCreationDate(Date())
            }
        }
    }

    fun updateMessagesView() {
        // The list is copied before launching, so the mapping works on a snapshot that later
        // addMessage or clearAll calls cannot change.
        val messagesCopy = chatRepo.messages.toList()
        viewModelScope.launch {
            val uiMessages = dataMapper.mapChatUserMessageToUiModel(messagesCopy)
            val showTip = userRepo.getToolTipState()
            setState {
                SealedChatState.Success(
                    chatMessages = uiMessages,
                    preDefinedMessages = (this as? SealedChatState.Success)?.preDefinedMessages
                        ?: getProperPredefinedMessages(chatUser.role),
                    showToolTip = showTip,
                    hasConnection = this@ChatViewModel.state.value.hasConnection,
                    roomCreatedDate = this@ChatViewModel.state.value.roomCreatedDate
                )
            }
        }
    }

    private fun updateLastMessageTime(time: Long) {
        // Runs on the IO dispatcher and is not awaited by the sender.
        viewModelScope.launch(Dispatchers.IO) { chatRepo.setLastMessageTime(time) }
    }

    fun addLastMsgChatMarker(state: ChatIntent.SendMarkerStates) {
        // Overwrites any earlier buffered marker, so at most one marker waits, and it is always
        // the newest.
        lastMsgChatMarkersBuffer = state
    }

    fun setServiceData(serviceData: ServiceData) {
        this.serviceData = serviceData
    }

    /**
     * A copy of the current state with the new flag is set, so the screen sees the change. This
     * works for any SealedChatState subclass, and hasConnectionError() reads this field.
     */
    fun setConnectivityState(hasConnection: Boolean): Job = viewModelScope.launch {
        setState(ConnectivityStateUpdate(state.value, hasConnection))
    }

    fun setToolTipAsShown(): Job = viewModelScope.launch {
        // The flag is persisted before the UI is touched. A non-Success state is left as is, and
        // the next updateMessagesView reads the stored value instead.
        userRepo.setTooltipAsShown()
        val currentState = state.value
        if (currentState is SealedChatState.Success) {
            setState { currentState.copy(showToolTip = false) }
        }
    }

    /**
     * The clicked item flips and every other item is deselected, so at most one stays selected.
     * Selected A with unselected B, then clicking B, gives A false and B true. Clicking B again
     * gives all false. Matching is by equality, so a clickedMessage that equals no current item
     * deselects everything.
     */
    fun togglePreDefinedMessageSelection(clickedMessage: PreDefineMessage) {
        (state.value as? SealedChatState.Success)?.let { currentState ->
            val preDefinedMessages = currentState.preDefinedMessages.map { item ->
                if (item == clickedMessage) item.copy(isSelected = !clickedMessage.isSelected) else item.copy(
                    isSelected = false
                )
            }
            viewModelScope.launch { setState { currentState.copy(preDefinedMessages = preDefinedMessages) } }
        }
    }

    private fun setRoomCreationDate(createdDate: Date) {
        val currentState = state.value
        // The date is written onto the current state object itself, whatever its subclass, and
        // that same object is handed to setState.
        currentState.roomCreatedDate = createdDate
        viewModelScope.launch { setState { currentState } }
    }

    internal fun updateTypingIndicator(isTyping: Boolean): Job = viewModelScope.launch {
        val currentState = state.value
        // Typing changes are shown only on the Success screen; other states ignore them.
        if (currentState is SealedChatState.Success) {
            setState { currentState.copy(showTypingIndicator = isTyping) }
        }
    }

    private fun collectConnectionState(): Job = viewModelScope.launch {
        xmppRepo.connectionStateFlow.collect { connectionState ->
            Timber.i("(|||) connection state -> $connectionState")
            // Each emitted connection state is checked against the live server connection. A
            // buffered marker is replayed once, through sendAction, and then dropped.
            if (xmppRepo.isServerConnected()) {
                lastMsgChatMarkersBuffer?.let { bufferedMarker ->
                    sendAction(bufferedMarker)
                    lastMsgChatMarkersBuffer = null
                }
            }
        }
    }
    // endregion

    // region session
    internal fun joinRoom(roomId: String, roomPassword: String) {
        Timber.i(" VM-> joinRoom-> roomId-> $roomId")
        Timber.d("ViewModel- joining...")
        // Join and push registration run on IO. An exception from either call sets the network
        // error state, and the trace is stopped on both paths.
        viewModelScope.launch(Dispatchers.IO) {
            val trace = performanceManager.startTrace("joining_room")
            // A stored time of 0 means no known last message, so null is passed instead of a date.
            val lastMessageTime = userRepo.getCachedData().lastMessageTime
            Timber.d("joinRoom() called")
            Timber.d("join: lastMessageTime $lastMessageTime")
            try {
                xmppRepo.joinRoom(
                    roomId,
                    roomPassword,
                    if (lastMessageTime != 0L) Date(lastMessageTime) else null,
                    joiningListener,
                    messagesReceiverListener,
                    chatUserStatusListener
                )
                pushNotificationManager.registerUserToRoom(
                    chatUser.userPassword,
                    roomId
                )
            } catch (exception: Exception) {
                Timber.d("Exception --> $exception")
                setState {
                    SealedChatState.Error(
                        ErrorModel(type = ErrorType.NETWORK),
                        hasConnection = this@ChatViewModel.state.value.hasConnection,
                        roomCreatedDate = this@ChatViewModel.state.value.roomCreatedDate
                    )
                }
            }
            performanceManager.stopTrace(trace)
        }
    }

    suspend fun login(userId: String, userPassword: String) {
        Timber.d("try to login...")
        withContext(Dispatchers.IO) {
            try {
                // A false result leaves the state unchanged, for example still Loading. Only an
                // exception reaches exceptionHandle.
                val isSuccess = xmppRepo.login(userId, userPassword)
                if (isSuccess) {
                    Timber.d("connect onSuccess -> OK")
                    // Recording the user is launched separately and not awaited before the room
                    // join.
                    viewModelScope.launch(Dispatchers.IO) {
                        userRepo.setLastConnectedUser(userId)
                    }
                    // Stale messages from an earlier session are cleared before the join refills
                    // them, and the history flag is reset to match.
                    if (!chatRepo.messages.isEmpty() || !chatRepo.pendingMessages.isEmpty()) {
                        chatRepo.clearAll()
                    }
                    isChatHistoryLoaded = false
                    joinRoom(chatUser.roomId, chatUser.roomPassword)
                }
            } catch (exception: Exception) {
                Timber.d("connect onFailure: ${exception.stackTrace}")
                Timber.d("connect onFailure: ${exception.message}")
                exceptionHandle()
            }
        }
    }

    private fun clearSessionData() {
        // Both the received-message listener instance and the user-status listener are detached so
        // a later join does not double-deliver.
        chatRepo.clearAll()
        xmppRepo.removeReceivedMessageListener(messagesReceiverListener)
        xmppRepo.removeChatUserStatusListener()
        contactedUserId = ""
    }

    fun leaveRoom() {
        // The leave effect is emitted at once, before the IO work, so the screen can react even if
        // the network steps stall.
        setEffect(LeaveRoomEffect())
        viewModelScope.launch(Dispatchers.IO) {
            Timber.d("leaveRoom... ${chatUser.roomId}")
            // When offline or not initialized, no server call is made and only the joining
            // listener is removed. Otherwise an inactive chat state is sent before leaving.
            // Session data is cleared in both cases.
            if (hasConnectionError() || !isChatInitialized()) {
                Timber.i("leaveRoom -> else-> left")
                xmppRepo.removeJoiningListener()
            } else {
                Timber.i("leaveRoom -> updateChatState(paused)")
                updateChatState(ChatState.inactive)
                Timber.i("xmppRepo.leaveRoom()")
                xmppRepo.leaveRoom()
            }
            clearSessionData()
            Timber.i("leaveRoom -> clearSessionData")
        }
        Timber.i("leaveRoom -> finished")
    }

    private fun unregisterUserFromRoom(roomId: String) {
        pushNotificationManager.unregisterUserFromRoom(
            chatUser.userPassword,
            roomId
        )
    }

    /**
     * Offline returns without calling onCompleted. Connected or uninitialized chats run
     * onCompleted directly. An initialized but disconnected chat tries testConnect and testlogin
     * first, and an exception there also drops the callback.
     */
    private fun reConnectIfNeeded(onCompleted: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            if (hasConnectionError()) {
                return@launch
            }
            val isConnected = xmppRepo.isServerConnected()
            Timber.i(
                " VM-> reConnectIfNeeded->   \"isConnected-> $isConnected \" +\n" +
                        "                    \"init-> ${isChatInitialized()}\""
            )
            if (isChatInitialized() && !isConnected) {
                try {
                    xmppRepo.testConnect()
                    xmppRepo.testlogin()
                } catch (e: Exception) {
                    Timber.i("* couldn't retry due an exception ${e.message}")
                    return@launch
                }
            }
            onCompleted()
        }
    }

    private fun sendFcmMessage(
        accessToken: String,
        room: String,
        content: String,
        fcmServices: FCMServices
    ) {
        // fcmServices.name is passed on as the service identifier for the push notification.
        Timber.d("sending notification to :" + fcmServices.name)
        pushNotificationManager.sendMessageNotification(
            accessToken, room, content,
            fcmServices.name
        )
    }

    private fun deleteAllNotificationTokens() {
        Timber.d("deleteAllUsersRooms")
        pushNotificationManager.deleteAllNotificationTokens(
            chatUser.userPassword,
            serviceData.deviceID,
            serviceData.fcmServices,
        )
    }

    private suspend fun exceptionHandle() {
        // Keeps the connection flag and room date while switching to a network error.
        setState {
            SealedChatState.Error(
                ErrorModel(type = ErrorType.NETWORK),
                hasConnection = this@ChatViewModel.state.value.hasConnection,
                roomCreatedDate = this@ChatViewModel.state.value.roomCreatedDate
            )
        }
    }

    /**
     * Reads the flag stored in the UI state, not the live socket; setConnectivityState keeps it
     * current.
     */
    private fun hasConnectionError() = !state.value.hasConnection

    private fun isChatInitialized() = xmppRepo.isChatInitialized()

    /**
     * Used by sendMessage to fire the analytics event only for the first message of the session.
     */
    private fun isFirstMessage() = chatRepo.messages.isEmpty()

    // endregion

    // region messages
    fun sendMessage(body: String): ChatUserMessage {
        Timber.d("sendMessage: ")
        Timber.d("sendMessage() hasNetworkError->${hasConnectionError()}")
        val chatUserMessage = xmppRepo.buildUserMessageToSend(body = body)
        // Offline, the message is cached as FAILED, appended to the pending list and shown, with
        // no send attempt.
        if (hasConnectionError()) {
            chatRepo.cashFailedMessage(chatUserMessage.copy(messageState = ChatMessage.MessageViewState.FAILED))
            chatRepo.appendPendingMessages()
            updateMessagesView()
        } else {
            // Online, the message is stored and shown first, then sent on IO once reconnection
            // succeeds. The method returns the built object right away, before its final state is
            // known.
            if (isFirstMessage()) sendTrackerEvent()
            chatRepo.addMessage(chatUserMessage)
            updateMessagesView()
            reConnectIfNeeded {
                val isSent = xmppRepo.sendMessage(message = chatUserMessage.toSmackMessage())
                if (isSent) sendFcmMessage(
                    chatUser.userPassword,
                    chatUser.roomId,
                    body,
                    serviceData.fcmServices
                )
                // SENT or FAILED is written onto the same object held in chatRepo; the callback
                // itself does not refresh the view.
                chatUserMessage.messageState =
                    if (isSent) ChatMessage.MessageViewState.SENT else ChatMessage.MessageViewState.FAILED
                // Only messages with a creation time move the stored last message time forward.
                if (chatUserMessage.createdDateInMillis != null) updateLastMessageTime(
                    chatUserMessage.createdDateInMillis!!
                )
                Timber.d("sendMessage() sending msg -> $chatUserMessage")
            }
        }
        return chatUserMessage
    }

    fun resendMessage(chatUserMessage: ChatUserMessage) {
        // Does nothing while offline, so the failed copy stays cached. Otherwise the cached copy
        // is removed and its content is sent again through sendMessage.
        if (hasConnectionError()) return
        chatRepo.removeCashedFailedMessage(chatUserMessage)
        sendMessage(chatUserMessage.content)
    }

    // A blank message from the room's bare JID ends the history fetch
    internal fun handleIfLastMessageOrElse(
        smackMessageWrapper: SmackMessageWrapper,
        onElse: () -> Unit
    ) {
        // A message with a non-blank body, or one whose sender is not a bare JID, is an ordinary
        // message for onElse.
        if (!(smackMessageWrapper.message.body.isNullOrBlank())
            || smackMessageWrapper.message.from.isEntityBareJid().not()
        ) {
            onElse.invoke()
        } else {
            // A RECEIVED marker is sent for the newest stored message, if any, before the view
            // refreshes.
            if (chatRepo.messages.isNotEmpty()) {
                val lastMessage = chatRepo.messages.last()
                sendReceivedState(lastMessage.stanzaElementId)
            }
            updateMessagesView()
            isChatHistoryLoaded = true
        }
    }

    // endregion

    private fun sendTrackerEvent() {
        Timber.d("sendTrackerEvent: chatUser.role " + chatUser.role)
        // Each of the four roles maps to its own send-message event with the user, the contacted
        // user and the country. Any other role tracks nothing.
        when (chatUser.role) {
            ChatUser.ChatUserRole.RIDER -> analyticsManager.trackEvent(
                AnalyticsProvider.getRiderSendMessageEvent(
                    chatUser.userId,
                    contactedUserId,
                    Util.getCountryName()
                )
            )
            ChatUser.ChatUserRole.DRIVER -> analyticsManager.trackEvent(
                AnalyticsProvider.getDriverSendMessageEvent(
                    chatUser.userId,
                    contactedUserId,
                    Util.getCountryName()
                )
            )
            ChatUser.ChatUserRole.EXPRESS_COURIER -> analyticsManager.trackEvent(
                AnalyticsProvider.getCourierSendMessageEvent(
                    chatUser.userId,
                    contactedUserId,
                    Util.getCountryName()
                )
            )
            ChatUser.ChatUserRole.EXPRESS_CLIENT -> analyticsManager.trackEvent(
                AnalyticsProvider.getClientSendMessageEvent(
                    chatUser.userId,
                    contactedUserId,
                    Util.getCountryName()
                )
            )
            else -> {}
        }
    }

    /**
     * Blocks the calling thread until the cached last-message state is read. A matching messageId
     * gets a copy carrying the cached state; any other message is returned unchanged.
     */
    internal fun updateMessageStateSync(message: ChatUserMessage): ChatUserMessage = runBlocking {
        chatRepo.getCachedLastMessageState().let { lastMessageState ->
            if (message.messageId == lastMessageState.msgId) message.copy(messageState = lastMessageState.msgState)
            else message
        }
    }

    internal fun cacheLastReceivedState(
        viewMessageState: ChatMessage.MessageViewState,
        messageId: String
    ) {
        // Only the most recent state and id pair is cached, which updateMessageStateSync compares
        // against.
        viewModelScope.launch {
            chatRepo.cacheLastMessageState(viewMessageState, messageId)
        }
    }

    internal fun sendReceivedState(messageId: String?) {
        // A null id sends no marker.
        messageId?.let {
            sendMarkerState(
                ChatMessage.MessageViewState.RECEIVED, it,
            )
        }
    }

    fun saveLastRoom(roomId: String) {
        // Written on IO and not awaited.
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.setLastConnectedRoom(roomId)
        }
    }

    override fun onCleared() {
        // The push manager is cleared before the base class finishes clearing.
        pushNotificationManager.clear()
        super.onCleared()
    }

    // region tests
    fun testlogin() = viewModelScope.launch(Dispatchers.IO) {
        xmppRepo.testlogin()
    }

    fun testjoin(pass: String) = viewModelScope.launch(Dispatchers.IO) {
        xmppRepo.testjoin(pass)
    }

    fun testleave() = viewModelScope.launch(Dispatchers.IO) {
        xmppRepo.testleave()
    }

    fun testShutDown() = viewModelScope.launch(Dispatchers.IO) {
        xmppRepo.testInstantShutDown()
    }

    fun testConnect() = viewModelScope.launch(Dispatchers.IO) {
        xmppRepo.testConnect()
    }

    //endregion
}
