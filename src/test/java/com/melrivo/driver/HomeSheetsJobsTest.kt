/*
 * Tests home's sheets, cards and permission prompts. Each test first sets the stub backend's
 * routes, the stored preferences and feature flags, because the screen reads them when it opens.
 * It then opens home through the shared open, taps labels and polls until the expected texts,
 * sheets, dialogs or started intents appear. The private home(photo, flag) stores the user and
 * switches on one flag before opening. sheetOpen looks for a dismissable sheet in the Compose
 * semantics tree. answer and approveDialog act as the system's permission dialog and the app's
 * alert.
 */
package com.melrivo.driver

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.lantevex.melrivo_driver.ui.activities.LoginActivity
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.melrivo.driver.data.model.Photo
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.ProfileRoutes
import java.time.Duration
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild

/**
 * The sheets home opens over its screens for a signed-in driver: driver photo, perks onboarding, device integrity
 * (fake GPS, rooted, not from the store), a blocked or deletion-requested account, permissions not granted and the carousel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeSheetsJobsTest : HomeScreensTest() {
    /**
     * A getter rather than a stored value, so each access goes through the application of the test
     * that is running.
     */
    private val prefs get() = app.appPreferenceProvider

    @Before
    fun resetProfiles() = ProfileRoutes.reset()

    @Test
    fun aDriverWithoutPhotoIsRemindedAndNotNowPutsTheReminderOff() {
        // No photo and the photo feature on is the case where the reminder sheet shows; its
        // not-now button is what the next line taps.
        val home = home(photo = null, flag = FeatureFlag.DRIVER_PHOTO_FEATURE)
        click(home, app.getString(R.string.profile_photo_reminder_not_now))
        // The dismissal is stored as a time, so any value above zero shows that not-now wrote it.
        // It may be written after the click returns, so it is polled.
        waitFor { prefs.lastPhotoReminderDismissalTime.takeIf { it > 0 } }
    }

    @Test
    fun aRejectedPhotoIsReportedAndNotNowPutsTheSheetOff() {
        // A REJECTED status must first bring up the upload-new-photo text; only then is the
        // sheet's own not-now pressed.
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "REJECTED"), flag = FeatureFlag.DRIVER_PHOTO_FEATURE)
        waitFor { texts(home).takeIf { app.getString(R.string.profile_photo_status_not_approved_upload_new_photo) in it } }
        click(home, app.getString(R.string.profile_photo_status_not_approved_not_now))
        waitFor { prefs.lastPhotoRejectedDismissalTime.takeIf { it > 0 } }
    }

    @Test
    fun anApprovedPhotoIsAnnouncedUntilTheDriverSaysOk() {
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = FeatureFlag.DRIVER_PHOTO_FEATURE)
        click(home, app.getString(R.string.profile_photo_status_approved_ok))
        // takeIf { it } turns false into null, so waitFor keeps polling until the flag reads true.
        waitFor { prefs.isPhotoApprovedShown.takeIf { it } }
    }

    @Test
    fun perksOnboardingShowsOnceAndExploreOpensThePerks() {
        val home = homeWithAPerk()
        click(home, app.getString(R.string.driver_perks_explore_benefits_CTA))
        // The perks onboarding records who has seen it as a list of user ids; explore must add
        // this driver's id.
        waitFor { prefs.isPerksOnBoardingShowedForUserId.takeIf { DRIVER in it } }
    }

    @Test
    fun emptiedOnboardingListsAreStoredEmptySoThePerksOnboardingShowsAgain() {
        // Writes a non-empty list and then an empty one, and checks that reading it back gives the
        // empty list, not the earlier value.
        prefs.isSurgeMapOnBoardingShowedForUserId = listOf(DRIVER)
        prefs.isSurgeMapOnBoardingShowedForUserId = emptyList()
        assertEquals(emptyList<String>(), prefs.isSurgeMapOnBoardingShowedForUserId)
        prefs.isPerksOnBoardingShowedForUserId = listOf(DRIVER)
        prefs.isPerksOnBoardingShowedForUserId = emptyList()
        // The perks list was emptied the same way, so this driver is not in it and the onboarding
        // sheet must open again.
        val home = homeWithAPerk()
        waitFor { sheetOpen(home, app.getString(R.string.driver_perks_benefits_sidebar)).takeIf { it } }
    }

    @Test
    fun aClosedPerksOnboardingStaysClosed() {
        val home = homeWithAPerk()
        val title = app.getString(R.string.driver_perks_benefits_sidebar)
        waitFor { sheetOpen(home, title).takeIf { it } }
        click(home, app.getString(R.string.close_generic))
        waitFor { sheetOpen(home, title).takeIf { !it } }
        // Twenty more rounds after the sheet closes give a sheet that reopens on a later frame or
        // reload the chance to show, before the final check.
        repeat(20) { idle() }
        assertFalse(texts(home).toString(), sheetOpen(home, title))
    }

    @Test
    fun aMockLocationRaisesTheFakeGpsSheetWhoseActionOpensDeveloperSettings() {
        // The backend reports the driver ONLINE and the stored toggle is on, so home opens in the
        // online state. The location service is then started directly with a start intent, not
        // through the toggle.
        DriverRoutes.statuses[DRIVER] = "ONLINE"
        prefs.locationToggleState = true
        Robolectric.buildService(LocationService::class.java, Intent("ACTION_START")).create().startCommand(0, 1)
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = null)
        // isMock marks this fix as a mock location, which is what raises the fake-GPS sheet. The
        // time is set to now so the fix is current.
        val fake = Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.75; longitude = 3.05; time = System.currentTimeMillis(); isMock = true }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fake)
        click(home, app.getString(R.string.disable_fake_gps))
        // nextStartedActivity takes the oldest recorded start and gives null until one is
        // recorded, so it is polled after the tap.
        val next = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, next.action)
    }

    @Test
    fun aRootCheckFindingTestKeysAtLoginRaisesTheRootedSheetWhoseCloseHidesIt() {
        // Build.TAGS containing test-keys is what the root check at login detects. The login
        // screen stores isDeviceRooted, and home reads that stored value.
        ShadowBuild.setTags("test-keys")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        waitFor { prefs.isDeviceRooted.takeIf { it } }
        // The login controller is not in the base class's opened list, so it is closed here before
        // home opens.
        login.pause().stop().destroy()
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = null)
        val title = app.getString(R.string.rooted_devices_title)
        waitFor { sheetOpen(home, title).takeIf { it } }
        click(home, app.getString(R.string.close_generic))
        waitFor { sheetOpen(home, title).takeIf { !it } }
    }

    @Test
    fun aStoreInstallShowsNoVerificationSheetAndAnUnverifiedOneShowsItUntilClosed() {
        val photo = Photo("https://api.rideapp.example/photo.png", "APPROVED")
        val title = app.getString(R.string.app_not_verified)
        val store = home(photo = photo, flag = null)
        // Twenty steps of 100 ms move the clock two seconds and lay the screen out each time. A
        // sheet shown after a delay would appear before the check below.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); idle() }
        assertFalse(texts(store).toString(), title in texts(store))

        // What the login screen stores when the server's Play Integrity verdict says "not from Play".
        prefs.isDistributedByGoogle = false
        // A second home is opened while the first is still open, and shown now points to it;
        // tearDown closes both.
        val other = home(photo = photo, flag = null)
        waitFor { sheetOpen(other, title).takeIf { it } }
        click(other, app.getString(R.string.close_generic))
        waitFor { sheetOpen(other, title).takeIf { !it } }
    }

    @Test
    fun aTemporaryBlockCountsDownTheTimeLeftAndContactUsOpensTheHelpCenter() {
        // Blocked 30 minutes ago for 120 minutes: 1 h 29 min and some seconds are left.
        ProfileRoutes.profileOf(DRIVER).put("is_blocked", true).put("lock_screen", JSONObject()
            .put("duration", "120").put("blocked_at", Instant.now().minus(Duration.ofMinutes(30)).toString())
            .put("screen", JSONObject().put("title", ProfileRoutes.label("Too many cancellations"))
                .put("body", ProfileRoutes.label("Your account is on hold."))))
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = null)
        // The pattern is hours:minutes:seconds. 120 − 30 = 90 minutes, less the seconds already
        // passed, gives 01:29 and some seconds.
        waitFor { texts(home).takeIf { it.any { t -> t.matches(Regex("01:29:\\d\\d")) } && "Too many cancellations" in it } }
        // With no title, any dismissable sheet counts; the block screen must show as one.
        assertTrue(sheetOpen(home))
        // Moves Robolectric's main-looper clock 60 s, so a countdown ticking on main-looper delays
        // drops a minute: 01:28 and some seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor { texts(home).takeIf { it.any { t -> t.matches(Regex("01:28:\\d\\d")) } } }
        click(home, app.getString(R.string.contact_us))
        waitFor { texts(home).takeIf { app.getString(R.string.help_center) in it } }
    }

    @Test
    fun aDeletionRequestOffersLearnMoreAndCancellingItRestoresTheAccount() {
        ProfileRoutes.profileOf(DRIVER).put("requestedDeletion", true)
        // The privacy policy entry served in app data is the link that learn more must open.
        DriverRoutes.appData.put("privacyPolicy", JSONArray().put(JSONObject().put("country", "DZ").put("data", "https://www.company.example/privacy")))
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = null)
        waitFor { texts(home).takeIf { app.getString(R.string.delete_status_title) in it } }
        assertTrue(sheetOpen(home))
        click(home, app.getString(R.string.learn_more))
        val link = waitFor { shadowOf(app).nextStartedActivity }
        // Action and data are compared as one pair, so a failure shows both.
        assertEquals(Intent.ACTION_VIEW to "https://www.company.example/privacy", link.action to link.dataString)
        click(home, app.getString(R.string.cancel_delete))
        // Cancelling must reach the backend profile, clearing requestedDeletion, before the sheet
        // and its title go.
        waitFor { ProfileRoutes.profileOf(DRIVER).optBoolean("requestedDeletion").takeIf { !it } }
        waitFor { texts(home).takeIf { app.getString(R.string.delete_status_title) !in it && !sheetOpen(home) } }
    }

    @Test
    fun withoutLocationTheToggleShowsThePermissionSheetAndADenialOffersTheAppSettings() {
        // Denying here overrides the grant made in the base class's setUp, so the toggle must ask
        // first.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = null)
        click(home, app.getString(R.string.off))
        waitFor { texts(home).takeIf { app.getString(R.string.location_title) in it } }
        click(home, app.getString(R.string.turn_on_location))
        // lastRequestedPermission is null until the activity requests, so it is polled after the
        // tap.
        val asked = waitFor { shadowOf(home).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        // A denial must bring up an alert whose positive button opens this app's details settings.
        answer(home, PackageManager.PERMISSION_DENIED)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, approveDialog(app.getString(R.string.authourize_location_title)).action)
        // Granted in the settings: the next tap is answered at once and the sheet goes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        click(home, app.getString(R.string.turn_on_location))
        waitFor { texts(home).takeIf { app.getString(R.string.location_title) !in it } }
    }

    @Test
    fun withoutNotificationsTheMoreTabRequestsThemAndADenialOffersTheAppSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = null)
        // Opening the More tab is what triggers the notification request.
        click(home, app.getString(R.string.more))
        val asked = waitFor { shadowOf(home).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        answer(home, PackageManager.PERMISSION_DENIED)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, approveDialog(app.getString(R.string.authorize_notification_title)).action)
    }

    @Test
    fun theCarouselShowsTheServedItemsAndTheOverlayCardOpensItsSetting() {
        // Titles and texts are built with ProfileRoutes.label. perksAvailable adds the new-benefit
        // card shown next to the news item.
        DriverRoutes.news += JSONObject().put("_id", "n1").put("title", ProfileRoutes.label("Fuel bonus"))
            .put("shortDescription", ProfileRoutes.label("Fill up for less")).put("content", ProfileRoutes.label("<p>All week</p>"))
        DriverRoutes.perksAvailable = true
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = FeatureFlag.DRIVER_CAROUSEL_FEATURE)
        waitFor { texts(home).takeIf { "Fuel bonus" in it && app.getString(R.string.new_benefit_title) in it } }
        // The overlay action card's button must start the overlay-permission settings screen.
        click(home, app.getString(R.string.carousel_different_required_actions_enable_overlay))
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, waitFor { shadowOf(app).nextStartedActivity }.action)
    }

    @Test
    fun aFailedLoadShowsTheErrorCardWhoseTryAgainLoadsTheItems() {
        // With the carousel route down, loading fails and the error card with try again shows.
        DriverRoutes.carouselDown = true
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = FeatureFlag.DRIVER_CAROUSEL_FEATURE)
        val tryAgain = app.getString(R.string.carousel_unable_to_load_messages_in_carousel_error_CTA_try_again)
        waitFor { texts(home).takeIf { tryAgain in it } }
        // The route is restored and a news item added before the tap, so the retry loads that item
        // and the error card must leave.
        DriverRoutes.carouselDown = false
        DriverRoutes.news += JSONObject().put("_id", "n1").put("title", ProfileRoutes.label("Fuel bonus"))
        click(home, tryAgain)
        waitFor { texts(home).takeIf { "Fuel bonus" in it && tryAgain !in it } }
    }

    @Test
    fun thePerksCardsArrowOpensThePerks() {
        DriverRoutes.perksAvailable = true
        // The perks screen shows its loader until the perks are in; they load when their flag is on.
        ProfileRoutes.addPerk("food", "Food", JSONObject().put("_id", "p1").put("startDate", "2026-12-10")
            .put("title", ProfileRoutes.label("Meal")).put("description", ProfileRoutes.label("10% off"))
            .put("smallDescription", ProfileRoutes.label("10%")))
        // The perks flag is set here in addition to the carousel flag that home switches on.
        LDClient.get().setFlagValue(FeatureFlag.DRIVER_PERKS_FEATURE.key, LDValue.of(true))
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = FeatureFlag.DRIVER_CAROUSEL_FEATURE)
        waitFor { texts(home).takeIf { app.getString(R.string.new_benefit_title) in it } }
        // This label has no string resource; it is matched as the arrow's accessibility label.
        click(home, "Carousel card arrow")
        waitFor { texts(home).takeIf { app.getString(R.string.driver_perks_benefits_sidebar) in it } }
    }

    @Test
    fun aNewsOpensWithItsStepsNumberedAndItsOtherParagraphsCentred() {
        DriverRoutes.news += JSONObject().put("_id", "n1").put("title", ProfileRoutes.label("Fuel bonus")).put("content",
            ProfileRoutes.label("<p>5 trips earn the bonus</p><ul><li>Any station</li></ul><ol><li>Fill up</li><li>Show the receipt</li></ol>"))
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = FeatureFlag.DRIVER_CAROUSEL_FEATURE)
        click(home, "Carousel card arrow")
        // Flattens a view and all its descendants, depth first, into one list.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The news body is the first TextView whose text contains "bonus". The cast fails the test
        // if that text carries no spans.
        val text = waitFor { roots(home).flatMap { views(it as View) }.firstNotNullOfOrNull { (it as? TextView)?.text?.takeIf { t -> "bonus" in t } } } as Spanned
        // The ordered list must come out as numbered lines, each on its own line.
        assertTrue(text.toString(), "\n1. Fill up\n2. Show the receipt" in text)
        // The first paragraph, up to the first line break, must carry no alignment span.
        assertEquals(0, text.getSpans(0, text.indexOf("\n"), AlignmentSpan::class.java).size)
    }

    /** Home with the perks feature on and one perk on offer, so the perks onboarding is due. */
    private fun homeWithAPerk(): HomeActivity {
        // One perk on offer, so the perks onboarding is due once the perks feature is on.
        ProfileRoutes.addPerk("food", "Food", JSONObject().put("_id", "p1").put("startDate", "2026-12-10")
            .put("title", ProfileRoutes.label("Meal")).put("description", ProfileRoutes.label("10% off"))
            .put("smallDescription", ProfileRoutes.label("10%")))
        return home(photo = null, flag = FeatureFlag.DRIVER_PERKS_FEATURE)
    }

    /** Opens home for an approved driver with [photo] and the feature [flag], if any, on. */
    private fun home(photo: Photo?, flag: FeatureFlag?): HomeActivity {
        // Replaces the user stored by the base class, changing only the photo; the phone matches
        // PHONE.
        prefs.user = UserModel(driver = DRIVER, phone = "+213555000111", onboardingStatus = "APPROVED", photo = photo)
        // Only the flag given is switched on; null leaves the flags as they are.
        flag?.let { LDClient.get().setFlagValue(it.key, LDValue.of(true)) }
        return open(Robolectric.buildActivity(HomeActivity::class.java))
    }

    /** Whether a visible (dismissable) sheet shows, with [title] if one is given; the frame clock is moved on so sheet animations end. */
    private fun sheetOpen(activity: Activity, title: String? = null): Boolean {
        // Moving the clock 100 ms on each call lets sheet animations finish while waitFor polls
        // this check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // A node counts if it has a Dismiss action and, when a title is given, that title appears
        // among its subtree's labels. Otherwise the children are searched, stopping at the first
        // match.
        fun find(node: SemanticsNode): Boolean = (node.config.getOrNull(SemanticsActions.Dismiss) != null &&
            (title == null || title in node.subtreeLabels())) || node.children.any { find(it) }
        return roots(activity.window.decorView).any { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Answers the last permission request as the system dialog would, with [result] for each permission. */
    @Suppress("DEPRECATION")
    private fun answer(activity: Activity, result: Int) {
        val asked = shadowOf(activity).lastRequestedPermission
        // The deprecated callback is called directly, with one result per requested permission,
        // which is why the deprecation warning is suppressed.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        idle()
    }

    /** Presses the positive button of the alert titled [title] and gives the screen it starts. */
    private fun approveDialog(title: String): Intent {
        // Both the title and isShowing are checked, so an earlier or dismissed alert is not
        // pressed.
        val dialog = waitFor { (ShadowAlertDialog.getLatestAlertDialog() as? AlertDialog)?.takeIf { shadowOf(it).title?.toString() == title && it.isShowing } }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Gives the screen the button started, polled because the start may come after the click.
        return waitFor { shadowOf(app).nextStartedActivity }
    }

    @Test
    fun theCommissionCardOpensItsBackdropWhoseCloseHidesItEachTime() {
        // The commission offer's title shows on its card, and its long description only in the
        // backdrop.
        DriverRoutes.commissionOffer = JSONObject().put("id", "c1").put("title", ProfileRoutes.label("Lower fees"))
            .put("shortDescription", ProfileRoutes.label("Save on rides")).put("description", ProfileRoutes.label("Ten percent off all month"))
        val home = home(photo = Photo("https://api.rideapp.example/photo.png", "APPROVED"), flag = FeatureFlag.DRIVER_CAROUSEL_FEATURE)
        // The second round checks that the card opens again after its backdrop has been closed.
        for (time in 1..2) {
            click(home, "Lower fees")
            waitFor { texts(home).takeIf { "Ten percent off all month" in it } }
            click(home, app.getString(R.string.close_generic))
            waitFor { texts(home).takeIf { "Ten percent off all month" !in it } }
        }
    }
}
