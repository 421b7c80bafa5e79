/*
 * Exercises the driver app's background work under Robolectric. Going online starts
 * LocationService, which uploads positions and handles trip offers through its notification while
 * no screen is open. The service also stops itself when the backend has the driver offline, and it
 * sets the LaunchDarkly context. Other tests call FirebaseNotificationService, StatusViewModel's
 * surge map, the root checker screen, LocationServiceMessageQueue and decimalFloored directly.
 * Backend state is read and changed through DriverRoutes and ProfileRoutes, and every wait polls
 * through waitFor.
 */
package com.melrivo.driver

import android.app.NotificationManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.PolygonOptions
import com.google.firebase.messaging.RemoteMessage
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.melrivo.driver.firebase.FirebaseNotificationService
import com.melrivo.driver.root_checker.ui.ResultAdapter
import com.melrivo.driver.root_checker.ui.RootCheckerActivity
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.driver.utils.background_location.LocationServiceMessageQueue
import com.melrivo.driver.utils.background_location.model.TripSocketDataFetchingState
import com.melrivo.driver.utils.extensions.decimalFloored
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.ProfileRoutes
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/**
 * The driver core's jobs behind the home screen: the location service the status toggle starts, with its
 * position uploads and trip sockets, trip offers while the app is in the background, pushes, the feature-flag
 * context, the surge heat map and the root checker, through HomeActivity on the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DriverCoreJobsTest : HomeScreensTest() {

    @Test
    fun inTheBackgroundAnOfferIsShownOverOtherAppsGreetingTheDriverAndAcceptedFromItsNotification() {
        // Names the driver so the offer notification can greet them by full name.
        ProfileRoutes.profileOf(DRIVER).put("firstName", "Karim").put("lastName", "Haddad").put("full_name", "Karim Haddad")
        // The overlay permission is granted, so the offer can be drawn over other apps.
        ShadowSettings.setCanDrawOverlays(true)
        val service = onlineInBackground()
        // A GPS fix fed through the LocationManager shadow while the app is in the background.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 36.75; longitude = 3.06; accuracy = 5f; time = System.currentTimeMillis()
            }
        )
        // The first upload for the driver carries latitude 36.75.
        assertEquals(36.75, waitFor { DriverRoutes.locations[DRIVER]?.firstOrNull() }.getDouble("lat"), 0.0)

        val tripId = offer(service)
        // With the overlay allowed, the service acknowledges the offer as displayed.
        waitFor { DriverRoutes.displayAcks.takeIf { tripId in it } }
        val (text, accept, _) = tripNotification()
        // The text starts with the greeting, a space, the full name and a line break.
        assertTrue(text, text.startsWith(app.getString(R.string.hi_driver_notification) + " Karim Haddad\n"))
        // The button's click sends an intent for the service, which the shadow only records.
        accept.performClick()
        // The recorded intent is handed to the running service by hand, with start id 2.
        service.withIntent(waitFor { shadowOf(app).nextStartedService }).startCommand(0, 2)
        // The backend sees the trip accepted.
        waitFor { DriverRoutes.trips.getValue(tripId).optString("status").takeIf { it == "ACCEPTED" } }
    }

    @Test
    fun inTheBackgroundWithoutOverlayAnOfferDeclinedFromItsNotificationIsCancelled() {
        // The driver turned the overlay prompt down before (it is asked three times at most).
        app.appPreferenceProvider.overlayPermissionDisplayCount = 3
        val service = onlineInBackground()
        val tripId = offer(service)
        val (_, _, decline) = tripNotification()
        // Without the overlay no display acknowledgement is sent.
        assertFalse(tripId in DriverRoutes.displayAcks)
        decline.performClick()
        service.withIntent(waitFor { shadowOf(app).nextStartedService }).startCommand(0, 2)
        // Declining from the notification marks the trip DRIVER_CANCELED on the backend.
        waitFor { DriverRoutes.trips.getValue(tripId).optString("status").takeIf { it == "DRIVER_CANCELED" } }
    }

    @Test
    fun aDriverTheBackendSetOfflineHasTheServiceStopItselfInTheBackground() {
        ShadowSettings.setCanDrawOverlays(true)
        val home = home()
        // Tapping the toggle, which reads Off, puts the driver online.
        click(home, app.getString(R.string.off))
        waitFor { DriverRoutes.statuses[DRIVER]?.takeIf { it == "ONLINE" } }
        // Takes the service start the toggle requested, before the service runs.
        val start = startedService()
        // The dispatcher sets the driver offline before the service's first status check.
        DriverRoutes.statuses[DRIVER] = "OFFLINE"
        // The screens are closed first, so the service runs in the background.
        toBackground()
        // The service runs only now, so its first status check sees OFFLINE.
        val service = runService(start).get()
        // The service stops itself rather than being stopped.
        waitFor { shadowOf(service).isStoppedBySelf.takeIf { it } }
        // The stored toggle is turned off as well.
        assertEquals(false, app.appPreferenceProvider.locationToggleState)
    }

    @Test
    fun theServiceSetsTheFeatureFlagContextToTheDriversRegion() {
        // A known position, from which the app's region is read for the comparison below.
        app.appPreferenceProvider.latitude = "36.75"
        app.appPreferenceProvider.longitude = "3.06"
        ShadowSettings.setCanDrawOverlays(true)
        goOnline(home())
        // Waits until the LaunchDarkly context has a non-empty level1 region name.
        val context = waitFor { LDClient.get().context.takeIf { !it.getValue("connectedFromRegion").get("level1").stringValue().isNullOrEmpty() } }
        assertEquals(DRIVER, context.getValue("driverId").stringValue())
        // The context's region matches the region the app stored.
        assertEquals(app.appPreferenceProvider.region?.level1?.name, context.getValue("connectedFromRegion").get("level1").stringValue())
    }

    @Test
    fun pushMessagesBecomeTheirNotificationsAndATipOpensHomeOnItsTrip() {
        // Created but never started; each push is passed to onMessageReceived directly.
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // A plain push is shown as notification 100 with the push title.
        service.onMessageReceived(push("Trip done", "You earned 450 DZD"))
        assertEquals("Trip done", notifications.getNotification(100).extras.getCharSequence("android.title").toString())

        // A push with a roomId becomes notification 111 on the chat channel.
        service.onMessageReceived(push("Amina", "I am at the door", "roomId" to "room-7"))
        assertEquals(FirebaseNotificationService.CHAT_NOTIFICATION_CHANNEL_ID, notifications.getNotification(111).channelId)

        service.onMessageReceived(
            push("Tip", "Amina tipped you", "service" to FirebaseNotificationService.MOBILITY_TIPPING_AFTER_RATING_NOTIFICATION_VALUE, "tripId" to "trip-9")
        )
        // The tip is also posted under id 100, and its content intent opens HomeActivity with the
        // trip id.
        val target = shadowOf(notifications.getNotification(100).contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, target.component?.className)
        assertEquals("trip-9", target.getStringExtra("tripId"))
    }

    @Test
    fun onlineTheSurgeHeatMapDrawsTheAreasOfWaitingRequests() {
        // An offer to another driver gives the heat map a waiting request to draw.
        DriverRoutes.offerTrip("driver-7")
        // The surge map is drawn only while this flag is on.
        LDClient.get().setFlagValue(FeatureFlag.SURGE_MAP_FEATURE_FLAG.key, LDValue.of(true))
        // The Maps SDK's delegates, which Play services would give a shown map.
        BitmapDescriptorFactory.zza(fake(zzk::class.java))
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        // Collects every PolygonOptions passed to addPolygon.
        val polygons = CopyOnWriteArrayList<PolygonOptions>()
        // A GoogleMap over a fake delegate that records each addPolygon call.
        val map = GoogleMap(fake(IGoogleMapDelegate::class.java) { name, args ->
            if (name == "addPolygon") polygons.add(args[0] as PolygonOptions)
        })
        ShadowSettings.setCanDrawOverlays(true)
        val home = home()
        val status = ViewModelProvider(home)[StatusViewModel::class.java]
        // What the status screen does once its map is ready (the map itself needs Play services).
        status.configureSurgeMapUpdates(map)
        goOnline(home)
        // The surge config's maxFactor is 1.2.
        assertEquals(1.2, waitFor { status.getSurgeMapConfig().value }.maxFactor, 1e-9)
        // The first area drawn has four corner points.
        assertEquals(4, waitFor { polygons.firstOrNull() }.points.size)
    }

    @Test
    fun fiveTapsOnTheVersionOpenTheRootCheckerWithEachCheckAndTheVerdict() {
        val home = home()
        click(home, app.getString(R.string.more))
        // Five taps on the version label, shown as 2.8.3 (3584), open the root checker.
        repeat(5) { click(home, "2.8.3 (3584)") }
        // The started intent is taken from the shadow and used to build RootCheckerActivity.
        val next = waitFor { shadowOf(home).nextStartedActivity }
        val activity = open(Robolectric.buildActivity(RootCheckerActivity::class.java, next))
        // The layout is built in code: the content's first child holds the status text first and
        // the results list second.
        val screen = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val status = screen.getChildAt(0) as TextView
        val running = activity.getString(com.melrivo.driver.root_checker.R.string.core_root_check_running)
        // Waits until the status shows neither empty text nor the running text.
        val verdict = waitFor { status.text.toString().takeIf { it.isNotEmpty() && it != running } }
        val rows = (screen.getChildAt(1) as RecyclerView).adapter as ResultAdapter
        val found = (0 until rows.itemCount).map { rows.getItem(it).state!! }
        // One row for each of the five checks.
        assertEquals(5, found.size)
        // The verdict is rooted if any check found true, and not rooted otherwise.
        val expected = if (true in found) com.melrivo.driver.root_checker.R.string.core_root_check_rooted
        else com.melrivo.driver.root_checker.R.string.core_root_check_not_rooted
        assertEquals(activity.getString(expected), verdict)
    }

    @Test
    fun tripSocketStatesArrivingWhileTheLastIsHandledAreAllDelivered() {
        // A queue of its own, separate from any service.
        val queue = LocationServiceMessageQueue()
        val states = listOf(TripSocketDataFetchingState.EventConnect, TripSocketDataFetchingState.EventDisconnect,
            TripSocketDataFetchingState.EventSocketException("timeout"))
        // The first state is set before anything collects.
        queue.setTripStatusSocketDataFetchingState(states[0])
        val got = CopyOnWriteArrayList<TripSocketDataFetchingState>()
        // A collector that takes a while over each state, as the trip screens do.
        val collector = CoroutineScope(Dispatchers.Default).launch {
            queue.tripSocketDataFetchingState.collect { got.add(it); delay(500) }
        }
        waitFor { got.firstOrNull() }
        // The other two are set while the collector is still inside its delay for the first.
        states.drop(1).forEach { queue.setTripStatusSocketDataFetchingState(it) }
        waitFor { got.takeIf { it.size == states.size } }
        // Cancelled before asserting, so the collector adds nothing further.
        collector.cancel()
        // All three states arrive in order, with none dropped.
        assertEquals(states, got.toList())
    }

    @Test
    fun amountsAreFlooredToTheCentTheyHold() {
        // 3.999 floors to 3.99 rather than rounding to 4.00, and 5.0 prints as 5 with no decimals.
        assertEquals(listOf("0.29", "1.15", "19.99", "3.99", "5"), listOf(0.29, 1.15, 19.99, 3.999, 5.0).map { it.decimalFloored() })
        // Floats work the same way: 0.53f and 2.35f keep their two decimals, and 3.999f floors to
        // 3.99.
        assertEquals(listOf("0.53", "2.35", "3.99"), listOf(0.53f, 2.35f, 3.999f).map { it.decimalFloored() })
    }

    /** Home with the driver online and its location service running, then every screen closed: the app is in the background. */
    private fun onlineInBackground(): ServiceController<LocationService> {
        // goOnline gives the controller of the LocationService that the home screen started.
        val service = goOnline(home())
        toBackground()
        return service
    }

    /** Stops the open screens; the process lifecycle tells the app it is in the background after its delay. */
    private fun toBackground() {
        // Closes the open screens, then moves the clock one second ahead so the process
        // lifecycle's delayed background event runs.
        closeScreens()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Offers a trip once [service]'s assign socket has joined the driver's room; returns its id once the service acknowledged it. */
    private fun offer(service: ServiceController<LocationService>): String {
        // The offer is sent only after the assign socket has joined the driver's room.
        joinedRoom(service)
        // The id is taken from the trip the backend created for the driver.
        val tripId = DriverRoutes.offerTrip(DRIVER).getString("_id")
        // The service acknowledges receipt, which shows the offer reached it.
        waitFor { DriverRoutes.receiveAcks.takeIf { tripId in it } }
        return tripId
    }

    /** The trip request notification as the shade shows it: its text and its accept and decline buttons. */
    private fun tripNotification(): Triple<String, android.view.View, android.view.View> {
        // Polls the shade for the notification under the service's trip notification id.
        val notification = waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(LocationService.tripNotificationId) }
        // Its custom content view is inflated into a throwaway FrameLayout, so its text and
        // buttons can be read and clicked.
        val view = notification.contentView.apply(app, FrameLayout(app))
        // button1 is the accept button and button2 the decline button.
        return Triple(view.requireViewById<TextView>(R.id.notification_text).text.toString(), view.requireViewById(R.id.button1), view.requireViewById(R.id.button2))
    }

    /**
     * Builds a RemoteMessage from a Bundle holding the title and body keys, plus each data pair as
     * a plain extra.
     */
    private fun push(title: String, body: String, vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", body)
        data.forEach { (key, value) -> putString(key, value) }
    })

    /** A Maps SDK delegate that answers each call with an empty value (another fake for an interface) and tells [onCall]. */
    private fun <T> fake(type: Class<T>, onCall: (String, Array<Any?>) -> Unit = { _, _ -> }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            onCall(method.name, args ?: emptyArray())
            val returns = method.returnType
            when {
                // equals compares by identity, so two fakes are never equal.
                method.name == "equals" -> proxy === args?.get(0)
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> type.name
                // An interface return gets another fake, so chained delegate calls do not meet
                // null.
                returns.isInterface -> fake(returns)
                // A primitive return gets its zero value, read from a new one-element array of
                // that type; void falls through to null.
                returns.isPrimitive && returns != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returns, 1), 0)
                else -> null
            }
        })
}
