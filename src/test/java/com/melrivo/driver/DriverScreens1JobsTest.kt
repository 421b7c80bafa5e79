/*
 * Robolectric tests that drive HomeActivity and ActiveTripActivity through whole driver jobs:
 * going online and offline, trip offers, the active trip's steps, cancelling, stops, safety
 * sharing, rating and the profile photo. Each test first seeds state in the backend routes
 * (DriverRoutes, HomeRoutes, ProfileRoutes), the app's preferences or LaunchDarkly flags, then
 * opens a screen and taps its Compose nodes by their text, content description or tag. The app
 * answers asynchronously, so each check is a waitFor whose block returns null until the condition
 * holds. Checks then read the screen's texts, the intents the activity started, or what the routes
 * recorded.
 */
package com.melrivo.driver

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.melrivo.stubs.backend.ProfileRoutes
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import android.widget.TextView
import java.io.File
import java.io.OutputStream
import org.junit.Assert.assertArrayEquals
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToneGenerator
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.lantevex.melrivo_driver.ui.activities.OnBoardingActivity
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.melrivo.driver.data.enums.ChatStatus
import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.ActiveTripSwipeTitleCollector
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.ActiveTripLayoutProperties
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import com.melrivo.driver.ui.viewmodel.collectSubmitReview
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.HomeRoutes
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** The driver's home, trip request and active trip jobs, through HomeActivity and ActiveTripActivity on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DriverScreens1JobsTest : HomeScreensTest() {

    @Test
    fun bottomBarHasFourTabsAndEachOpensItsScreen() {
        // Opening home lands on the status tab, which is why the last step clicks back to it and
        // expects the out-of-service text.
        val home = home()
        val tabs = listOf(R.string.status, R.string.trips, R.string.earnings, R.string.more).map { app.getString(it) }
        // The takeIf returns null until all four tab labels are shown together, so the wait covers
        // the bottom bar's first composition.
        waitFor { texts(home).takeIf { it.containsAll(tabs) } }
        click(home, app.getString(R.string.trips))
        waitFor { texts(home).takeIf { app.getString(R.string.bookings) in it } }
        click(home, app.getString(R.string.more))
        waitFor { texts(home).takeIf { app.getString(R.string.legal_notices) in it } }
        click(home, app.getString(R.string.status))
        waitFor { texts(home).takeIf { app.getString(R.string.you_are_out_of_service) in it } }
        // Home loads the app's configuration: the support phone of the driver's country.
        assertEquals("+213 21 00 00 00", app.appPreferenceProvider.supportPhone)
    }

    @Test
    fun statusShowsTodaysPerformanceAndTheToggleTakesTheDriverOnlineAndBackOffline() {
        // One trip of 700 is taken through every status up to FINISHED. That is why today's
        // performance below counts one completed ride with a gain of 700.
        DriverRoutes.offerTrip(DRIVER, 700.0).getString("_id").let {
            listOf("ACCEPTED", "DRIVER_ARRIVED", "STARTED", "FINISHED").forEach { s -> DriverRoutes.setTripStatus(it, s) }
        }
        ShadowSettings.setCanDrawOverlays(true)
        // Left by an earlier session: tracking on, at a last known position.
        app.appPreferenceProvider.isTracking = true
        app.appPreferenceProvider.lastLocation = "36.75,3.06"
        val home = home()
        // ViewModelProvider on the activity returns the StatusViewModel instance held in the
        // activity's store, so the test reads the same flows the screen uses.
        val status = ViewModelProvider(home)[StatusViewModel::class.java]
        val day = waitFor { (status.dailyPerformanceFlow.value as? ApiState.Success)?.data?.dailyPerformances }
        assertEquals(1, day.completedRides)
        assertEquals(700f, day.gain!!, 0f)

        // goOnline leaves the toggle showing the "on" label; tapping that label afterwards sends
        // the driver back offline.
        goOnline(home)
        assertEquals("ONLINE", status.driverStatus.value)
        click(home, app.getString(R.string.on))
        // The backend's recorded status is checked first, then the local effects of the answer.
        waitFor { DriverRoutes.statuses[DRIVER]?.takeIf { it == "OFFLINE" } }
        // The answer stops the tracking and forgets the last position; the screen shows the driver offline.
        waitFor { app.appPreferenceProvider.takeIf { !it.isTracking && it.lastLocation == "" } }
        waitFor { texts(home).takeIf { app.getString(R.string.you_are_out_of_service) in it } }
    }

    @Test
    fun anOfferWaitingWhenHomeOpensIsResumedWithTheEndSoundOrKeptForTheRating() {
        // The offer is created before home opens, so home finds it already waiting rather than
        // receiving it live.
        DriverRoutes.offerTrip(DRIVER)
        home()
        // A played tone is the sign that the waiting offer was resumed.
        waitFor { ShadowToneGenerator.getPlayedTones().takeIf { it.isNotEmpty() } }

        // After more than three finished trips, with no rating asked yet, the summary's driver info is kept instead.
        ShadowToneGenerator.reset()
        // A count of 4 is above the three finished trips, so the second opening keeps the trip
        // summary instead of resuming the offer.
        app.appPreferenceProvider.tripFinishCount = 4
        home()
        assertEquals(DRIVER, waitFor { app.appPreferenceProvider.completedTripData }.driver)
        // The tone record was reset above, so an empty list means this second opening played
        // nothing.
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty())
    }

    @Test
    fun anOfferOnTheAssignSocketShowsTheRequestAndAcceptingOpensTheActiveTrip() {
        ShadowSettings.setCanDrawOverlays(true)
        val home = home()
        // The driver is online and in its socket room before the offer is created, so the offer
        // arrives through the socket rather than at start-up.
        joinedRoom(goOnline(home))
        val tripId = DriverRoutes.offerTrip(DRIVER).getString("_id")
        // The backend records a display acknowledgement once the request screen has shown the
        // offer.
        waitFor { DriverRoutes.displayAcks.takeIf { tripId in it } }
        // The offer's trip status socket joins the trip's room (where the accepted status comes) before the driver taps.
        waitFor { sockets.statusRooms.takeIf { tripId in it } }
        click(home, app.getString(R.string.accept))
        waitFor { DriverRoutes.trips.getValue(tripId).optString("status").takeIf { it == "ACCEPTED" } }
        // Accepting starts ActiveTripActivity from home; the intent is read back from the shadow's
        // record of started activities.
        val next = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(ActiveTripActivity::class.java.name, next.component?.className)
    }

    @Test
    fun activeTripGoesThroughArrivalStartAndFinishThenRatesTheRider() {
        val tripId = acceptedTrip()
        val trip = activeTrip()
        // Arrival takes two taps, the report and then its confirmation. Only after both does the
        // backend status move to DRIVER_ARRIVED.
        click(trip, app.getString(R.string.report_your_arrival))
        click(trip, app.getString(R.string.confirm_arrival))
        waitFor { DriverRoutes.trips.getValue(tripId).optString("status").takeIf { it == "DRIVER_ARRIVED" } }
        click(trip, app.getString(R.string.start_trip))
        waitFor { DriverRoutes.trips.getValue(tripId).optString("status").takeIf { it == "STARTED" } }
        // The started trip is fetched again and its answer sets the screen's status to STARTED once more; the ride
        // takes a while, so the driver taps Complete after that (a tap before it would be set back to STARTED).
        repeat(50) { idle(); Thread.sleep(20) }
        click(trip, app.getString(R.string.complete_the_race))
        waitFor { DriverRoutes.trips.getValue(tripId).optString("status").takeIf { it == "FINISHED" } }

        // "Star 4" is the fourth star's text or description on the rating screen that appears once
        // the trip is FINISHED. The review stored under the trip id carries that rating.
        click(trip, "Star 4")
        click(trip, app.getString(R.string.finish))
        assertEquals(4, waitFor { HomeRoutes.reviews[tripId] }.getInt("rating"))
    }

    @Test
    fun aReviewWithoutATripIdIsSentOnceForTheActiveTrip() {
        val tripId = acceptedTrip()
        // The model is taken from the running ActiveTripActivity, so its screen state and the
        // review call share one instance.
        val model = ViewModelProvider(activeTrip())[ActiveTripViewModel::class.java]
        model.viewModelScope.launch {
            // The details are built with a blank trip id, yet the review is expected under the
            // accepted trip's id.
            model.collectSubmitReview(SubmitReviewModel.SendReviewDetails("", SubmitReviewModel(SubmitReviewModel.Review(5, null))))
        }
        assertEquals(5, waitFor { HomeRoutes.reviews[tripId] }.getInt("rating"))
        // A second sending would be refused (already reviewed) after the success that ends the screen.
        waitFor { model.finishScreen.value.takeIf { it } }
    }

    @Test
    fun openingTheTripOptionsTitlesTheSheetSwipeDown() {
        val title = Ref.ObjectRef<String>()
        // The collector needs only the context, the title reference and these properties. The
        // other arguments are neutral values: no driver location, empty state, status ACCEPTED,
        // chat still connecting.
        val properties = ActiveTripLayoutProperties(null, null, false, LocationServiceModel("0", "0"), false, DRIVER, "trip-1", "",
            StatusContract.ActiveTripState(), null, false, "ACCEPTED", mutableStateOf(false), ChatStatus.CHAT_CONNECTING, ApiState.Empty,
            null, null, null, null, null, null, null, mutableStateOf(null), null)
        val collector = ActiveTripSwipeTitleCollector(app, title, properties)
        // emit is a suspending call, so runBlocking runs each emission to its end before the title
        // is read back.
        runBlocking { collector.emit(true) }
        // true, the options being open, titles the sheet "swipe down"; false sets "swipe up".
        assertEquals(app.getString(R.string.swipe_down), title.element)
        runBlocking { collector.emit(false) }
        assertEquals(app.getString(R.string.swipe_up), title.element)
    }

    @Test
    fun theRiderCancellingTheTripShowsItsMessage() {
        val tripId = acceptedTrip()
        val trip = activeTrip()
        // The screen starts the location service when it is not running; it joins the trip's status room.
        runService(startedService())
        waitFor { sockets.statusRooms.takeIf { tripId in it } }
        // Setting RIDER_CANCELED at the backend only reaches the screen through that joined room,
        // which is why the wait above comes first.
        DriverRoutes.setTripStatus(tripId, "RIDER_CANCELED")
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { shadowOf(it).message?.toString() == app.getString(R.string.rider_cancel_ride) } }
    }

    @Test
    fun takingAProfilePhotoCropsAndUploadsIt() {
        // The photo flow only shows with this flag on; the camera permission is granted up front
        // so no permission prompt stands in the way.
        LDClient.get().setFlagValue(FeatureFlag.DRIVER_PHOTO_FEATURE.key, LDValue.of(true))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = home()
        // The photo reminder's upload button opens the profile, whose camera button opens the photo guidelines.
        click(home, app.getString(R.string.profile_photo_reminder_upload_photo))
        click(home, "ic_camera")
        clickTag(home, "takePhotoActionButton")
        // The camera writes its photo where the app's FileProvider URI points.
        val camera = waitFor { shadowOf(home).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // EXTRA_OUTPUT holds the content URI where the camera app is expected to write. Its
        // authority must be the app's FileProvider.
        val shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("com.lantevex.melrivo_driver.provider", shot.authority)
        // Robolectric runs no camera, so the test writes a real JPEG itself under
        // cacheDir/driver_photo, named by the URI's last path segment. That is the file the
        // provider URI maps to.
        File(app.cacheDir, "driver_photo/${shot.lastPathSegment}").outputStream().use { jpeg(it) }
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null)
        idle()
        // The crop screen opens next on the photo; its crop (native code, not run here) writes the square photo where asked.
        val crop = waitFor { shadowOf(home).nextStartedActivityForResult }
        // The crop intent is launched for real, so that UCropActivity's own layout can be checked.
        val cropScreen = open(Robolectric.buildActivity(UCropActivity::class.java, crop.intent))
        assertEquals(app.getString(com.lantevex.melrivo_driver.R.string.ucrop_label_edit_photo),
            cropScreen.requireViewById<TextView>(com.lantevex.melrivo_driver.R.id.toolbar_title).text.toString())
        val cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI, Uri::class.java)!!
        // The JPEG is written to the output path that was asked for, as the crop would, and then
        // its result is returned with that same URI.
        File(cropped.path!!).outputStream().use { jpeg(it) }
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        val uploaded = waitFor { ProfileRoutes.photos[DRIVER] }
        // A JPEG stream begins with the marker bytes FF D8. Comparing the first two bytes shows
        // that the uploaded body is the image file itself.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), uploaded.copyOf(2))
    }

    /**
     * Writes a 320 by 240 ARGB_8888 bitmap as a JPEG at quality 90. Any valid JPEG would do here;
     * only the marker bytes are checked after upload.
     */
    private fun jpeg(out: OutputStream) = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)

    @Test
    fun aPendingTripIsResumedWhenHomeOpens() {
        // The trip is already accepted at the backend before home opens, so home should go
        // straight to the active trip without any tap.
        acceptedTrip()
        val home = home()
        val next = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(ActiveTripActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aRejectedTokenLogsTheDriverOutToOnboarding() {
        // With the blank token, the test expects home to end at onboarding and the token to stay
        // blank afterwards.
        app.appPreferenceProvider.userToken = ""
        home()
        // The onboarding start is read from the application's shadow, since the logout starts it
        // from the app context rather than from home.
        val next = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OnBoardingActivity::class.java.name } }
        // Kotlin's infix and binds tighter than !=, so this tests that the CLEAR_TASK bit is set
        // in the intent's flags.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", app.appPreferenceProvider.userToken)
    }

    @Test
    fun aTipNotificationShowsItsSheetWhoseActionOpensTheTripDetails() {
        // These extras are the ones a tip notification's tap would carry into HomeActivity.
        val tip = Intent(app, HomeActivity::class.java).putExtra("tripId", "trip-9")
            .putExtra("service", "MOBILITY_TIPPING_AFTER_RATING_NOTIFICATION")
        val home = open(Robolectric.buildActivity(HomeActivity::class.java, tip))
        click(home, app.getString(R.string.new_tip_action))
        // The tip sheet's title and the bottom bar's Earnings tab both being gone means the trip
        // details screen now covers home.
        waitFor { texts(home).takeIf { app.getString(R.string.new_tip_title) !in it && app.getString(R.string.earnings) !in it } }
    }

    @Test
    fun cancellingAnActiveTripSendsTheChosenReason() {
        val tripId = acceptedTrip()
        val trip = activeTrip()
        // "View more options" is the content description of the active trip's options button.
        click(trip, "View more options")
        click(trip, app.getString(R.string.cancel_the_trip_action))
        click(trip, app.getString(R.string.yes))
        click(trip, "I cannot reach the pickup")
        click(trip, app.getString(R.string.confirm))
        val reason = waitFor { HomeRoutes.submittedReasons[tripId] }
        // The reason id is looked up from the backend's own catalogue by its English text, so the
        // test does not depend on how ids are made.
        assertEquals(HomeRoutes.cancelReasons.values.flatten().first { it.getJSONObject("desc").getString("en") == "I cannot reach the pickup" }
            .getString("_id"), reason.getString("reasonId"))
        assertEquals("DRIVER_COMING_CANCELED", DriverRoutes.trips.getValue(tripId).optString("status"))
    }

    @Test
    fun aRideWithAStopGoesThroughItsStopStepsToTheDestination() {
        // The offer has one stop and is set to STARTED before the screen opens, so the screen
        // begins at the stop steps.
        val tripId = DriverRoutes.offerTrip(DRIVER, stops = 1).getString("_id").also { DriverRoutes.setTripStatus(it, "STARTED") }
        // stops_data holds the leg to the stop at 0 and the leg to the destination at 1. The waits
        // below poll these objects in place, relying on the routes updating them rather than
        // replacing them.
        val legs = DriverRoutes.trips.getValue(tripId).getJSONObject("sub_trip_data").getJSONArray("stops_data")
        val trip = activeTrip()
        click(trip, app.getString(R.string.multistop_continue_to_next_stop_CTA))
        click(trip, app.getString(R.string.multistop_continue_ride_title))
        waitFor { legs.getJSONObject(0).optString("status").takeIf { it == "STARTED" } }
        // The button text is formatted with the stop number, "1".
        click(trip, app.getString(R.string.multistop_mark_arrival_stop1_CTA, "1"))
        click(trip, app.getString(R.string.confirm_arrival))
        waitFor { legs.getJSONObject(0).optString("status").takeIf { it == "FINISHED" } }
        // After the last stop the driver continues to the destination once, then finishes the ride.
        click(trip, app.getString(R.string.multistop_continue_to_destination))
        click(trip, app.getString(R.string.multistop_continue_ride_title))
        waitFor { legs.getJSONObject(1).optString("status").takeIf { it == "STARTED" } }
        click(trip, app.getString(R.string.complete_the_race))
        waitFor { DriverRoutes.trips.getValue(tripId).optString("status").takeIf { it == "FINISHED" } }
    }

    @Test
    fun theSafetyCenterSharesTheRideUntilStoppedAndDialsTheEmergencyNumber() {
        listOf(FeatureFlag.DRIVER_SAFETY_CENTER, FeatureFlag.DRIVER_TRIP_SHARING_FEATURE_FLAG, FeatureFlag.DRIVER_EMERGENCY_CALL)
            .forEach { LDClient.get().setFlagValue(it.key, LDValue.of(true)) }
        // This is the emergency service and number the safety center offers; the dial intent at
        // the end must carry that same phone.
        DriverRoutes.appData.put("safetyInfo", JSONObject().put("emergencyCall", JSONObject().put("serviceName", "Police").put("phone", "1548")))
        val tripId = acceptedTrip()
        val trip = activeTrip()
        click(trip, "Open safety center")
        click(trip, app.getString(R.string.share_ride))
        // The sharing record must reach STARTED, and the URL it holds must then end the text of
        // the share intent.
        val url = waitFor { HomeRoutes.sharing[tripId]?.takeIf { it.optString("status") == "STARTED" } }.getString("url")
        // Sharing starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT, so the text
        // is read from the inner intent.
        val chooser = waitFor { shadowOf(trip).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(url))
        waitFor { texts(trip).takeIf { app.getString(R.string.ride_shared) in it } }

        // While shared, the row ends with the share-again button and the stop button.
        waitFor { clickableNode(trip, app.getString(R.string.ride_shared))?.let { lastClickable(it) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        waitFor { HomeRoutes.sharing[tripId]?.takeIf { it.optString("status") == "STOPPED" } }
        waitFor { texts(trip).takeIf { app.getString(R.string.ride_shared) !in it && app.getString(R.string.share_ride) in it } }

        click(trip, app.getString(R.string.driver_safety_emergency_call_title))
        // generateSequence drains the started activities until a dial intent is found. Earlier
        // starts, such as the share chooser, are skipped; if none matches, the block yields null
        // and waitFor polls again.
        val dial = waitFor { generateSequence { shadowOf(trip).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:1548", dial.data.toString())
    }

    @Test
    fun thePhoneButtonOnTheRidersCardDialsTheRider() {
        val tripId = DriverRoutes.offerTrip(DRIVER).getString("_id")
        // setTripStatus returns the stored trip, so the rider's phone is set on the object the
        // active trip will load.
        DriverRoutes.setTripStatus(tripId, "ACCEPTED")!!.getJSONObject("rider_profile").put("phone", "+213555000222")
        val trip = activeTrip()
        // The phone icon has no text, so it is found by its test tag.
        clickTag(trip, "img_PhoneIcon_tripFlow_activeTripScreen")
        val dial = waitFor { generateSequence { shadowOf(trip).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:+213555000222", dial.data.toString())
    }

    /** The last clickable node under [node], depth first. */
    private fun lastClickable(node: SemanticsNode): SemanticsNode? =
        node.children.reversed().firstNotNullOfOrNull { lastClickable(it) ?: it.takeIf { c -> c.config.getOrNull(SemanticsActions.OnClick) != null } }
}
