package com.melrivo.payment

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.lantevex.melrivo_driver.ReactHost
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.fragments.PaymentReceipBottomSheet
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentSelectionBottomSheet
import com.melrivo.payment.ui.fragments.dialogs.ReservationAmountDialog
import com.melrivo.stubs.backend.PaymentRoutes
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A ride's payment as the React Native app drives it through the payment bridge: the rider's method
 * chosen in the module's sheet and validated, the amount reserved on the card and captured at the end
 * of the ride, and the receipt of the paid ride, each step relayed to JS as the bridge's events.
 */
class PaymentScreensTest : PaymentBridgeTest() {
    private val back = "https://rideapp.example/payment-done"

    /** The bridge's session for a ride, its method chosen in the sheet that opens on [screen]. */
    private fun chooseCard(screen: android.app.Activity, ride: String, donation: String?) {
        module.initPaymentSession(ride, back, donation, ReactHost.JsPromise())
        module.selectPaymentMethod(ReactHost.JsPromise())
        tap(sheet<PaymentSelectionBottomSheet>(screen), "VISA •••• 4242")
    }

    /** A card ride of 12.5 whose amount the bridge reserves at the ride's start; returns the JS screen. */
    private fun reservedRide(ride: String): android.app.Activity {
        PaymentRoutes.saveCard(owner, "visa", 4242, 12, 2030)
        module.initPaymentListener(ReactHost.JsPromise())
        val screen = jsScreen()
        chooseCard(screen, ride, "12.5")
        PaymentRoutes.acceptPayments()
        module.setReservation(true, ReactHost.JsPromise())
        module.startPayment(ReactHost.JsPromise())
        tap(sheet<ReservationAmountDialog>(screen), screen.getString(R.string.pay_ok))
        return screen
    }

    @Test
    fun theChosenMethodIsValidatedWhileOfferedAndTheServersDefaultReplacesAMissingOne() {
        PaymentRoutes.saveCard(owner, "visa", 4242, 12, 2030)
        module.initPaymentListener(ReactHost.JsPromise())
        // Before a session, and without a screen, the bridge refuses.
        assertEquals("[MelrivoPaymentModule]", ReactHost.JsPromise().also { module.validatePaymentMethod(it) }.rejection)
        module.initPaymentSession("ride-7", back, null, ReactHost.JsPromise())
        assertEquals("selectPaymentMethod unexpected error", ReactHost.JsPromise().also { module.selectPaymentMethod(it) }.rejection)

        val screen = jsScreen()
        chooseCard(screen, "ride-7", null)
        assertEquals("VISA 4242", waitFor { host.js.last("onPaymentMethodSelected") })
        module.validatePaymentMethod(ReactHost.JsPromise())
        assertEquals("VISA 4242", waitFor { host.js.last("onPaymentMethodValidated") })

        // A new ride's session has no method yet: the server's default (cash) stands in.
        host.js.events.clear()
        module.initPaymentSession("ride-8", back, null, ReactHost.JsPromise())
        module.validatePaymentMethod(ReactHost.JsPromise())
        assertEquals("Cash", waitFor { host.js.last("onPaymentMethodValidated") })
        assertEquals("Cash", ReactHost.JsPromise().also { module.getPaymentMethodDisplayName(it) }.value)
    }

    @Test
    fun aReservedRidePaymentIsCapturedAtTheEndAndItsReceiptIsMailedAndDownloaded() {
        // At the ride's start the amount is reserved on the card, and the rider is told so.
        val screen = reservedRide("ride-9")
        assertEquals(13, PaymentRoutes.statusOf("ride-9"))

        // At its end the bridge captures it, with the tip: paid, on the success screen.
        module.captureAmount(ReactHost.JsPromise())
        val started = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(SuccessPaymentActivity::class.java.name, started.component?.className)
        assertEquals(2, PaymentRoutes.statusOf("ride-9"))
        val closing = Robolectric.buildActivity(SuccessPaymentActivity::class.java, started).setup()
        val success = closing.get()
        val root = success.window.decorView
        assertEquals("12.5 DZD", success.findViewById<TextView>(R.id.txtAmountStatus)!!.text.toString())

        tap(root, success.getString(R.string.pay_send_receipt))
        val receipt = sheet<PaymentReceipBottomSheet>(success)
        receipt.findViewById<EditText>(R.id.editEmail)!!.setText("rider@mail.example")
        tap(receipt, success.getString(R.string.pay_send_receipt))
        assertEquals("rider@mail.example" to "ride-9", waitFor { PaymentRoutes.receiptsSent().firstOrNull() })

        tap(root, success.getString(R.string.pay_download_receipt))
        val pdf = waitFor { shadowOf(success).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertTrue(pdf.dataString!!.endsWith(".pdf"))

        tap(root, success.getString(R.string.pay_close))
        assertTrue(success.isFinishing)
        closing.pause().stop().destroy()
        // The module tells its listener 200 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("VISA 4242", host.js.last("onPaymentCompleted"))
    }

    @Test
    fun theReceiptSheetClosedRightAfterTheKeyboardMovesLeavesTheSuccessScreenRunning() {
        val screen = reservedRide("ride-10")
        module.captureAmount(ReactHost.JsPromise())
        val success = Robolectric.buildActivity(SuccessPaymentActivity::class.java, waitFor { shadowOf(screen).nextStartedActivity }).setup().get()
        val root = success.window.decorView
        tap(root, success.getString(R.string.pay_send_receipt))
        val receipt = sheet<PaymentReceipBottomSheet>(success)

        // The keyboard opens over the screen (its window now reaches below the visible frame), and
        // the rider closes the sheet before the sheet's scroll 200 ms later.
        root.layout(0, 0, root.width, root.height + 1000)
        root.viewTreeObserver.dispatchOnGlobalLayout()
        tap(receipt, success.getString(R.string.pay_close))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(success.supportFragmentManager.fragments.none { it is PaymentReceipBottomSheet })
        assertEquals("12.5 DZD", success.findViewById<TextView>(R.id.txtAmountStatus)!!.text.toString())
    }
}
