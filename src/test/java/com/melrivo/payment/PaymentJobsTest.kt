package com.melrivo.payment

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.melrivo.payment.models.PaymentSession
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.parsers.PaymentIntentJsonParser
import org.json.JSONArray
import org.json.JSONObject
import com.melrivo.payment.utils.Event
import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.payment.viewmodels.WalletModeViewModel
import com.melrivo.stubs.backend.PaymentRoutes
import com.melrivo.stubs.backend.StubBackend
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentJobsTest {
    private val backend = StubBackend(listOf(PaymentRoutes)).start()
    private lateinit var viewModel: EPayModeViewModel

    @Before
    fun setUp() {
        PaymentRoutes.reset()
        MelrivoPay.Builder(ApplicationProvider.getApplicationContext())
            .baseURL("${backend.host}/api.rideapp.example/payment")
            .okHttpClient(OkHttpClient())
            .build()
        viewModel = MelrivoPay.MyKoinContext.koinApp!!.koin.get()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun <T> next(live: LiveData<Event<T>>, wait: Long = 5000): T? {
        val end = System.currentTimeMillis() + wait
        while (System.currentTimeMillis() < end) {
            // Moves the main looper's clock on too, so the app's delayed status polls run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            live.value?.getContentIfNotHandled()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun session(code: String, cardId: String? = null) =
        PaymentSession(paymentMethodID = cardId, paymentMethodCode = code, actionID = "ride-7", currency = "DZD")
            .also { MelrivoPay.getInstance().paymentSession = it }

    @Test
    fun validationKeepsAnOfferedMethodAndFallsBackToTheDefaultForABookedCashRide() {
        val validated = mutableListOf<PaymentSession>()
        MelrivoPay.getInstance().paymentListener = object : PaymentListener {
            override fun onPaymentMethodValidated(paymentSession: PaymentSession) { validated += paymentSession }
        }
        MelrivoPay.getInstance().validatePaymentMethod(PaymentSession(paymentMethodCode = "SATIM"))
        MelrivoPay.getInstance().validatePaymentMethod(PaymentSession(paymentMethodCode = "CASH", isBooked = true))
        val end = System.currentTimeMillis() + 5000
        while (validated.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(setOf("SATIM", "STRIPE"), validated.map { it.paymentMethodCode }.toSet())
    }

    @Test
    fun directCardPaymentReservesThenCaptureCompletesAndReceiptIsSentAndDownloadable() {
        session("STRIPE", PaymentRoutes.saveCard("guest", "visa", 4242, 12, 2030))
        viewModel.sendDirectTransactionRequest()
        assertEquals("13", next(viewModel.sendPaymentREquestEvent)?.statusCode)

        viewModel.captureAmount(150f)
        assertNotNull(next(viewModel.sendAmountCaptureRequestEvent))
        assertEquals(2, PaymentRoutes.statusOf("ride-7"))

        viewModel.sendEmailForReceipt("driver@mail.example")
        assertTrue(next(viewModel.sendReceiptEvent)!!.status)
        assertEquals(listOf("driver@mail.example" to "ride-7"), PaymentRoutes.receiptsSent())
        viewModel.generatePDFLink()
        val link = next(viewModel.pdfLinkGeneratedEvent)!!
        val pdf = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().body!!.string()
        assertTrue(pdf.startsWith("%PDF"))
    }

    @Test
    fun cardNeeding3DSecureIsConfirmedOnceStripesChallengeSucceeds() {
        session("STRIPE", PaymentRoutes.saveCard("guest", "visa", 3155, 12, 2030, needs3DS = true))
        viewModel.sendDirectTransactionRequest()
        val answer = next(viewModel.sendPaymentREquestEvent)!!
        assertEquals("12", answer.statusCode)
        // What Stripe hands back after the challenge: the intent of that client secret, succeeded (outcome 1).
        val intent = PaymentIntentJsonParser().parse(
            JSONObject().put("object", "payment_intent").put("id", answer.clientSecretKey.substringBefore("_secret"))
                .put("client_secret", answer.clientSecretKey).put("status", "succeeded")
                .put("payment_method_types", JSONArray().put("card")),
        )!!
        viewModel.on3DSecureAuthCompleted(PaymentIntentResult(intent, 1, null))
        assertEquals("13", next(viewModel.onConfirmPaymentEvent)?.statusResponse?.REMOTE_STATUS_CODE)
        assertEquals(13, PaymentRoutes.statusOf("ride-7"))
    }

    @Test
    fun gatewayPaymentIsPolledUntilPaidOnItsPage() {
        session("SATIM")
        viewModel.requestURL()
        val page = next(viewModel.paymentURLEvent)!!
        viewModel.checkStatusIndirectTransaction(200)
        // The user pays on the gateway page while the app polls the pending status.
        OkHttpClient().newCall(Request.Builder().url(page).post(FormBody.Builder().build()).build()).execute().close()
        assertEquals("2", next(viewModel.paymentStatusEvent)?.REMOTE_STATUS_CODE)
    }

    @Test
    fun walletTopUpByGatewayIsPaidOnItsPageThenReportedSucceeded() {
        MelrivoPay.getInstance().paymentSession =
            PaymentSession(paymentMethodCode = "SATIM", mode = PaymentMode.WALLET, topUpAmount = 500f, walletBalanceCurrency = "DZD")
        val wallet = MelrivoPay.MyKoinContext.koinApp!!.koin.get<WalletModeViewModel>()
        wallet.requestURL()
        val page = next(wallet.paymentURLEvent)!!
        OkHttpClient().newCall(Request.Builder().url(page).post(FormBody.Builder().build()).build()).execute().close()
        wallet.checkStatusIndirectTransaction(0)
        assertEquals(500.0, next(wallet.topUpStatusEvent)!!.amount, 0.0)
    }
}
