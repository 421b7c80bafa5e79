/*
 * Robolectric tests that walk the driver's tabs and More menu in HomeActivity: trips and their
 * cost details, earnings cycles and fee payment, performance, perks, payment methods, navigation
 * app, profile editing, help, account deletion, language and logout. ProfileRoutes and
 * Screens2Routes are reset before each test. Each test then seeds backend routes, preferences or
 * flags, opens home and steps through screens by Compose semantics. The private helpers extend the
 * inherited tap and text reading. They click icon buttons found next to a label and buttons inside
 * dialogs, scroll lists, type into fields, and read back the intents the app started. Checks poll
 * through waitFor blocks that return null until their condition holds.
 */
package com.melrivo.driver

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.lantevex.melrivo_driver.ui.activities.OnBoardingActivity
import com.melrivo.driver.utils.background_location.LocationService
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.ProfileRoutes
import com.melrivo.stubs.backend.Screens2Routes
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The driver's tabs and More menu (trips, earnings, performance, perks, profile, help, deletion, language, logout) through HomeActivity on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DriverScreens2JobsTest : HomeScreensTest() {

    @Before
    fun resetRoutes() {
        // Both route objects are cleared before each test, so perks, flags, photos and profile
        // changes from one test cannot reach the next.
        ProfileRoutes.reset(); Screens2Routes.reset()
    }

    /**
     * Creates an offered trip of the given cost, marks it FINISHED and stamps requested_at, which
     * decides which earnings or performance cycle it counts in. The trip id is returned.
     */
    private fun finishedTrip(cost: Double, requestedAt: Instant = Instant.now()): String =
        DriverRoutes.offerTrip(DRIVER, cost).getString("_id")
            .also { DriverRoutes.setTripStatus(it, "FINISHED")!!.put("requested_at", requestedAt.toString()) }

    /**
     * The short id the screens show, for example an id ending in "abc12345" becomes "#ABC12345".
     */
    private fun uid(tripId: String) = "#" + tripId.takeLast(8).uppercase()

    @Test
    fun aFlaggedTripOpensWithTheDriversShareAndOnceAcknowledgedItsHistoryShowsItsFigures() {
        val trip = finishedTrip(1180.0)
        // The route marks the finished trip as fraud, which home shows on opening until the driver
        // acknowledges it.
        Screens2Routes.flagFraud(trip)
        val home = home()
        // Home opens the flagged trip: what the driver earned on it, 1180 less commission and tax.
        waitFor { texts(home).takeIf { app.getString(R.string.fraud_error) in it } }
        // The earned figure is matched as a prefix followed by a space, whatever currency text
        // follows it.
        assertTrue(texts(home).toString(), texts(home).any { it.startsWith("969 ") })
        click(home, app.getString(R.string.finish))
        // Tapping Finish is the acknowledgement: the backend sets recov_ack on the trip.
        waitFor { DriverRoutes.trips.getValue(trip).optBoolean("recov_ack").takeIf { it } }

        click(home, app.getString(R.string.trips))
        click(home, app.getString(R.string.history))
        // The history tab sits in a pager, so the clock is moved on before its list is read.
        settle()
        waitFor { texts(home).takeIf { app.getString(R.string.fraud_message) in it } }
        click(home, uid(trip))
        waitFor { texts(home).takeIf { "Melrivo Go" in it } }
        click(home, app.getString(R.string.cost_details))
        waitFor { texts(home).takeIf { app.getString(R.string.your_profit) in it && "969 DZD" in it } }
    }

    @Test
    fun aBookingsDetailsShowTheProfitItWillBring() {
        val booked = DriverRoutes.offerTrip(DRIVER, 900.0).getString("_id")
        // The trip is booked for a day ahead with status BOOK_ACCEPTED and is_booked set, so it is
        // listed under the trips tab's bookings.
        DriverRoutes.setTripStatus(booked, "BOOK_ACCEPTED")!!.put("is_booked", true)
            .put("booked_for", Instant.now().plus(1, ChronoUnit.DAYS).toString())
        val home = home()
        click(home, app.getString(R.string.trips))
        click(home, uid(booked))
        // The cost details button can sit below the visible part of the details, so it is scrolled
        // into view first.
        scrollTo(home, app.getString(R.string.cost_details))
        click(home, app.getString(R.string.cost_details))
        waitFor { texts(home).takeIf { app.getString(R.string.your_profit) in it && "739 DZD" in it } }
    }

    @Test
    fun aTappedPastCycleShowsItsFeeDetailsAndPayingOpensTheEPayment() {
        val lastWeek = Instant.now().minus(7, ChronoUnit.DAYS)
        finishedTrip(1000.0, lastWeek)
        // Only this trip is paid by card (EPAY), and its tip below is paid by card too. Those card
        // amounts are set against the cycle's fee.
        val card = finishedTrip(100.0, lastWeek).also { DriverRoutes.trips.getValue(it).put("payment_method", "EPAY") }
        Screens2Routes.addTip(card, 50.0, epay = true)
        val home = home()
        click(home, app.getString(R.string.earnings))
        // "1100 DZD" is last week's cycle, 1000 plus 100, shown on its own card or chip, and
        // tapping it selects that cycle.
        click(home, "1100 DZD")

        // Last week's cycle, not the current one: its fee of 46 (commission 165 and tax 31, less the
        // 100 and the 50 tip paid by card) is owed and can be paid.
        waitFor { texts(home).takeIf { app.getString(R.string.pay_fees_title) in it && "46 DZD" in it } }
        // Its fee details: the card fares Melrivo pays back, the commission and tax the driver owes.
        clickBeside(home, app.getString(R.string.you_owe_melrivo))
        // 196 is the commission 165 plus the tax 31; with the 100 card fare paid back and the 50
        // card tip, 196 − 100 − 50 gives the 46 owed.
        val details = listOf(app.getString(R.string.melrivo_pays_you_back), "100 DZD", app.getString(R.string.you_owe_melrivo), "196 DZD")
        // windowed(4) looks for these four texts next to each other and in this order, so each
        // amount sits under its own label.
        waitFor { texts(home).windowed(4).firstOrNull { it == details } }

        click(home, app.getString(R.string.pay_fees_title))
        waitFor { texts(home).takeIf { app.getString(R.string.e_payment) in it } }
    }

    @Test
    fun performanceChipsSwitchCyclesAndTheTripsCardShowsItsRates() {
        // The Monday a week before this week's Monday, in UTC, falls inside last week's cycle.
        val lastMonday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1)
        // Two finished trips and one offered but never finished trip fall in the current cycle;
        // two of these three being finished gives the 66% rate checked below.
        finishedTrip(400.0); finishedTrip(600.0); DriverRoutes.offerTrip(DRIVER)
        finishedTrip(2000.0, lastMonday.atTime(12, 0).toInstant(ZoneOffset.UTC))
        val home = home()
        click(home, app.getString(R.string.more))
        click(home, app.getString(R.string.my_performances))
        waitFor { texts(home).takeIf { "850 DA" in it } }
        clickBeside(home, app.getString(R.string.trips))
        waitFor { texts(home).takeIf { "66%" in it } }

        // The chip for last week is labelled with its Monday as "dd MMM" in the default locale, so
        // the label is formatted the same way.
        val chip = SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date.from(lastMonday.atStartOfDay(ZoneOffset.UTC).toInstant()))
        click(home, chip)
        waitFor { texts(home).takeIf { "1 700 DA" in it } }
    }

    @Test
    fun everyPerkIsListedAndItsDetailOpensTheMapAndTheDialer() {
        // Builds a perk with localized labels through ProfileRoutes.label. Only "Meal" carries a
        // map URL and a phone; the other two only need to be listed.
        fun perk(title: String) = JSONObject().put("startDate", "2026-12-10").put("title", ProfileRoutes.label(title))
            .put("description", ProfileRoutes.label("10% off")).put("smallDescription", ProfileRoutes.label("10%"))
        ProfileRoutes.addPerk("food", "Food", perk("Meal").put("locationUrl", "https://maps.rideapp.example/?q=36.75,3.05").put("phone", "+213550001122"))
        ProfileRoutes.addPerk("food", "Food", perk("Coffee"))
        ProfileRoutes.addPerk("car", "Car", perk("Car wash"))
        // DRIVER is listed as a driver who has already been shown the perks onboarding.
        app.appPreferenceProvider.isPerksOnBoardingShowedForUserId = listOf(DRIVER)
        LDClient.get().setFlagValue(FeatureFlag.DRIVER_PERKS_FEATURE.key, LDValue.of(true))
        val home = home()
        click(home, app.getString(R.string.more))
        click(home, app.getString(R.string.driver_perks_benefits_sidebar))
        waitFor { texts(home).takeIf { it.containsAll(listOf("Meal", "Coffee", "Car wash")) } }

        click(home, "Meal")
        clickBeside(home, app.getString(R.string.driver_perks_directions_label))
        // started waits for the next intent with that action, so each tap is matched to its own
        // intent.
        assertEquals(Uri.parse("https://maps.rideapp.example/?q=36.75,3.05"), started(home, Intent.ACTION_VIEW).data)
        clickBeside(home, app.getString(R.string.driver_perks_call_label))
        assertEquals(Uri.parse("tel:+213550001122"), started(home, Intent.ACTION_DIAL).data)
    }

    @Test
    fun paymentMethodsFromMoreShowTheBanksWithNoAmountToPay() {
        // The app data holds one bank account, whose holder shows once the bank named "BNA" is
        // opened.
        DriverRoutes.appData.put("bankAccount", JSONArray().put(JSONObject().put("ID", "0021 0000 1234 5678").put("HOLDER", "Melrivo SPA").put("NAME", "BNA")))
        val home = home()
        click(home, app.getString(R.string.more))
        click(home, app.getString(R.string.payment_methods))
        click(home, "BNA")
        waitFor { texts(home).takeIf { "Melrivo SPA" in it } }
        // No text may contain "{" or be the amount-in-letters label, so no unfilled template or
        // amount line shows when nothing is owed.
        assertFalse(texts(home).toString(), texts(home).any { "{" in it || it == app.getString(R.string.amount_in_letters) })
        assertFalse(app.getString(R.string.e_payment) in texts(home))
    }

    @Test
    fun theChosenNavigationAppIsStored() {
        val home = home()
        click(home, app.getString(R.string.more))
        click(home, app.getString(R.string.navigation_title_open))
        click(home, app.getString(R.string.waze))
        click(home, app.getString(R.string.save))
        // The choice is stored as the preference value "WAZE", the name of the option tapped.
        assertEquals("WAZE", app.appPreferenceProvider.mapType)
    }

    @Test
    fun editProfileRefusesABadEmailAndSavesAGoodOne() {
        // The driver's stored profile is seeded, so the email field shows the old address and type
        // can find the field by that text.
        ProfileRoutes.profileOf(DRIVER).put("firstName", "Nadia").put("lastName", "Amrani").put("email", "nadia@old.example")
        val home = home()
        click(home, app.getString(R.string.more))
        click(home, app.getString(R.string.edit_profile))
        // The field is found by the text it shows, so the second call looks for the bad address
        // that was typed first.
        type(home, "nadia@old.example", "not-an-email")
        waitFor { texts(home).takeIf { app.getString(R.string.email_validation_error) in it } }
        type(home, "not-an-email", "nadia@example.com")
        click(home, app.getString(R.string.save))
        waitFor { ProfileRoutes.profileOf(DRIVER).optString("email").takeIf { it == "nadia@example.com" } }
    }

    @Test
    fun helpCenterCallsTheHelplineAndOpensTheFaqOfTheAppData() {
        // Support phone and FAQ link are given per country; the test expects the DZ entry, as the
        // helpline dial at the end shows.
        DriverRoutes.appData.put("csPhone", JSONArray().put(JSONObject().put("country", "DZ").put("data", JSONArray().put("+213 21 99 88 77"))))
            .put("faq", JSONArray().put(JSONObject().put("country", "DZ").put("data", "https://help.rideapp.example/dz/faq")))
        val home = home()
        click(home, app.getString(R.string.more))
        click(home, app.getString(R.string.help_center))
        // The FAQ opens once the screen has the app data (a tap before that opens nothing).
        val faq = waitFor { click(home, app.getString(R.string.faq)); startedFrom(home)?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals(Uri.parse("https://help.rideapp.example/dz/faq"), faq.data)
        click(home, app.getString(R.string.helpline))
        assertEquals(Uri.parse("tel:+213 21 99 88 77"), started(home, Intent.ACTION_DIAL).data)
    }

    @Test
    fun deletingTheAccountFromTheLegalNoticesIsRequested() {
        val home = home()
        click(home, app.getString(R.string.more))
        click(home, app.getString(R.string.legal_notices))
        click(home, app.getString(R.string.profile_delete_account))
        // The confirmation is a dialog with its own window, so it needs clickInDialog rather than
        // click on home.
        clickInDialog(app.getString(R.string.profile_delete_account_confirm))
        click(home, app.getString(R.string.finish))
        // The route records requestedDeletion on the profile once the request arrives.
        waitFor { ProfileRoutes.profileOf(DRIVER).optBoolean("requestedDeletion").takeIf { it } }
    }

    @Test
    fun choosingFrenchThenArabicPutsTheAppsOwnTextsInThatLanguage() {
        // Builds a context whose configuration has the given locale, so each language's strings
        // can be read whatever the app's current language.
        fun inLanguage(code: String) = app.createConfigurationContext(Configuration().apply { setLocale(Locale(code)) })
        val (en, fr, ar) = listOf("en", "fr", "ar").map(::inLanguage)
        val home = home()
        click(home, en.getString(R.string.more))
        click(home, en.getString(R.string.language))
        click(home, en.getString(R.string.french))
        assertEquals("fr", app.appPreferenceProvider.languageCode)
        waitFor { texts(home).takeIf { fr.getString(R.string.device_language) in it } }
        // Back leaves the language screen for the More menu, whose labels must now be in the
        // chosen language.
        home.onBackPressedDispatcher.onBackPressed()
        // The labels must differ between the two languages, or the wait that follows would prove
        // nothing.
        assertNotEquals(en.getString(R.string.legal_notices), fr.getString(R.string.legal_notices))
        waitFor { texts(home).takeIf { it.containsAll(listOf(fr.getString(R.string.legal_notices), fr.getString(R.string.help_center))) } }

        click(home, fr.getString(R.string.language))
        click(home, fr.getString(R.string.arabic))
        assertEquals("ar", app.appPreferenceProvider.languageCode)
        waitFor { texts(home).takeIf { ar.getString(R.string.device_language) in it } }
        home.onBackPressedDispatcher.onBackPressed()
        assertNotEquals(fr.getString(R.string.legal_notices), ar.getString(R.string.legal_notices))
        waitFor { texts(home).takeIf { it.containsAll(listOf(ar.getString(R.string.legal_notices), ar.getString(R.string.help_center))) } }
    }

    @Test
    fun logoutFromTheMoreMenuTakesTheDriverOfflineStopsTheServiceAndOpensOnboarding() {
        // The backend has the driver ONLINE, so going OFFLINE below can only come from the logout.
        DriverRoutes.statuses[DRIVER] = "ONLINE"
        // The activity manager reports the LocationService as running; the logout's stop request
        // is checked against that.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo()
            .apply { service = ComponentName(app, LocationService::class.java) }))
        val home = home()
        click(home, app.getString(R.string.more))
        click(home, app.getString(R.string.logout))
        // Drains the services started so far, so the check below sees only those started by the
        // logout.
        while (shadowOf(app).nextStartedService != null) Unit
        clickInDialog(app.getString(R.string.yes))

        waitFor { DriverRoutes.statuses[DRIVER]?.takeIf { it == "OFFLINE" } }
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OnBoardingActivity::class.java.name } }
        // The logout must send LocationService an intent with action ACTION_STOP.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }
            .any { it.component?.className == LocationService::class.java.name && it.action == "ACTION_STOP" })
        assertEquals("", app.appPreferenceProvider.userToken)
        waitFor { home.takeIf { it.isFinishing } }
    }

    /** Moves the frame clock on, so pager scrolls and sheet animations end. */
    private fun settle() {
        // Runs the main looper's tasks due over one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idle()
    }

    /** Clicks the control with no text (an icon button) that stands nearest beside the text [label]. */
    private fun clickBeside(activity: Activity, label: String) {
        // A node counts as having text if it or any node below it carries a Text property.
        fun hasText(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Text) != null || node.children.any(::hasText)
        // Returns the node itself if it can be clicked, otherwise its first clickable descendant,
        // depth first.
        fun clickable(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: node.children.firstNotNullOfOrNull(::clickable)
        // Children are searched before the node itself, so the deepest row holding the label wins.
        // Within that row, text-free siblings are tried by their distance from the label. In
        // [icon, label, chevron] both are one away, and the stable sort keeps the icon first.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find) ?: run {
            // Stops with null when no direct child of this node has exactly that label.
            val at = node.children.indexOfFirst { it.label() == label }.takeIf { it >= 0 } ?: return null
            node.children.withIndex().filter { (i, child) -> i != at && !hasText(child) }.sortedBy { (i, _) -> abs(i - at) }
                .firstNotNullOfOrNull { (_, child) -> clickable(child) }
        }
        // The label's row may not be composed yet, so the search is repeated across all roots
        // until a match is found.
        waitFor { roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The next screen the app started, from [activity] or from its context, if any. */
    private fun startedFrom(activity: Activity): Intent? = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity

    /** Waits for the next screen the app starts with [action]. */
    private fun started(activity: Activity, action: String): Intent = waitFor { startedFrom(activity)?.takeIf { it.action == action } }

    /** Scrolls the screen's lists down, as a finger would, until [label] shows. */
    private fun scrollTo(activity: Activity, label: String) {
        // Collects every node that supports ScrollBy, the node itself first, then its descendants
        // depth first.
        fun scrollable(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null }) + node.children.flatMap { scrollable(it) }
        waitFor {
            // When the label is missing, every scrollable node is moved 300 pixels down and the
            // block yields null. waitFor then checks again after the scroll.
            texts(activity).takeIf { label in it } ?: null.also {
                roots(activity.window.decorView).flatMap { scrollable(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f) }
            }
        }
    }

    /** Clicks the button showing [label] in the dialog over the screen, once one shows. */
    private fun clickInDialog(label: String) {
        // Only a clickable node whose subtree holds the label is taken, and descendants are
        // preferred, so the innermost button wins.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.subtreeLabels() }
        waitFor {
            // Only dialogs still showing are searched; dialogs that were dismissed stay in the
            // shown list.
            ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { roots(it.window!!.decorView) }
                .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the field that shows [current], as the keyboard would replace it. */
    private fun type(activity: Activity, current: String, text: String) {
        // A field matches only if it accepts SetText and its editable text equals current exactly.
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf {
            it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.EditableText)?.text == current
        } ?: node.children.firstNotNullOfOrNull { find(it) }
        waitFor { roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    @Test
    fun emptyBookingsAreAskedForOnce() {
        /** The statuses of the trip lists the app asked the backend for since the last call. */
        fun listsAsked() = generateSequence { backend.server.takeRequest(0, TimeUnit.MILLISECONDS) }
            .map { it.requestUrl!! }.filter { it.encodedPath.endsWith("/v1/trips") }.map { it.queryParameter("status") }.toList()
        val home = home()
        // Throws away the trip lists requested while home opened, so only those caused by the tab
        // count.
        listsAsked()
        click(home, app.getString(R.string.trips))
        val asked = waitFor { listsAsked().takeIf { it.isNotEmpty() } }
        // About a second of idling lets any repeated request arrive. A second "BOOK_ACCEPTED" in
        // the list would fail the equality.
        repeat(50) { idle(); Thread.sleep(20) }
        assertEquals(listOf("BOOK_ACCEPTED"), asked + listsAsked())
    }
}
