/*
 * Checks, under Robolectric on SDK 35, one wallet UI rule per test: phone and email input, PIN
 * code entry, how a transaction maps to a list item style, date display in a given locale and
 * zone, notification deep links, colour scheme copying and a scrollable tab row. Most tests call a
 * single function and compare its result. The tab test instead hosts a composable in a
 * ComponentActivity, drives the main looper and reads the semantics tree. setUp installs a stub
 * keystore provider before each test, and closeWallet closes the wallet module after it, so every
 * test starts the module anew.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal.updateColorSchemeFrom
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.theme.dark.experimentalDarkColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.theme.light.defaultLightColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.tab.internal.horizontal.HorizontalTabScrollable
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal.toListItemTransactionStatus
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal.toListItemTransactionType
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.email.DefaultEmailValidator
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.PhoneNumber
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.format
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.toPhoneNumber
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.toRegionCode
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeType
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code.CodeField
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code.CodeInputPresenter
import com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date.TransactionDateFormatterType
import com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date.getRelativeDateTimeStringForTransaction
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency.extractAmount
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionStatus
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionType
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity
import com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationFactory
import com.melrivo.driver.clickableNode
import com.melrivo.driver.layOut
import com.melrivo.driver.resumeComposeFrames
import com.melrivo.driver.roots
import com.melrivo.driver.texts
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WalletUiRulesTest {

    /**
     * Puts the stub keystore provider in place before each test body runs.
     */
    @Before
    fun setUp() = AndroidKeyStoreProvider.install()

    /** Each test's App starts the wallet module anew. */
    @After
    fun closeWallet() = MelrivoWalletModule.close()

    @Test
    fun phoneNumberIsFormattedForItsRegionAndATooLongOneIsRefused() {
        // An empty PhoneNumber is passed as the previously shown value where the input is expected
        // to format cleanly, so nothing from an earlier value can leak into the result.
        val none = PhoneNumber("")
        // The national prefix goes and the digits are grouped as the region writes them.
        assertEquals("551 23 45 67", "0551234567".toPhoneNumber().format("DZ".toRegionCode(), none).number)
        // An international +33 number for FR loses its country code and comes back grouped
        // 1-2-2-2-2, not in the DZ grouping 3-2-2-2.
        assertEquals("6 12 34 56 78", "+33612345678".toPhoneNumber().format("FR".toRegionCode(), none).number)
        // One digit more than the region's numbers have keeps what was shown before.
        val shown = PhoneNumber("551 23 45 67")
        // Eleven digits for DZ, where the ten-digit 0551234567 formats fine, make format hand back
        // the previous value it was given; the whole PhoneNumber is compared, not just its number
        // field.
        assertEquals(shown, "05512345678".toPhoneNumber().format("DZ".toRegionCode(), shown))
    }

    @Test
    fun emailIsValidatedAsAWholeAddress() {
        val validator = DefaultEmailValidator()
        assertTrue(validator.isValid("driver@example.com"))
        // A domain with no dot and an empty string must both fail, so a bare user@host is not
        // enough to pass.
        assertFalse(validator.isValid("driver@example"))
        assertFalse(validator.isValid(""))
    }

    @Test
    fun codeEntryTakesArabicDigitsAsEuropeanOnes() {
        // The presenter starts with two empty fields keyed 0 and 1, and each onValueChanged call
        // names the index of the field it fills.
        val presenter = CodeInputPresenter(initialState = mapOf(0 to CodeField(), 1 to CodeField()))
        var code = ""
        presenter.onValueChanged("\u0664", 0, isError = false, codeType = CodeType.PIN_CODE, codeFilled = { code = it })
        presenter.onValueChanged("\u0662", 1, isError = false, codeType = CodeType.PIN_CODE, codeFilled = { code = it })
        // After both fields are filled, codeFilled has reported "42", so the Arabic-Indic input is
        // stored as European digits and joined in index order.
        assertEquals("42", code)
    }

    @Test
    fun transactionItemTakesItsStyleFromStatusAndSign() {
        // The type comes from the status together with the amount's sign: a confirmed positive
        // amount is Incoming, while the same status with -1500 is Expense.
        assertEquals(TransactionType.Incoming, Transaction.Status.Confirmed.toListItemTransactionType(1500L))
        assertEquals(TransactionType.Expense, Transaction.Status.Confirmed.toListItemTransactionType(-1500L))
        // A failed status gives Cancelled even with a positive amount, so here the status wins
        // over the sign.
        assertEquals(TransactionType.Cancelled, Transaction.Status.Failed.toListItemTransactionType(1500L))
        // The status maps on its own: Pending stays Pending, and Confirmed becomes Default.
        assertEquals(TransactionStatus.Pending, Transaction.Status.Pending.toListItemTransactionStatus())
        assertEquals(TransactionStatus.Default, Transaction.Status.Confirmed.toListItemTransactionStatus())
        // Only the number of a formatted amount is emphasised, without its sign or currency.
        assertEquals("1 000,00", "- 1 000,00 DZD".extractAmount())
    }

    @Test
    fun anOlderTransactionUnderEgyptianArabicShowsItsLocalTime() {
        // The JVM-wide default locale and time zone are saved so the finally block can restore
        // them; otherwise later tests in the same JVM would run under ar-EG and Cairo time.
        val locale = Locale.getDefault()
        val zone = TimeZone.getDefault()
        try {
            Locale.setDefault(Locale("ar", "EG"))
            TimeZone.setDefault(TimeZone.getTimeZone("Africa/Cairo"))
            // The server's time carries microseconds; Cairo is two hours ahead of UTC.
            val shown = Instant.parse("2020-03-05T10:15:30.123456Z").getRelativeDateTimeStringForTransaction(
                RuntimeEnvironment.getApplication(), TransactionDateFormatterType.TRANSACTION_DETAILS
            )
            // The expected text uses ASCII digits, so the output must keep European digits even
            // under ar-EG, and the microseconds must not show. The same string doubles as the
            // failure message.
            assertTrue(shown.toString(), shown.toString().contains("12:15:30"))
        } finally {
            Locale.setDefault(locale)
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun eachWalletNotificationOpensItsOwnDeeplink() {
        val factory = WalletNotificationFactory(RuntimeEnvironment.getApplication())
        val details = Uri.parse("yassirwallet://transactionDetails/1")
        val first = factory.createViewActivityIntent(details, MelrivoWalletActivity::class)
        // A second intent with another deep link is built after the first and then discarded; it
        // only has to leave the first intent's extra untouched.
        factory.createViewActivityIntent(Uri.parse("yassirwallet://transactions"), MelrivoWalletActivity::class)
        // shadowOf on the returned PendingIntent exposes the Intent it wraps, whose
        // melrivo_wallet_deeplink extra must still be the details Uri.
        assertEquals(details, shadowOf(first).savedIntent.getParcelableExtra("melrivo_wallet_deeplink", Uri::class.java))
    }

    @Test
    fun aLightSchemeUpdatedFromTheDarkOneTakesEveryDarkColor() {
        val scheme = defaultLightColorScheme()
        val dark = experimentalDarkColorScheme()
        // updateColorSchemeFrom changes the light scheme in place. Any color left at its light
        // value would make the two toString results differ.
        scheme.updateColorSchemeFrom(dark)
        // toString names all the scheme's colors, the orange ones and the overlay among them.
        assertEquals(dark.toString(), scheme.toString())
    }

    @Test
    fun aSeventhScrollableTabIsShownAndSelectable() {
        resumeComposeFrames()
        var clicked = -1
        // A plain ComponentActivity hosts the row. setup takes it through create, start and
        // resume, so setContent can compose at once.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MelrivoTheme(defaultLightColorScheme()) {
                // Seven tabs, Tab 1 to Tab 7, with the first one selected. onClick records the
                // index it receives, and clicked stays -1 until a tab is clicked.
                HorizontalTabScrollable(0, (1..7).map { "Tab $it" }, onClick = { clicked = it })
            }
        }
        // Idling the main looper runs the pending composition before the layout pass and the
        // semantics queries.
        shadowOf(Looper.getMainLooper()).idle()
        layOut(activity)
        // The row scrolls to its last tab, as a swipe would.
        val row = roots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // ScrollToIndex is zero-based, so 6 scrolls to the seventh tab.
        row.config[SemanticsActions.ScrollToIndex].action!!.invoke(6)
        // The scroll writes snapshot state. sendApplyNotifications applies it, and the idle and
        // second layout let the row recompose and place Tab 7 before its texts are read.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        layOut(activity)
        assertTrue(texts(activity).toString(), texts(activity).contains("Tab 7"))
        // The click goes straight through the node's OnClick action, not a touch. onClick must
        // receive 6, the zero-based index of Tab 7.
        clickableNode(activity, "Tab 7")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(6, clicked)
    }
}
