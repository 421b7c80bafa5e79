package com.melrivo.android.chat

import android.content.Context
import android.content.Intent
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.data.model.ChatConnectionConfig
import com.melrivo.android.chat.data.model.ChatRoomData
import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.ServiceData
import com.melrivo.android.chat.data.model.UserType
import com.melrivo.android.chat.data.model.login.LoginListener
import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResult
import com.melrivo.android.chat.data.repository.XmppRepository
import com.melrivo.android.chat.di.ChatKoin
import com.melrivo.android.chat.domian.LoginUseCase
import com.melrivo.android.chat.notification.PushNotificationManager
import com.melrivo.android.chat.ui.chat_mvi.ChatActivity
import com.melrivo.android.chat.util.CrashesManager
import com.melrivo.android.chat.util.LoginJwt
import com.melrivo.android.chat.util.PerformanceManager
import com.melrivo.android.chat.util.bus.ChatGlobalEvents
import com.melrivo.android.chat.util.bus.ChatGlobalEventsHandler
import com.melrivo.android.chat.util.bus.ChatLifeCycle
import com.melrivo.android.chat.util.bus.ChatLifeCycleHandler
import com.melrivo.android.chat.util.bus.EndRoomSessionEvent
import com.melrivo.android.chat.util.bus.EndRoomSessionEventHandler
import com.melrivo.android.chat.util.connection.DoesNetworkHaveInternet
import com.melrivo.android.chat.util.wrappedClasses.XMPPTCPConnectionConfigurationWrapper
import com.melrivo.android.chat.xmpp_lib.connection.listeners.UserLoginListener
import com.melrivo.android.chat.xmpp_lib.muc.listeners.JoinListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.jxmpp.stringprep.XmppStringprepException
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.koinApplication
import timber.log.Timber

/**
 * Chat entry point that initializes the chat logic.
 */
class MelrivoChat(
    private val appContext : Context,
    internal val fcmService: FCMServices,
    private val userType: UserType,
    connectionConfig: XMPPTCPConnectionConfigurationWrapper = ChatConnectionConfig.defaultConnectionConfig(appContext).getXMPPTCPConnectionConfigurationWrapper(),
    chatBaseUrl: String = "https://chat.example"
) {

    companion object {
        const val regionCode: String = "DZA"
        const val applicationID: String = "YOUR_APPLICATION_ID"

        /**
         * Shared by every instance. Each new MelrivoChat reassigns it in init.
         */
        lateinit var melrivoKoin : Koin
    }

    internal val deviceID: String = connectionConfig.deviceId
    /**
     * CoroutineScope adds a plain Job here, so an uncaught failure in any child cancels the whole
     * scope, and later launches on it do nothing.
     */
    internal val melrivoChatScope = CoroutineScope(Dispatchers.IO)
    @Volatile
    private var isChatDestroyed = false
    @Volatile
    private var isChatInForeground = false
    private var userData: ChatUser? = null
    internal var userLoginParsedToken: LoginParsedToken? = null

    /**
     * Dependencies resolved from Koin, replaceable through the internal constructor.
     */
    private lateinit var performanceManager: PerformanceManager
    internal lateinit var xmppRepo: XmppRepository
    private lateinit var loginUseCase: LoginUseCase
    internal lateinit var pushNotificationManager: PushNotificationManager
    private lateinit var crashesManager : CrashesManager


    init {
        Timber.d("MelrivoChat init -->>%s", fcmService)
        melrivoKoin =  loadKoinModules(connectionConfig, chatBaseUrl, appContext)
        performanceManager = melrivoKoin.get()
        xmppRepo = melrivoKoin.get()
        loginUseCase = melrivoKoin.get()
        pushNotificationManager = melrivoKoin.get()
        crashesManager = melrivoKoin.get()
        crashesManager.enableCrashlyticsCollection()
        crashesManager.initSentry(appContext)
        performanceManager.init()
        handleVisibilityEvents()
    }

    /**
     * Internal constructor that replaces [performanceManager] , [xmppRepo] , [loginUseCase] , [pushNotificationManager] and [crashesManager] with the given instances
     */
    internal constructor(
        appContext: Context,
        fcmService: FCMServices,
        userType: UserType,
        connectionConfig: XMPPTCPConnectionConfigurationWrapper,
        chatBaseUrl: String,
        performanceManager: PerformanceManager,
        xmppRepo: XmppRepository,
        loginUseCase: LoginUseCase,
        pushNotificationManager: PushNotificationManager,
        crashesManager: CrashesManager
    ) : this(appContext,fcmService, userType, connectionConfig, chatBaseUrl) {
        // The primary constructor has already run by now: Koin is loaded, the Koin instances were
        // fetched, and the crash and performance setup ran on them. These replacements only affect
        // calls made after construction.
        this.performanceManager = performanceManager
        this.xmppRepo = xmppRepo
        this.loginUseCase = loginUseCase
        this.pushNotificationManager = pushNotificationManager
        this.crashesManager = crashesManager
    }

    //region Activity Lifecycle Events Handling
    private fun handleVisibilityEvents() {
        ChatLifeCycleHandler.subscribeEvent(melrivoChatScope) {
            // String?.equals is null-safe. With no userData it matches only a null roomID, so
            // events from other rooms leave both flags unchanged.
            if (userData?.roomId.equals(it.roomID)) {
                // Both flags are set from the same event. Any event other than DESTROY clears
                // isChatDestroyed, and any event other than RESUME (for example a pause) clears
                // isChatInForeground.
                isChatDestroyed = (it.chatLifeCycle == ChatLifeCycle.DESTROY)
                isChatInForeground = (it.chatLifeCycle == ChatLifeCycle.RESUME)
                Timber.tag("CHAT-LIFECYCLE").d("Event ${it.chatLifeCycle.name}")
                Timber.tag("CHAT-LIFECYCLE").d(
                    "NOW in Room-ID=${userData?.roomId}" +
                            " isChatActivityOpen()=${isChatActivityOpen()}" +
                            "  isChatDestroyed=${isChatDestroyed}"
                )
            }
        }
    }
    //endregion

    /**
     * Ensures that the chat service is initialized before running the given block of code.
     *
     * @param block The function block to be executed if the chat service is initialized.
     * @return `Unit` if the block was executed, `null` if the chat service is not initialized.
     */
    private inline fun ifChatInitialized(block: () -> Unit): Unit? {
        // Returning null lets callers chain "?: sentryLogNoActiveSession()" to handle the
        // uninitialized case.
        if (xmppRepo.isChatInitialized().not()) return null
        block.invoke()
        return Unit
    }

    /**
     * Loads the Koin dependency injection modules required for the chat SDK.
     *
     * @param connectionConfig The XMPP connection configuration.
     * @param baseUrl The base URL for API requests.
     * @return A Koin application instance with the configured modules.
     */
    private fun loadKoinModules(
        connectionConfig: XMPPTCPConnectionConfigurationWrapper,
        baseUrl: String,
        appContext: Context
    ): Koin {
        val chatAppModules = listOf(
            ChatKoin.appModule,
            ChatKoin.crashlyticsManager,
            ChatKoin.xmppModule(connectionConfig),
            ChatKoin.networkModule(baseUrl),
            ChatKoin.repositoryModule,
            ChatKoin.viewModelModule,
            ChatKoin.utilsModule,
            ChatKoin.firebaseModule,
            ChatKoin.domainModule,
            ChatKoin.notificationManagerModule
        )

        // When the host app has already started Koin, the chat modules go into a separate
        // koinApplication instead of the global context, so they never overwrite the host's
        // definitions. All chat lookups must therefore go through melrivoKoin, not the global
        // context.
        val koinApplication = if (GlobalContext.getOrNull() == null) {
            Timber.d("No preloaded Koin context in the app module -> starting-Koin...")
            startKoin {
                androidContext(appContext)
                modules(chatAppModules)
            }
        } else {
            Timber.d("Koin has been initialized by Host App -> loading dependencies....")
            koinApplication {
                androidContext(appContext)
                modules(chatAppModules)
            }
        }

        return koinApplication.koin
    }

    /**
     * Logs the user into the [xmppRepo] server using the provided credentials.
     * @param userId The user's ID.
     * @param userPassword The user's password.
     * @param listener The listener for login results.
     */
    internal fun loginXmpp(
        userId: String,
        userPassword: String,
        listener: UserLoginListener
    ) {
        Timber.i("MelrivoChat -> login To XMPP (userId=$userId")
        melrivoChatScope.launch {
            try {
                xmppRepo.login(
                    userID = userId,
                    userPassword = userPassword,
                )
                listener.onSuccess()
            } catch (e: Exception) {
                listener.onFailure(e)
            }
        }
    }

    private fun recordException(errorMessage : String) {
        Timber.d(errorMessage)
        crashesManager.recordException(errorMessage)
    }

    /**
     * Registers this user's push notifications to the server for a particular room once the room is joined.
     */
    private fun registerOnceJoinedListener(accessToken: String, roomID: String) = object : JoinListener {
        // The parsed password is used as the user token for the push registration.
        override fun onJoined() {
            pushNotificationManager.registerUserToRoom(
                accessToken = accessToken,
                room = roomID
            )
            Timber.d("room $roomID is registered successfully")
        }
        override fun onLeft(reason: String) = Unit
    }

    /**
     * Removes the login listener from the repository.
     */
    internal fun removeLoginListener() {
        xmppRepo.removeLoginListener()
    }

    /**
     * Logs a message indicating that there is no active session to perform the operation.
     */
    private fun sentryLogNoActiveSession() {
        recordException("No active session to terminate")
    }

    /**
     * Clears all resources associated with the chat, cancelling any child coroutines. The
     * subscription to the chat screen's lifecycle events is then started again.
     *
     * Example:
     * ```
     * melrivoChat.clearChatResources()
     * ```
     */
    fun clearChatResources() {
        melrivoChatScope.coroutineContext.cancelChildren()
        handleVisibilityEvents()
    }

    /**
     * Disconnects the chat client.
     * Example:
     * ```
     * melrivoChat.disconnect()
     * ```
     */
    fun disconnect(){
        // Returns right away; the disconnection finishes later on an IO thread.
        melrivoChatScope.launch(Dispatchers.IO){
            xmppRepo.disconnect()
        }
    }

    /**
     * register this user push notifications to this service.
     * @param fcmToken the fcm for a particular service.
     *
     * Example:
     * ```
     * melrivoChat.enablePushNotification("fcmToken")
     * ```
     *
     */
    fun enablePushNotification(fcmToken : String) {
        Timber.d("request to update fcm token...")
        // This check only records the problem. The token is still sent to the server.
        if(xmppRepo.isUserAuthenticated().not()) {
            recordException("can't update the token because the user is not authenticated")
        }
        Timber.d("registering token for service :$fcmService")
        pushNotificationManager.registerTokenToServer(
            fcmToken = fcmToken,
            fcmService = fcmService,
            deviceId = deviceID
        )
    }

    /**
     * Ends the chat session.
     * If the chat screen has not been destroyed, an END_CHAT event is posted to it.
     * Otherwise, the notification tokens are deleted, the room is left and the
     * chat resources are cleared.
     */
    fun endChat() {
        // True whenever the chat screen has not sent DESTROY, including before any chat screen was
        // opened, because isChatDestroyed starts false.
        val shouldDestroy = !isChatDestroyed
        Timber.tag("UPDATING PRESENCE").d("ending chat")
        Timber.tag("CHAT-LIFECYCLE").d("endChat -> roomID=${userData?.roomId}, shouldDestroy=$shouldDestroy")
        ifChatInitialized {

            if (shouldDestroy) {
                Timber.tag("UPDATING PRESENCE").d("chat is in presence")
                Timber.tag("UPDATING PRESENCE").d("chat is in presence -> Sending END_CHAT by event bus")
                // Chat screen is still alive, so it is asked to end the session.
                melrivoChatScope.launch {
                    ChatGlobalEventsHandler.postChatEvent(ChatGlobalEvents.END_CHAT)
                }
            } else {
                Timber.tag("UPDATING PRESENCE").d("else -> chat is not in presence")
                // Chat screen is destroyed, so we leave the room and clean up.
                Timber.d("chat is NOT in presence...")
                Timber.d("deleteAllNotificationTokens for service ->${fcmService.name} deviceID ->$deviceID")
                Timber.d("leaving recent room")
                // The parsed password is sent as the user token. If no token was parsed, this step
                // is skipped, but the room is still left.
                userLoginParsedToken?.userPassword?.let { userPassword ->
                    pushNotificationManager.deleteAllNotificationTokens(
                        accessToken = userPassword,
                        deviceId = deviceID,
                        serviceName = fcmService
                    )
                }
                xmppRepo.leaveRoom()
                // Cancels every coroutine still running in melrivoChatScope, such as a pending XMPP
                // login. The scope itself stays usable for new launches.
                clearChatResources()
            }
        } ?: sentryLogNoActiveSession()
    }

    /**
     * ends chat session of a given room id
     * @param roomID to be removed
     * Example usage:
     * ```
     * melrivoChat.endRoomSession("roomId")
     * ```
     */
    fun endRoomSession(roomID: String) {
        ifChatInitialized {
            val shouldDestroy = !isChatDestroyed
            Timber.tag("CHAT-LIFECYCLE").d(
                "NOW in Room-ID=${userData?.roomId}" +
                        " isChatActivityOpen()=${isChatActivityOpen()}" +
                        "  isChatDestroyed=${isChatDestroyed}"
            )
            Timber.tag("CHAT-LIFECYCLE").d("userData ->${userData}")
            // The end-room event is posted only when the open chat is showing this same room. Any
            // other room is unregistered directly.
            if (shouldDestroy && roomID == userData?.roomId) {
                melrivoChatScope.launch {
                    EndRoomSessionEventHandler.postEndRoomEvent(EndRoomSessionEvent(roomID))
                }
            } else {
                pushNotificationManager.unregisterUserFromRoom(
                    accessToken = userLoginParsedToken?.userPassword!!,
                    room = roomID
                )
            }
        } ?: sentryLogNoActiveSession()
    }

    /**
     * Checks whether the chat activity is currently open.
     *
     * @return `true` if the chat activity is open, `false` otherwise.
     */
    fun isChatActivityOpen(): Boolean {
        // Set only by lifecycle events whose room matches userData, and true only after a RESUME
        // event.
        return isChatInForeground
    }

    /**
     * verify if the user have a valid internet connectivity and if so connect him to the xmpp server depending on a user id
     * @param userId the id of the user
     * @param displayName the display name of the user
     * Example usage:
     * ```
     * val result = melrivoChat.loginAndConnect("userId", "displayName")
     * ```
     */
    suspend fun loginAndConnect(userId: String, displayName: String): LoginResult {
        val networkAvailable = DoesNetworkHaveInternet
        if (!networkAvailable.isOnline(appContext))
            return LoginResult.Error(RuntimeException("you don't have internet connection."))
        if (!networkAvailable.isFairConnection(appContext))
            return LoginResult.Error(RuntimeException("You have a poor internet connection."))
        val loginParams = LoginParams("YOUR_LOGIN_APP_ID", userId, displayName)
        // A missing response and a missing access token produce the same error.
        val response = loginUseCase.login(loginParams) ?: return LoginResult.Error(Exception("access token not available"))
        val token = response.accessToken ?: return LoginResult.Error(Exception("access token not available"))
        val loginParsedToken = LoginJwt.getParsedToken(token)
        // The token is cached and stored before the XMPP login, so userLoginParsedToken stays set
        // even if that login later fails.
        loginUseCase.cacheLoginParsedToken(loginParsedToken)
        userLoginParsedToken = loginParsedToken
        loginParsedToken.userId?.let { crashesManager.setSentryUserData(it) }

        return withContext(Dispatchers.IO){
            // loginXmpp runs in melrivoChatScope, not in the caller's coroutine. Cancelling the
            // caller only stops the wait; the XMPP login itself keeps going.
            suspendCancellableCoroutine<LoginResult> { continuation ->
                loginXmpp(
                    userId = loginParsedToken.userId!!,
                    userPassword = loginParsedToken.userPassword!!,
                    listener = object : UserLoginListener{
                        // The isActive check avoids resuming a continuation that was already
                        // cancelled. The listener is removed on every outcome.
                        override fun onFailure(ex: java.lang.Exception) {
                            if (continuation.isActive) continuation.resumeWithException(ex)
                            removeLoginListener()
                        }

                        override fun onSuccess() {
                            if (continuation.isActive) continuation.resume(LoginResult.Success())
                            removeLoginListener()
                        }
                    }
                )
                // Also removes the listener when the caller gives up before the login finishes.
                continuation.invokeOnCancellation {
                    removeLoginListener()
                }
            }
        }
    }

    /**
     * register this user to a given room.
     * @param roomID room id
     * Example usage:
     * ```
     * melrivoChat.registerToRoom("roomId")
     * ```
     */
    @Throws(XmppStringprepException::class)
    fun registerToRoom(roomID : String) {
        // If no password has been parsed yet, run records the error and returns from
        // registerToRoom itself, so joinRoom is never called. This non-local return works because
        // run is inline.
        xmppRepo.joinRoom(
            roomId = roomID,
            roomPassword = "$roomID${ChatRoomData.ROOM_PASSWORD_SUFFIX}",
            joinListener = userLoginParsedToken?.userPassword?.let { registerOnceJoinedListener(it , roomID) } ?: run {
                recordException("can't register user to this room $roomID, because the user is not authenticated yet")
                return
            }
        )
    }

    /**
     * open the chat screen
     * @param context [Context] to open the chat With
     * @param data [ChatRoomData] information required to open a chat screen.
     * Example usage:
     * ```
     * melrivoChat.startChatActivity(context , chatRoomData)
     * ```
     **/
    fun startChatActivity(context: Context, data : ChatRoomData) {
        // All three checks only record an error and return. No screen is opened and userData keeps
        // its previous value.
        if (userLoginParsedToken == null
            || userLoginParsedToken?.userId.isNullOrBlank()
            || userLoginParsedToken?.userPassword.isNullOrBlank()
        ) {
            recordException("you are not authenticated to the chat module successfully, Please call login and connect.")
            return
        }
        if (data.roomId.isBlank()) {
            recordException("Room ID is required to start the chat.")
            return
        }
        if (data.associatedUserName.isBlank()) {
            recordException("user name is required to start the chat.")
            return
        }

        // userData must be set before the screen starts, so that lifecycle events for this room
        // match the check in handleVisibilityEvents.
        userData = data.toChatUser(userLoginParsedToken?.userId!!, userLoginParsedToken?.userPassword!! , userType)
        Timber.d("startChatActivity -> chatUser ${userData}")
        Intent(context, ChatActivity::class.java).also {
            it.putExtra("chatuser", userData)
            it.putExtra("CHAT_SERVICE_DATA", ServiceData(deviceID, fcmService))
            context.startActivity(it)
        }
    }

    /**
     * verify if the user have a valid internet connectivity and if so connect him to the xmpp server depending on a user id
     * @param userId the id of the user
     * @param displayName the display name of the user
     * @param listener listener to return login status
     * Example usage:
     * ```
     * melrivoChat.loginAndConnect("userId", "displayName", listener)
     * ```
     */
    fun loginAndConnect(
        userId: String,
        displayName : String,
        listener: LoginListener
    ) {
        val networkAvailable = DoesNetworkHaveInternet
        if (!networkAvailable.isOnline(appContext)) {
            listener.onFailure(RuntimeException("you don't have internet connection."))
            return
        }
        if (!networkAvailable.isFairConnection(appContext)) {
            listener.onFailure(RuntimeException("You have a poor internet connection."))
            return
        }

        melrivoChatScope.launch {
            try {
            val loginParams = LoginParams("YOUR_LOGIN_APP_ID", userId, displayName)
            // These early failures call the listener on the IO thread, unlike the XMPP outcomes
            // below, which are delivered on the main thread.
            val response = loginUseCase.login(loginParams) ?: return@launch listener.onFailure(Exception("access token not available"))
            val token = response.accessToken ?: return@launch listener.onFailure(Exception("access token not available"))
            val loginParsedToken = LoginJwt.getParsedToken(token)
            loginUseCase.cacheLoginParsedToken(loginParsedToken)
            userLoginParsedToken = loginParsedToken
            loginParsedToken.userId?.let { crashesManager.setSentryUserData(it) }
            // melrivoChatScope already runs on Dispatchers.IO, so this switch does not change the
            // thread pool.
            withContext(Dispatchers.IO){
                loginXmpp(
                    userId = loginParsedToken.userId!!,
                    userPassword = loginParsedToken.userPassword!!,
                    listener = object : UserLoginListener {
                        override fun onFailure(ex: java.lang.Exception) {
                            // runBlocking holds the IO thread until the listener has finished on
                            // the main thread, so the caller always receives the XMPP result on
                            // the main thread.
                            runBlocking(Dispatchers.Main) {
                            listener.onFailure(ex)
                            }
                        }

                        override fun onSuccess() {
                            runBlocking(Dispatchers.Main) {
                            listener.onSuccess()
                            }
                        }
                    }
                )
            }
            } catch (e: Exception) {
                listener.onFailure(e)
            }
        }
    }
}
