package com.melrivo.payment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.ui.activities.ReCaptchaActivity
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.ui.components.select_payment.Item
import com.melrivo.payment.ui.components.select_payment.SelectPaymentListView
import com.melrivo.payment.ui.fragments.PaymentReceipBottomSheet
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentSelectionBottomSheet
import com.melrivo.payment.ui.fragments.bottomsheets.WalletPaymentSelectionBottomSheet
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.stubs.backend.PaymentRoutes
import com.melrivo.stubs.backend.StubBackend
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MelrivoPay's public calls as the app makes them, through its sheets and screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentScreensTest {
    private val backend = StubBackend(listOf(PaymentRoutes)).start()
    private val back = "https://rideapp.example/payment-done"
    private lateinit var pay: MelrivoPay

    @Before
    fun setUp() {
        PaymentRoutes.reset()
        pay = MelrivoPay.Builder(ApplicationProvider.getApplicationContext())
            .baseURL("${backend.host}/api.rideapp.example/payment")
            .okHttpClient(OkHttpClient())
            .reCaptchaKey("site-key")
            .build()
        pay.urlConditions = "https://rideapp.example/terms"
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { it.get().setTheme(R.style.PayTheme) }.setup().get()

    private fun host() = open(AppCompatActivity::class.java)

    private fun click(list: SelectPaymentListView, items: List<Item>, pick: (Item) -> Boolean) =
        list.onClickItem(items.indexOfFirst(pick))

    @Test
    fun selectionSheetListsGatewaysAndSavedCardsWithoutGooglePayHereAndReportsTheChosenCard() {
        val card = PaymentRoutes.saveCard("guest", "visa", 4242, 12, 2030)
        val chosen = mutableListOf<PaymentSession>()
        pay.paymentListener = object : PaymentListener {
            override fun onPaymentMethodSelected(paymentSession: PaymentSession) { chosen += paymentSession.copy() }
        }
        val activity = host()
        pay.selectPaymentMethod(activity.supportFragmentManager, PaymentSession(actionID = "ride-3", redirectionUrl = back))
        val sheet = waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<PaymentSelectionBottomSheet>().firstOrNull()
                ?.takeIf { sheet -> sheet.items.any { it.paymentMethodID == card } }
        }
        // Google Pay is offered by the server, but this host has no Google Pay.
        assertFalse(pay.isGooglePayAvailableOnThisDevice)
        assertEquals(setOf("SATIM", "STRIPE"), sheet.items.map { it.paymentCode }.toSet())

        click(sheet.requireView().findViewById<SelectPaymentListView>(R.id.listDirectPayment)!!, sheet.items) { it.paymentMethodID == card }
        val session = waitFor { chosen.firstOrNull() }
        assertEquals(card, session.paymentMethodID)
        assertEquals("STRIPE", session.paymentMethodCode)
    }

    @Test
    fun gatewayNeedingRecaptchaOpensItAndWithoutPlayServicesNoPaymentIsAsked() {
        val activity = host()
        pay.startPayment(
            activity.supportFragmentManager,
            PaymentSession(paymentMethodCode = "SATIM", actionID = "ride-4", redirectionUrl = back, currency = "DZD"),
        )
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(ReCaptchaActivity::class.java.name, next.component?.className)

        val screen = open(ReCaptchaActivity::class.java, next)
        screen.binding.checkboxCard.performClick()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertFalse(screen.binding.btnContinue.isEnabled)
        screen.binding.btnContinue.performClick()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(PaymentRoutes.statusOf("ride-4"))
    }

    @Test
    fun statusCheckOfAGatewayPaymentPaidOnItsPageOpensTheSuccessScreen() {
        val session = PaymentSession(paymentMethodCode = "SATIM", actionID = "ride-5", redirectionUrl = back, currency = "DZD")
        pay.paymentSession = session
        val viewModel = MelrivoPay.MyKoinContext.koinApp!!.koin.get<EPayModeViewModel>()
        viewModel.requestURL()
        val page = waitFor { viewModel.paymentURLEvent.value?.getContentIfNotHandled() }
        OkHttpClient().newCall(Request.Builder().url(page).post(FormBody.Builder().build()).build()).execute().close()

        val activity = host()
        pay.checkTransactionStatus(activity, session)
        val check = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewPaymentActivity::class.java.name, check.component?.className)
        val screen = open(WebViewPaymentActivity::class.java, check)
        val next = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(SuccessPaymentActivity::class.java.name, next.component?.className)
    }

    @Test
    fun captureOfAReservedCardPaymentEndsOnTheSuccessScreenWhoseReceiptIsMailedAndDownloaded() {
        val card = PaymentRoutes.saveCard("guest", "visa", 4242, 12, 2030)
        val session = PaymentSession(
            paymentMethodID = card, paymentMethodCode = "STRIPE", actionID = "ride-6", redirectionUrl = back,
            currency = "DZD", type = "direct",
        )
        pay.paymentSession = session
        val viewModel = MelrivoPay.MyKoinContext.koinApp!!.koin.get<EPayModeViewModel>()
        viewModel.sendDirectTransactionRequest()
        waitFor { viewModel.sendPaymentREquestEvent.value?.getContentIfNotHandled() }

        val activity = host()
        pay.captureAmount(activity.supportFragmentManager, session)
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(SuccessPaymentActivity::class.java.name, next.component?.className)
        assertEquals(2, PaymentRoutes.statusOf("ride-6"))

        val success = open(SuccessPaymentActivity::class.java, next)
        success.findViewById<View>(R.id.fabSendReceipt)!!.performClick()
        val receipt = waitFor { success.supportFragmentManager.fragments.filterIsInstance<PaymentReceipBottomSheet>().firstOrNull()?.view }
        receipt.findViewById<EditText>(R.id.editEmail)!!.setText("driver@mail.example")
        receipt.findViewById<View>(R.id.btnSendReceipt)!!.performClick()
        assertEquals("driver@mail.example" to "ride-6", waitFor { PaymentRoutes.receiptsSent().firstOrNull() })

        success.findViewById<View>(R.id.fabGeneratePDF)!!.performClick()
        val pdf = waitFor { shadowOf(success).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertTrue(pdf.dataString!!.endsWith(".pdf"))
    }

    @Test
    fun topUpSheetListsGatewaysAndCardsAndACardTopUpEndsOnTheSuccessScreen() {
        val card = PaymentRoutes.saveCard("guest", "visa", 4242, 12, 2030)
        val chosen = mutableListOf<PaymentSession>()
        pay.paymentListener = object : PaymentListener {
            override fun onTopUpPaymentMethodSelected(paymentSession: PaymentSession) { chosen += paymentSession }
        }
        val activity = host()
        pay.selectTopUpPaymentMethod(
            activity.supportFragmentManager,
            PaymentSession(mode = PaymentMode.WALLET, redirectionUrl = back, topUpAmount = 500f, walletBalanceCurrency = "DZD"),
        )
        val sheet = waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<WalletPaymentSelectionBottomSheet>().firstOrNull()
                ?.takeIf { sheet -> sheet.items.any { it.paymentMethodID == card } }
        }
        assertEquals(setOf("SATIM", "STRIPE"), sheet.items.map { it.paymentCode }.toSet())
        click(sheet.requireView().findViewById<SelectPaymentListView>(R.id.listDirectPayment)!!, sheet.items) { it.paymentMethodID == card }

        pay.startTopUp(activity.supportFragmentManager, waitFor { chosen.firstOrNull() })
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(SuccessPaymentActivity::class.java.name, next.component?.className)
    }
}
