package com.melrivo.android.chat

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.messaging.RemoteMessage
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.data.model.ChatRoomData
import com.melrivo.android.chat.di.ChatKoin
import com.melrivo.android.chat.ui.chat_mvi.ChatActivity
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import androidx.lifecycle.ViewModelProvider
import com.melrivo.android.chat.util.connection.ConnectionLiveData
import com.melrivo.driver.HomeScreensTest
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.firebase.FirebaseNotificationService
import com.melrivo.driver.roots
import com.melrivo.driver.texts
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.stubs.backend.ChatRoutes
import com.melrivo.stubs.backend.DriverRoutes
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Resourcepart
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The in-trip chat through the active trip screen and the chat screen it opens, against the chat stand-in
 * backend and the loopback XMPP server (prosody, see README), with the chat flag on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatJobsTest : HomeScreensTest() {

    @Before
    fun setUpChat() {
        if (System.getProperty("melrivo.xmpp.host") == null) System.setProperty("melrivo.xmpp.host", "127.0.0.1:5222")
        ChatRoutes.reset()
        // The device's network has internet (Robolectric's default network carries no capabilities).
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // The chat's Koin modules are shared objects that keep their singles: drop those of an earlier
        // App in this JVM, so this one's chat is built afresh against this backend (as in a new process).
        runCatching { MelrivoChat.melrivoKoin }.getOrNull()?.unloadModules(
            listOf(ChatKoin.appModule, ChatKoin.crashlyticsManager, ChatKoin.repositoryModule, ChatKoin.viewModelModule,
                ChatKoin.utilsModule, ChatKoin.firebaseModule, ChatKoin.domainModule, ChatKoin.notificationManagerModule),
        )
        LDClient.get().setFlagValue(FeatureFlag.DRIVER_CHAT_FEATURE_FLAG.key, LDValue.of(true))
        app.appPreferenceProvider.fcmToken = "fcm-token-1"
        app.appPreferenceProvider.user = UserModel(driver = DRIVER, phone = PHONE, onboardingStatus = "APPROVED", fullName = "Karim Haddad")
    }

    @Test
    fun theTripsChatCarriesMessagesTypingAndReadMarkersItsArrowClosesItAndStartingTheTripEndsTheRoom() {
        val tripId = riderTrip()
        val trip = activeTrip()
        // The active trip logs the driver in and registers the device and the driver to the trip's room.
        waitFor { (DRIVER in ChatRoutes.membersOf(tripId) && ChatRoutes.pushTokensOf(DRIVER).containsValue("fcm-token-1")).takeIf { it } }
        val toRider = LinkedBlockingQueue<Message>()
        val chat = openChat(trip, tripId)
        val (rider, riderRoom) = rider(tripId, toRider)

        // The rider's message and typing state show on the driver's screen.
        riderRoom.sendMessage("I am at the gate")
        waitFor { texts(chat.get()).takeIf { "I am at the gate" in it } }
        riderRoom.sendMessage(StanzaBuilder.buildMessage().addExtension(ChatStateExtension(ChatState.composing)))
        waitFor { tagged(chat.get(), "TypingAnimationSurfaceId") }

        // The driver typing steadily shows to the rider as composing until two seconds after the last keystroke.
        val states = LinkedBlockingQueue<Pair<ChatState, Long>>()
        riderRoom.addMessageListener { m ->
            if (m.from.resourceOrNull?.toString() == DRIVER) m.extensions.filterIsInstance<ChatStateExtension>().forEach { states.add(it.chatState to System.nanoTime()) }
        }
        type(chat.get(), "On")
        Thread.sleep(1500)
        val lastKey = System.nanoTime()
        type(chat.get(), "On my")
        assertEquals(ChatState.composing, waitFor { states.poll() }.first)
        val (paused, at) = waitFor { states.poll() }
        assertEquals(ChatState.paused, paused)
        assertTrue("paused ${(at - lastKey) / 1_000_000} ms after the last keystroke", at - lastKey >= 2_000_000_000)

        // The driver's message reaches the rider and its push notification goes to the backend.
        type(chat.get(), "On my way")
        click(chat.get(), app.getString(R.string.send_message_icon))
        val sent = toRider.poll(10, TimeUnit.SECONDS)!!
        assertEquals("On my way", sent.body)
        waitFor { ChatRoutes.notifications.takeIf { it.any { n -> n.roomId == tripId && n.content == "On my way" } } }

        // The rider's read marker turns the message to read.
        val stanzaId = (sent.getExtension(StanzaIdElement.QNAME) as StanzaIdElement).id
        riderRoom.sendMessage(StanzaBuilder.buildMessage().addExtension(ChatMarkersElements.DisplayedExtension(stanzaId)))
        waitFor { texts(chat.get()).takeIf { app.getString(R.string.message_state_read) in it } }

        // The header's call icon dials the rider.
        click(chat.get(), "icon call")
        val dial = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL to "tel:+213555000222", (dial.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: dial).let { it.action to it.dataString })

        // The back arrow leaves the room and closes the screen.
        click(chat.get(), "icon back")
        waitFor { chat.get().isFinishing.takeIf { it } }
        chat.pause().stop().destroy()
        rider.disconnect()

        // Starting the trip ends its chat room: the driver is no longer a member.
        shown = trip
        click(trip, app.getString(com.melrivo.driver.R.string.report_your_arrival))
        click(trip, app.getString(com.melrivo.driver.R.string.confirm_arrival))
        waitFor { DriverRoutes.trips.getValue(tripId).optString("status").takeIf { it == "DRIVER_ARRIVED" } }
        click(trip, app.getString(com.melrivo.driver.R.string.start_trip))
        waitFor { DriverRoutes.trips.getValue(tripId).optString("status").takeIf { it == "STARTED" } }
        waitFor { (DRIVER !in ChatRoutes.membersOf(tripId)).takeIf { it } }
    }

    @Test
    fun offlineTheChatSaysSoAndAFailedMessageIsResentFromItsStateWhenBackOnline() {
        val tripId = riderTrip()
        val trip = activeTrip()
        waitFor { (DRIVER in ChatRoutes.membersOf(tripId)).takeIf { it } }
        val toRider = LinkedBlockingQueue<Message>()
        val chat = openChat(trip, tripId)
        val (rider, _) = rider(tripId, toRider)
        // The quick replies show until the input is focused: a tap selects one, its button sends it.
        click(chat.get(), app.getString(R.string.i_m_on_my_way))
        click(chat.get(), "back messages")
        assertEquals(app.getString(R.string.i_m_on_my_way), toRider.poll(10, TimeUnit.SECONDS)!!.body)

        // The chat's tip goes three seconds after the chat opens; once it has, nothing else changes the screen's state.
        val model = ViewModelProvider(chat.get())[com.melrivo.android.chat.ui.chat_mvi.ChatViewModel::class.java]
        waitFor { (model.state.value as? SealedChatState.Success)?.showToolTip?.takeIf { !it } }
        // The device loses its network: the screen says so at once, and a message fails and stays as not sent.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        val online = manager.activeNetworkInfo
        val watchers = shadowOf(manager).networkCallbacks.filter { it.javaClass.name.startsWith(ConnectionLiveData::class.java.name) }
        shadowOf(manager).setActiveNetworkInfo(null)
        watchers.forEach { it.onLost(network) }
        waitFor { texts(chat.get()).takeIf { app.getString(R.string.no_internet_connection_found) in it } }
        type(chat.get(), "Are you near?")
        click(chat.get(), app.getString(R.string.send_message_icon))
        val failed = app.getString(R.string.message_state_failed)
        waitFor { texts(chat.get()).takeIf { failed in it } }
        assertNull(toRider.poll(1, TimeUnit.SECONDS))

        // Back online, a tap on the failed state resends it.
        shadowOf(manager).setActiveNetworkInfo(online)
        watchers.forEach { it.onAvailable(network) }
        click(chat.get(), failed)
        assertEquals("Are you near?", toRider.poll(10, TimeUnit.SECONDS)!!.body)
        waitFor { texts(chat.get()).takeIf { failed !in it && app.getString(R.string.no_internet_connection_found) !in it } }
        rider.disconnect()
        chat.pause().stop().destroy()
    }

    /**
     * A chat push while the active trip is open: its notification reopens the active trip, which opens
     * the chat of the trip's room. The chat flag stays off, so only the push opens it.
     */
    @Test
    fun aChatPushOpensTheChatOfTheActiveTrip() {
        LDClient.get().setFlagValue(FeatureFlag.DRIVER_CHAT_FEATURE_FLAG.key, LDValue.of(false))
        val tripId = riderTrip()
        val first = Robolectric.buildActivity(ActiveTripActivity::class.java).setup()
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        var loggedIn = false
        service.melrivoChat.loginAndConnect(DRIVER, "Karim Haddad", object : com.melrivo.android.chat.data.model.login.LoginListener {
            override fun onSuccess() { loggedIn = true }
            override fun onFailure(ex: Exception) = Unit
        })
        waitFor { loggedIn.takeIf { it } }

        service.onMessageReceived(RemoteMessage.Builder("$DRIVER@fcm.example").setData(mapOf(
            "gcm.n.e" to "1", "gcm.n.title" to "Amina Rider", "gcm.n.body" to "I am at the gate", "roomId" to tripId,
        )).build())
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(111).contentIntent).savedIntent
        assertEquals(ActiveTripActivity::class.java.name, tap.component!!.className)
        // CLEAR_TOP: the open screen is finished and a new one gets the tapped intent.
        first.pause().stop().destroy()
        open(Robolectric.buildActivity(ActiveTripActivity::class.java, tap))
        val opened = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ChatActivity::class.java.name } }
        assertEquals(tripId, opened.getSerializableExtra("chatuser", ChatUser::class.java)!!.roomId)
    }

    private val CHAT_ICON = "img_ChatIcon_tripFlow_activeTripScreen"

    /** An accepted trip whose rider can be called and chatted with. */
    private fun riderTrip(): String = acceptedTrip().also { DriverRoutes.trips.getValue(it).getJSONObject("rider_profile").put("phone", "+213555000222") }

    /**
     * Taps the chat icon of the rider's card and opens the chat screen it starts, once it has joined the trip's room.
     * The trip screen has joined the room already, so the chat leaves it and joins again; Smack 4.4.8 can deadlock
     * there (its MUC presence listener waits for the lock the new join holds, igniterealtime/Smack pull 650), and
     * after its 10 s reply timeout the chat says it could not open. The driver then closes it and opens it again.
     */
    private fun openChat(trip: Activity, tripId: String, again: Boolean = true): ActivityController<ChatActivity> {
        // The screen opens the chat half a second after the tap. A chat login still on its way (the login is retried
        // each second until one answers) can answer after the tap and put the icon back: the driver taps again.
        val intent = waitFor {
            if (tagged(trip, CHAT_ICON) == true) {
                clickTag(trip, CHAT_ICON)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            }
            generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component?.className == ChatActivity::class.java.name }
        }
        assertEquals(tripId, intent.getSerializableExtra("chatuser", ChatUser::class.java)!!.roomId)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        shown = chat.get()
        val error = app.getString(R.string.error_something_wrong_description)
        fun state() = texts(chat.get()).let { if (app.getString(R.string.i_m_on_my_way) in it) true else if (error in it) false else null }
        if (runCatching { waitFor { state() } }.getOrElse { waitFor { state() } }) return chat
        assertTrue("the chat could not open twice", again)
        chat.pause().stop().destroy()
        shown = trip
        return openChat(trip, tripId, again = false)
    }

    /** The rider: an XMPP client of its own in the trip's room, logged in with the account the chat login gave it. */
    private fun rider(tripId: String, toRider: LinkedBlockingQueue<Message>): Pair<XMPPTCPConnection, MultiUserChat> {
        OkHttpClient().newCall(
            Request.Builder().url("${System.getProperty("melrivo.host")}/chat.example/v1/internal/auth/login")
                .post("""{"appId":"rider","userId":"rider-1","displayName":"Amina"}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
        val server = System.getProperty("melrivo.xmpp.host")!!
        val rider = XMPPTCPConnection(
            XMPPTCPConnectionConfiguration.builder().setHost(server.substringBefore(':')).setPort(server.substringAfter(':').toInt())
                .setXmppDomain("chat-server.example").setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build(),
        ).apply { connect(); login("rider-1", ChatRoutes.passwordFor("rider-1")) }
        val room = MultiUserChatManager.getInstanceFor(rider).getMultiUserChat(JidCreate.entityBareFrom("$tripId@conference.chat-server.example"))
        room.addMessageListener { if (it.body != null && it.from.resourceOrNull?.toString() == DRIVER) toRider.add(it) }
        room.join(Resourcepart.from("rider-1"), "$tripId${ChatRoomData.ROOM_PASSWORD_SUFFIX}")
        return rider to room
    }

    /** Types [text] into the screen's text field, as the keyboard would. */
    private fun type(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: node.children.firstNotNullOfOrNull { find(it) }
        waitFor { roots(activity).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Whether a node tagged [tag] shows; null while none does. */
    private fun tagged(activity: Activity, tag: String): Boolean? {
        fun find(node: SemanticsNode): Boolean = node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.TestTag) == tag ||
            node.children.any { find(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return roots(activity).any { find(it.semanticsOwner.unmergedRootSemanticsNode) }.takeIf { it }
    }
}
