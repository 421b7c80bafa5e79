/*
 * Runs the app's React Native bridge modules under Robolectric, calling them as JavaScript would
 * and checking what reaches Android and the JS side. setUp starts a stub HTTP backend and a stub
 * socket server on their own threads. Each test then drives a bridge and builds the services it
 * asked for by hand from the captured intents, registering their binders so bind calls resolve.
 * Replies arrive off the main thread, so waitFor idles the main looper while polling, later steps
 * the fake clock, and slide feeds touches. tearDown destroys built services, stops both servers
 * and restores the default locale and time zone.
 */
package com.lantevex.melrivo_driver

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.lantevex.melrivo_driver.helpers.LocaleHelper
import com.lantevex.melrivo_driver.socket.NativeSocketManager
import com.lantevex.melrivo_driver.socket.SocketServiceProvider
import com.lantevex.melrivo_driver.statusSocket.StatusSocketServiceProvider
import com.lantevex.melrivo_driver.statusSocket.helpers.StatusNotification
import com.lantevex.melrivo_driver.tripnotification.NotificationActivity
import com.lanvetro.MelrivoZendeskModule
import com.melrivo.stubs.backend.ShellRoutes
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.stubs.sockets.DriverSockets
import com.melrivo.zendesk.ZendeskModule
import java.time.Duration
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowSystemClock

/** The React Native bridges, called as the JS side of that generation calls them (see ReactHost). */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = ReactHost::class,
    shadows = [ReactHost.JavaArguments::class, ReactHost.NoNativeLibraries::class],
    instrumentedPackages = ["com.facebook.react.bridge"],
)
class ReactBridgesTest {
    private val host get() = ApplicationProvider.getApplicationContext<ReactHost>()
    private lateinit var backend: StubBackend
    private lateinit var sockets: DriverSockets
    /**
     * Read when the instance is built; JUnit builds one per test, so tearDown restores whatever a
     * test changed, such as the Arabic locale or the Algiers zone.
     */
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()
    /**
     * Services a test builds are collected here so that tearDown destroys them.
     */
    private val running = mutableListOf<ServiceController<*>>()

    @Before
    fun setUp() {
        // ShellRoutes is one shared object, so it is reset before each backend starts, dropping
        // state left by earlier tests.
        ShellRoutes.reset()
        backend = StubBackend(listOf(ShellRoutes)).start()
        sockets = DriverSockets().start()
        // Every data source gets default media info, so any MediaPlayer used during a test can be
        // prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun tearDown() {
        running.forEach { it.destroy() }
        sockets.stop()
        backend.stop()
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

    @Test
    fun localeBridgeSwitchesAndKeepsTheAppLanguage() {
        val promise = ReactHost.JsPromise()
        CustomLocaleManager(host.js).setLocale("ar", promise)
        assertTrue(promise.resolved)
        // Both the running resources and a context passed through LocaleHelper.onAttach must
        // report Arabic, so the choice outlives the call.
        assertEquals("ar", host.resources.configuration.locales[0].language)
        assertEquals("ar", LocaleHelper.onAttach(host).resources.configuration.locales[0].language)
    }

    @Test
    fun gpsBridgeStartsChecksAndStopsTheTrackingService() {
        val manager = GeoTrackingManager(host.js)
        manager.startService("Bearer gps", "${backend.host}/api.rideapp.example/positions", "${backend.host}/api.rideapp.example/mock", ReactHost.JsPromise())
        // Robolectric only records startService, so the intent is taken from its queue and used to
        // build and start the service by hand.
        val start = started(GeoTrackingModule::class.java)
        assertEquals("${backend.host}/api.rideapp.example/positions", start.getStringExtra("ENDPOINT_URL"))
        val service = Robolectric.buildService(GeoTrackingModule::class.java, start).create().startCommand(0, 1)
        assertEquals(true, status(manager))

        manager.stopService(ReactHost.JsPromise())
        // stopService is recorded too, but the service counts as stopped only once destroy runs.
        assertEquals(GeoTrackingModule::class.java.name, shadowOf(host).nextStoppedService.component?.className)
        service.destroy()
        assertEquals(false, status(manager))
    }

    @Test
    fun tripOfferIsAcknowledgedSentToJsAndShownOnTheTripScreenWhereSlidingRightAccepts() {
        // The overlay permission is granted here; the background test instead empties the process
        // list and gets a notification.
        ShadowSettings.setCanDrawOverlays(true)
        // A non-default zone lets the check after startTripActivity show that the zone was kept.
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Algiers"))
        startAssignSocket()
        sockets.sendOffer("driver-7", offer("trip-1"))
        // The offer arrives on the socket thread, so the main looper is idled until the screen
        // start is recorded.
        val screen = waitFor { shadowOf(host).nextStartedActivity }
        assertEquals(NotificationActivity::class.java.name, screen.component?.className)
        assertEquals("trip-1", (host.js.last("onTripReceived") as ReadableMap).getMap("trip")!!.getString("_id"))
        // The acknowledgement sent to ASSIGN_ACK carried the token given to startAssignSocket.
        assertEquals("Bearer driver", waitFor { ShellRoutes.receiptOf("trip-1") })
        NativeSocketManager(host.js, host).startTripActivity(JavaOnlyMap()) // as JS passes an offer on
        assertEquals("Africa/Algiers", TimeZone.getDefault().id) // the driver's local times stay local

        val activity = Robolectric.buildActivity(NotificationActivity::class.java, screen).setup().get()
        // The offer's rider name shows shortened, and the price carries the offer's DZD currency.
        assertEquals("Amina B...", activity.findViewById<TextView>(R.id.full_name)!!.text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.price)!!.text.contains("DZD"))
        // Moving the knob right, from x 100 to 600, accepts; the screen then opens MainActivity
        // and finishes.
        slide(activity.findViewById<View>(R.id.slider_image)!!, 100f, 600f)
        assertTrue(host.js.received("onTripAccepted"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // The countdown of an accepted offer ends without reporting a timeout.
        later(Duration.ofSeconds(16))
        // 16 s is past the offer's 15000 ms dispatch_countdown, so a timeout would have fired by
        // now.
        assertFalse(host.js.received("onTripTimesUp"))
    }

    @Test
    fun tripScreenReportsTheTimeoutAndRejectsBySlidingLeft() {
        ShadowSettings.setCanDrawOverlays(true)
        startAssignSocket()
        sockets.sendOffer("driver-7", offer("trip-2"))
        val screen = waitFor { shadowOf(host).nextStartedActivity }
        val waiting = Robolectric.buildActivity(NotificationActivity::class.java, screen).setup().get()
        // 14 s is inside the 15 s countdown and 14 + 2 = 16 s is past it, so the timeout shows
        // only after the second step.
        later(Duration.ofSeconds(14))
        assertFalse(host.js.received("onTripTimesUp"))
        later(Duration.ofSeconds(2))
        assertTrue(host.js.received("onTripTimesUp"))
        assertTrue(waiting.isFinishing)

        // A fresh screen is built from the same intent, since the first has finished.
        val rejecting = Robolectric.buildActivity(NotificationActivity::class.java, screen).setup().get()
        // A leftward slide, from x 300 to 0, rejects without accepting.
        slide(rejecting.findViewById<View>(R.id.slider_image)!!, 300f, 0f)
        assertTrue(host.js.received("onTripRejected"))
        assertFalse(host.js.received("onTripAccepted"))
        assertTrue(rejecting.isFinishing)
    }

    @Test
    fun tripOfferInTheBackgroundIsANotificationThatGoesAfterFifteenSeconds() {
        shadowOf(host.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        startAssignSocket()
        val manager = host.getSystemService(NotificationManager::class.java)
        sockets.sendOffer("driver-7", offer("trip-3"))
        // With no processes reported, the offer shows as notification 1, whose title is the
        // newTrip string.
        val shown = waitFor { shadowOf(manager).getNotification(1) }
        assertEquals(host.getString(R.string.newTrip), shadowOf(shown).contentTitle)
        // Past the 15 s countdown, the notification has been removed.
        later(Duration.ofSeconds(16))
        assertEquals(null, shadowOf(manager).getNotification(1))
    }

    @Test
    fun riderCancellationOnTheStatusSocketReachesJsAndShowsTheCancelAlert() {
        val am = host.getSystemService(ActivityManager::class.java)
        // MainActivity is reported as the top task while the cancellation arrives.
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = ComponentName(host, MainActivity::class.java) }))
        val bridge = NativeSocketManager(host.js, host)
        val service = Robolectric.buildService(StatusSocketServiceProvider::class.java).create().also { running += it }.get()
        // bindService for this component now returns the built service's binder.
        shadowOf(host).setComponentNameAndServiceForBindService(ComponentName(host, StatusSocketServiceProvider::class.java), service.onBind(null))
        val answers = mutableListOf<Any?>()
        // The callback keeps its first argument; once the room is joined, the list is [true].
        bridge.startStatusSocket("${sockets.host}${DriverSockets.STATUS_NAMESPACE}", "trip-9", DriverSockets.STATUS_EVENT, "Bearer s", Callback { answers += it[0] })
        service.onStartCommand(started(StatusSocketServiceProvider::class.java), 0, 1)
        waitFor { sockets.statusRooms.firstOrNull { it == "trip-9" } }
        assertEquals(listOf<Any?>(true), answers)

        // original_cost goes out as the integer 450 and is read back below as the double 450.0.
        sockets.sendStatus("trip-9", JSONObject().put("_id", "trip-9").put("status", "RIDER_CANCELED").put("original_cost", 450))
        val event = waitFor { host.js.last("onStatusReceived") as ReadableMap? }
        assertEquals("trip-9", event.getString("tripId"))
        assertEquals(450.0, event.getDouble("original_cost"), 0.0)
        assertEquals(StatusNotification::class.java.name, waitFor { shadowOf(host).nextStartedActivity }.component?.className)
    }

    @Test
    fun supportChatBridgeOpensMessagingFromTheCurrentScreenOnly() {
        val module = MelrivoZendeskModule(host.js)
        module.initChat("support-channel")
        val noScreen = ReactHost.JsPromise()
        module.startChat("Amina", "amina@example.com", "+213555000111", noScreen)
        // With no current activity, the promise is rejected with this code.
        assertEquals("current_activity_is_null", noScreen.rejection)

        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Makes screen the current activity, so startChat has one to open messaging from.
        host.js.onHostResume(screen)
        val opened = ReactHost.JsPromise()
        module.startChat("Amina", "amina@example.com", "+213555000111", opened)
        assertTrue(opened.resolved)
        assertEquals("zendesk.messaging.android.MessagingActivity", shadowOf(screen).nextStartedActivity.component?.className)
        assertEquals(com.lanvetro.R.drawable.ic_bot, ZendeskModule.getInstance().getMessagingHeaderImage())
    }

    /** The start the bridge asked Android for, of [service]. */
    private fun started(service: Class<*>) =
        generateSequence { shadowOf(host).nextStartedService }.first { it.component?.className == service.name }

    /**
     * Returns what checkServiceStatus put into the promise, which the test compares with true or
     * false.
     */
    private fun status(manager: GeoTrackingManager) = ReactHost.JsPromise().also { manager.checkServiceStatus(it) }.value

    /** Starts the assign socket as JS does, with Android starting and binding the service it asks for. */
    private fun startAssignSocket() {
        val bridge = NativeSocketManager(host.js, host)
        val service = Robolectric.buildService(SocketServiceProvider::class.java).create().also { running += it }.get()
        // Registered before the bridge binds, so the bind reaches this instance.
        shadowOf(host).setComponentNameAndServiceForBindService(ComponentName(host, SocketServiceProvider::class.java), service.onBind(null))
        // Arguments in order: socket URL, acknowledgement URL, trips URL, the driver id whose room
        // is awaited below, the token, and an empty callback.
        bridge.startAssignSocket(
            "${sockets.host}${DriverSockets.ASSIGN_NAMESPACE}", "${backend.host}/api.rideapp.example/${ShellRoutes.ASSIGN_ACK}",
            "${backend.host}/api.rideapp.example/trips", "driver-7", "Bearer driver", Callback { },
        )
        service.onStartCommand(started(SocketServiceProvider::class.java), 0, 1)
        // Returns only once the stub server has seen the driver-7 room joined, so offers are sent
        // after the join.
        waitFor { sockets.assignRooms.firstOrNull { it == "driver-7" } }
    }

    /**
     * The 15000 ms dispatch_countdown is the 15 s the timeout tests step past, and DZD is the
     * currency the price check looks for.
     */
    private fun offer(id: String) = JSONObject()
        .put("_id", id).put("requested_at", "2026-12-15T06:00:00Z").put("status", "ASSIGNED")
        .put("rider_profile", JSONObject().put("full_name", "Amina Bensalem").put("first_name", "Amina").put("last_name", "Bensalem").put("rating", 4.8))
        .put("epay_method", "CASH").put("service", JSONObject().put("fr", "Classic")).put("original_cost", 450.0)
        .put("pickup", JSONObject().put("formatted_address", "Rue Didouche Mourad, Alger").put("coordinates", "36.77,3.05"))
        .put("destination", JSONObject().put("formatted_address", "Aéroport, Dar El Beïda"))
        .put("currency", "DZD").put("country", "DZ").put("dispatch_countdown", 15000)

    /** The clock moves on by [time] at once, then what is due runs (a countdown's 10 ms ticks catch up in one). */
    private fun later(time: Duration) {
        ShadowSystemClock.advanceBy(time)
        // Idling runs the runnables that became due when the clock jumped.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger on the slider's knob, moved from [from] to [to] and lifted. */
    private fun slide(knob: View, from: Float, to: Float) {
        // All three events share down time t and are 100 ms apart, at a fixed y of 50.
        val t = SystemClock.uptimeMillis()
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 50f, 0))
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, to, 50f, 0))
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, to, 50f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the main looper until [value] gives non-null, while sockets and HTTP run on their threads: up to
     * 30 s, as a cold JVM on a loaded machine can take over 15 s for its first socket.io connection.
     */
    private fun <T> waitFor(value: () -> T?): T {
        // 1500 rounds with a 20 ms sleep make 30 000 ms, the 30 s limit.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            // repeat is inline, so this return leaves waitFor with the first non-null value.
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
