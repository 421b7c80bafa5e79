package com.melrivo.android.chat

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.messaging.RemoteMessage
import com.lantevex.melrivo_driver.app.App
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.data.model.ChatRoomData
import com.melrivo.android.chat.data.model.login.LoginListener
import com.melrivo.android.chat.di.ChatKoin
import com.melrivo.android.chat.ui.chat_mvi.ChatActivity
import com.melrivo.android.chat.util.connection.ConnectionLiveData
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.di.MelrivoModules
import com.melrivo.driver.firebase.FirebaseNotificationService
import com.melrivo.driver.layOut
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.utils.extensions.enablePreChatNotifications
import com.melrivo.stubs.backend.ChatRoutes
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import com.melrivo.stubs.sockets.DriverSockets
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.jivesoftware.smackx.sid.element.StanzaIdElement
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Resourcepart
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The chat jobs against the chat stand-in backend and the loopback XMPP server (prosody, see README). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var context: Application
    private lateinit var chat: MelrivoChat
    private val room = "trip-${System.nanoTime()}"

    @Before
    fun setUp() {
        if (System.getProperty("melrivo.xmpp.host") == null) System.setProperty("melrivo.xmpp.host", "127.0.0.1:5222")
        ChatRoutes.reset()
        context = ApplicationProvider.getApplicationContext()
        // The device's network has internet (Robolectric's default network carries no capabilities).
        val network = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        if (FirebaseApp.getApps(context).isEmpty()) {
            // The Firebase components a merged manifest would list (aapt merges no library manifests).
            shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
                packageName = context.packageName
                name = ComponentDiscoveryService::class.java.name
                applicationInfo = context.applicationInfo
                metaData = Bundle().apply {
                    listOf(
                        "crashlytics.CrashlyticsRegistrar", "installations.FirebaseInstallationsRegistrar", "sessions.FirebaseSessionsRegistrar",
                        "datatransport.TransportRegistrar", "analytics.connector.internal.AnalyticsConnectorRegistrar", "FirebaseCommonKtxRegistrar",
                    ).forEach { putString("com.google.firebase.components:com.google.firebase.$it", "com.google.firebase.components.ComponentRegistrar") }
                }
            })
            // No Crashlytics Gradle plugin here, so no build id (the manifest entry the README names).
            shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.apply {
                metaData = (metaData ?: Bundle()).apply { putBoolean("com.crashlytics.RequireBuildId", false) }
            }
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef").setApiKey("test").setProjectId("melrivo-test").build(),
            )
        }
        // The chat's Koin modules are shared objects that keep their singles: drop those of an earlier
        // MelrivoChat in this JVM, so this one is built afresh against this backend (as in a new process).
        runCatching { MelrivoChat.melrivoKoin }.getOrNull()?.unloadModules(
            listOf(ChatKoin.appModule, ChatKoin.crashlyticsManager, ChatKoin.repositoryModule, ChatKoin.viewModelModule,
                ChatKoin.utilsModule, ChatKoin.firebaseModule, ChatKoin.domainModule, ChatKoin.notificationManagerModule),
        )
        // As the driver app builds it (Hilt).
        chat = MelrivoModules.provideMelrivoChat(context)
    }

    @After
    fun tearDown() {
        if (context is App) MelrivoWalletModule.close()
    }

    private fun await(seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(runCatching { compose.onAllNodes(hasText("", substring = true), true).fetchSemanticsNodes().map { it.config.getOrNull(SemanticsProperties.Text) } }.toString(), done())
    }

    /** Logs in as the active trip does (ActiveTripViewModel.connectToChatServer); null on success. */
    private fun login(): Exception? {
        var result: Any? = null
        chat.loginAndConnect("driver-1", "Driver One", object : LoginListener {
            override fun onSuccess() { result = true }
            override fun onFailure(ex: Exception) { result = ex }
        })
        await { result != null }
        return result as? Exception
    }

    /** The rider: an XMPP client of its own, logged in with the account the chat login gave it. */
    private fun rider(): XMPPTCPConnection {
        OkHttpClient().newCall(
            Request.Builder().url("${backend.host}/chat.example/v1/internal/auth/login")
                .post("""{"appId":"rider","userId":"rider-1","displayName":"Amina"}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
        val server = System.getProperty("melrivo.xmpp.host")!!
        return XMPPTCPConnection(
            XMPPTCPConnectionConfiguration.builder().setHost(server.substringBefore(':')).setPort(server.substringAfter(':').toInt())
                .setXmppDomain("chat-server.example").setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build(),
        ).apply { connect(); login("rider-1", ChatRoutes.passwordFor("rider-1")) }
    }

    @Test
    fun loginConnectsTheDriverToTheXmppServer() {
        assertNull(login())
        assertTrue(chat.xmppRepo.isUserAuthenticated())
    }

    @Test
    fun loginWithoutNetworkFailsBeforeAnyCall() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
        assertTrue(login()!!.message!!.contains("internet"))
        assertTrue(ChatRoutes.pushTokensOf("driver-1").isEmpty())
    }

    @Test
    fun preChatPushJoinsTheTripRoomAndTheTripEndLeavesIt() {
        assertNull(login())
        chat.enablePreChatNotifications("fcm-token-1", room)
        await { ChatRoutes.pushTokensOf("driver-1").containsValue("fcm-token-1") && "driver-1" in ChatRoutes.membersOf(room) }
        assertTrue(chat.xmppRepo.isUserJoined())

        chat.endRoomSession(room)
        await { "driver-1" !in ChatRoutes.membersOf(room) }
    }

    /** Opens the chat screen from the active trip screen (startTheChatConversation), with the rider in the room. */
    private fun openChatWithRider(toRider: LinkedBlockingQueue<Message>): Pair<XMPPTCPConnection, MultiUserChat> {
        assertNull(login())
        val tripScreen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        chat.startChatActivity(tripScreen, ChatRoomData("Amina", "+213555000222", room))
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        // The screen joins the trip's room and registers the driver to it.
        await { chat.isChatActivityOpen() && "driver-1" in ChatRoutes.membersOf(room) }

        val rider = rider()
        val riderRoom: MultiUserChat = MultiUserChatManager.getInstanceFor(rider)
            .getMultiUserChat(JidCreate.entityBareFrom("$room@conference.chat-server.example"))
        riderRoom.addMessageListener { if (it.body != null && it.from.resourceOrNull?.toString() == "driver-1") toRider.add(it) }
        riderRoom.join(Resourcepart.from("rider-1"), "$room${ChatRoomData.ROOM_PASSWORD_SUFFIX}")
        return rider to riderRoom
    }

    @Test
    fun chatScreenSendsAndReceivesMessagesTypingAndReadMarkers() {
        val toRider = LinkedBlockingQueue<Message>()
        val (rider, riderRoom) = openChatWithRider(toRider)

        // The rider's message and typing state show on the driver's screen.
        riderRoom.sendMessage("I am at the gate")
        await { compose.onAllNodes(hasText("I am at the gate")).fetchSemanticsNodes().isNotEmpty() }
        riderRoom.sendMessage(StanzaBuilder.buildMessage().addExtension(ChatStateExtension(ChatState.composing)))
        await { compose.onAllNodes(hasTestTag("TypingAnimationSurfaceId"), true).fetchSemanticsNodes().isNotEmpty() }

        // The driver's message reaches the rider and its push notification goes to the backend.
        compose.onNode(hasSetTextAction()).performTextInput("On my way")
        compose.onNodeWithContentDescription(context.getString(R.string.send_message_icon)).performClick()
        val sent = toRider.poll(10, TimeUnit.SECONDS)!!
        assertEquals("On my way", sent.body)
        await { ChatRoutes.notifications.any { it.roomId == room && it.content == "On my way" } }

        // The rider's read marker turns the message to read.
        val stanzaId = (sent.getExtension(StanzaIdElement.QNAME) as StanzaIdElement).id
        riderRoom.sendMessage(StanzaBuilder.buildMessage().addExtension(ChatMarkersElements.DisplayedExtension(stanzaId)))
        await { compose.onAllNodes(hasText(context.getString(R.string.message_state_read))).fetchSemanticsNodes().isNotEmpty() }

        // The header's call icon dials the rider.
        compose.onNodeWithContentDescription("icon call").performClick()
        val dial = shadowOf(context).nextStartedActivity
        val target = dial.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: dial
        assertEquals(Intent.ACTION_DIAL, target.action)
        assertEquals("tel:+213555000222", target.dataString)
        rider.disconnect()
        assertFalse(riderRoom.isJoined)
    }

    @Test
    fun quickReplyIsSentAndAFailedSendIsResent() {
        val toRider = LinkedBlockingQueue<Message>()
        val (rider, _) = openChatWithRider(toRider)
        // The quick replies show until the input is focused: a tap selects one, its button sends it.
        val quickReply = context.getString(R.string.i_m_on_my_way)
        await { compose.onAllNodes(hasText(quickReply)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(quickReply)).performClick()
        await { compose.onAllNodes(hasContentDescription("back messages")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("back messages")).performClick()
        assertEquals(quickReply, toRider.poll(10, TimeUnit.SECONDS)!!.body)

        // The device loses its network: the message fails and stays on screen as not sent.
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        val online = manager.activeNetworkInfo
        val watchers = shadowOf(manager).networkCallbacks.filter { it.javaClass.name.startsWith(ConnectionLiveData::class.java.name) }
        shadowOf(manager).setActiveNetworkInfo(null)
        watchers.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNode(hasSetTextAction()).performTextInput("Are you near?")
        compose.onNodeWithContentDescription(context.getString(R.string.send_message_icon)).performClick()
        val failed = context.getString(R.string.message_state_failed)
        await { compose.onAllNodes(hasText(failed)).fetchSemanticsNodes().isNotEmpty() }
        assertNull(toRider.poll(1, TimeUnit.SECONDS))

        // Back online, a tap on the failed state resends it.
        shadowOf(manager).setActiveNetworkInfo(online)
        watchers.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNode(hasText(failed)).performClick()
        assertEquals("Are you near?", toRider.poll(10, TimeUnit.SECONDS)!!.body)
        await { compose.onAllNodes(hasText(failed)).fetchSemanticsNodes().isEmpty() }
        rider.disconnect()
    }

    /**
     * A chat push while the active trip is open: its notification reopens the active trip, which opens
     * the chat of the trip's room. The chat flag (LaunchDarkly) stays off, so only the push opens it.
     */
    @Test
    @Config(application = App::class)
    fun aChatPushOpensTheChatOfTheActiveTrip() {
        val app = context as App
        AndroidKeyStoreProvider.install()
        val sockets = DriverSockets().start()
        DriverRoutes.reset()
        app.appPreferenceProvider.userToken = "driver-42"
        app.appPreferenceProvider.userId = "driver-42"
        app.appPreferenceProvider.user = UserModel(driver = "driver-42", phone = "+213555000111", onboardingStatus = "APPROVED")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val tripId = DriverRoutes.offerTrip("driver-42").getString("_id")
        DriverRoutes.setTripStatus(tripId, "ACCEPTED")!!.getJSONObject("rider_profile").put("phone", "+213555000222")
        val first = Robolectric.buildActivity(ActiveTripActivity::class.java).setup()
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        chat = service.melrivoChat
        assertNull(login())

        service.onMessageReceived(RemoteMessage.Builder("driver-42@fcm.example").setData(mapOf(
            "gcm.n.e" to "1", "gcm.n.title" to "Amina Rider", "gcm.n.body" to "I am at the gate", "roomId" to tripId,
        )).build())
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(111).contentIntent).savedIntent
        assertEquals(ActiveTripActivity::class.java.name, tap.component!!.className)
        // CLEAR_TOP: the open screen is finished and a new one gets the tapped intent.
        first.pause().stop().destroy()
        val trip = Robolectric.buildActivity(ActiveTripActivity::class.java, tap).setup()
        var opened: Intent? = null
        await(30) {
            layOut(trip.get())
            opened = opened ?: generateSequence { shadowOf(context).nextStartedActivity }.firstOrNull { it.component?.className == ChatActivity::class.java.name }
            opened != null
        }
        assertEquals(tripId, opened!!.getSerializableExtra("chatuser", ChatUser::class.java)!!.roomId)
        trip.pause().stop().destroy()
        sockets.stop()
    }

    companion object {
        private lateinit var backend: StubBackend

        /** Started before any test's App (the push test's), whose graph reads "melrivo.host" as it is built. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StubBackend().start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
