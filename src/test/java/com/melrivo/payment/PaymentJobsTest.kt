package com.melrivo.payment

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melrivo.driver.HomeScreensTest
import com.melrivo.driver.clickableNode
import com.melrivo.driver.texts
import com.melrivo.driver.R as DriverR
import com.melrivo.payment.ui.activities.ReCaptchaActivity
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.ui.fragments.bottomsheets.AddCardBottomSheet
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentSelectionBottomSheet
import com.melrivo.stubs.backend.DriverRoutes
import com.melrivo.stubs.backend.PaymentRoutes
import com.melrivo.stubs.backend.Screens2Routes
import com.stripe.android.view.PaymentAuthWebViewActivity
import java.time.Instant
import java.time.temporal.ChronoUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A driver pays the fee of an earnings cycle from where the app offers it: Earnings, the cycle,
 * "Pay your fees", E-payment, then the payment module's sheets and screens, against the payment
 * server, the card processor (Stripe) and reCAPTCHA stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecaptchaShadow::class])
class PaymentJobsTest : HomeScreensTest() {
    private val browser = OkHttpClient.Builder().followRedirects(false).build()

    @Before
    fun payments() {
        PaymentRoutes.reset(); Screens2Routes.reset()
        // Last week's cash fares of 4000 DZD: the driver owes its commission and tax, 714 DZD.
        DriverRoutes.offerTrip(DRIVER, 4000.0).getString("_id").also {
            DriverRoutes.setTripStatus(it, "FINISHED")!!.put("requested_at", Instant.now().minus(7, ChronoUnit.DAYS).toString())
        }
    }

    /** Home, Earnings, last week's cycle, Pay your fees, E-payment: the sheet of methods the module opens on home. */
    private fun payFees(): Pair<Activity, View> {
        val home = home()
        click(home, home.getString(DriverR.string.earnings))
        click(home, "4000")
        click(home, home.getString(DriverR.string.pay_fees_title))
        click(home, home.getString(DriverR.string.e_payment))
        return home to sheet<PaymentSelectionBottomSheet>(home)
    }

    private inline fun <reified F : DialogFragment> sheet(activity: Activity): View = waitFor { sheetOf<F>(activity) }

    /** Taps the shown [text] on [root] as a finger would: the clickable view it lies in. */
    private fun tap(root: View, text: String) {
        waitFor { tapTarget(root, text) }.performClick()
        idle()
    }

    private fun <A : Activity> screen(type: Class<A>, started: android.content.Intent): A = controller(type, started).get()

    private fun <A : Activity> controller(type: Class<A>, started: android.content.Intent): ActivityController<A> {
        assertEquals(type.name, started.component?.className)
        return Robolectric.buildActivity(type, started).setup().also { shown = it.get(); idle() }
    }

    /** The next screen [activity] started of [type] (screens started for a result are skipped). */
    private fun started(activity: Activity, type: Class<*>) =
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name } }

    /** The browser posts the page's form (the user pays there) and follows the answer's redirect in [web]. */
    private fun payOnPage(web: WebView, client: android.webkit.WebViewClient) {
        val page = waitFor { shadowOf(web).lastLoadedUrl }
        val answer = browser.newCall(Request.Builder().url(page).post(FormBody.Builder().build()).build()).execute()
        val next = answer.use { it.header("Location") }!!
        client.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        idle()
    }

    @Test
    fun aCardAddedInTheSheetIsRefusedWhenWrongThenPaysTheFeeThrough3DSecureAndTheCycleIsPaid() {
        val (home, sheet) = payFees()
        tap(sheet, home.getString(R.string.pay_add_card))
        val form = sheet<AddCardBottomSheet>(home)
        fun type(id: String, text: String) = form.findViewById<EditText>(home.resources.getIdentifier(id, "id", home.packageName))!!.setText(text)
        type("et_card_number", "4000002500003156"); type("et_expiry", "12/34"); type("et_cvc", "123")
        form.findViewById<EditText>(home.resources.getIdentifier("postal_code", "id", home.packageName))?.setText("10001")
        tap(form, home.getString(R.string.pay_add_card_button))
        waitFor { shownViews(form, "Your card number is incorrect.").firstOrNull() }
        type("et_card_number", "4000002500003155")
        tap(form, home.getString(R.string.pay_add_card_button))

        // The card processor's card, now saved, is listed; paying with it asks for 3-D Secure.
        PaymentRoutes.acceptPayments()
        tap(sheet, "VISA •••• 3155")
        val challenge = waitFor { shadowOf(home).nextStartedActivityForResult }
        // Stripe's own screen.
        val stripe = controller(PaymentAuthWebViewActivity::class.java, challenge.intent).get()
        val web = waitFor { (stripe.window.decorView as ViewGroup).let { findWeb(it) } }
        payOnPage(web, shadowOf(web).webViewClient)
        shadowOf(home).receiveResult(challenge.intent, shadowOf(stripe).resultCode, shadowOf(stripe).resultIntent)

        val closing = controller(SuccessPaymentActivity::class.java, started(home, SuccessPaymentActivity::class.java))
        val success = closing.get()
        assertEquals("714.0 DZD", success.findViewById<TextView>(R.id.txtAmountStatus)!!.text.toString())
        assertEquals("Card by STRIPE", success.findViewById<TextView>(R.id.toolbarTitle)!!.text.toString())
        tap(success.window.decorView, success.getString(R.string.pay_close))
        assertTrue(success.isFinishing)
        closing.pause().stop().destroy()
        // The module tells the driver's listener 200 ms later.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        // The driver's listener refreshes the earnings and goes back to the cycle, now paid.
        shown = home
        waitFor { texts(home).takeIf { t -> t.any { it.startsWith("4000") } && clickableNode(home, home.getString(DriverR.string.pay_fees_title)) == null } }
    }

    @Test
    fun theGatewayAsksForReCaptchaThenItsPageSendsTheBrowserBackAndTheCheckedPaymentSucceeds() {
        val (home, sheet) = payFees()
        tap(sheet, "CIB / Edahabia")
        val recaptchaStart = waitFor { shadowOf(home).nextStartedActivityForResult }
        val recaptcha = screen(ReCaptchaActivity::class.java, recaptchaStart.intent)
        val root = recaptcha.window.decorView
        // The device's reCAPTCHA verdict: failed, so Continue stays off; passed on the second try.
        tap(root, recaptcha.getString(R.string.pay_not_a_robot))
        recaptcha.findViewById<android.widget.CheckBox>(R.id.checkBox)!!.isChecked = true
        idle()
        assertFalse(recaptcha.findViewById<View>(R.id.btnContinue)!!.isEnabled)
        RecaptchaShadow.setChallengePassed(true)
        tap(root, recaptcha.getString(R.string.pay_not_a_robot))
        waitFor { recaptcha.findViewById<View>(R.id.btnContinue)!!.takeIf { it.isEnabled } }
        PaymentRoutes.acceptPayments()
        tap(root, recaptcha.getString(R.string.pay_continue))

        val pageStart = waitFor { shadowOf(recaptcha).nextStartedActivityForResult }
        val gateway = screen(WebViewPaymentActivity::class.java, pageStart.intent)
        val web = gateway.findViewById<WebView>(R.id.myWebView)!!
        payOnPage(web, shadowOf(web).webViewClient)
        assertTrue(gateway.isFinishing)
        shadowOf(recaptcha).receiveResult(pageStart.intent, shadowOf(gateway).resultCode, null)
        shadowOf(home).receiveResult(recaptchaStart.intent, shadowOf(recaptcha).resultCode, null)

        // Back from the page, the module checks the payment's status on its status screen.
        val check = screen(WebViewPaymentActivity::class.java, started(home, WebViewPaymentActivity::class.java))
        val success = screen(SuccessPaymentActivity::class.java, waitFor { shadowOf(check).nextStartedActivityForResult }.intent)
        assertEquals("714.0 DZD", success.findViewById<TextView>(R.id.txtAmountStatus)!!.text.toString())
        assertEquals("Card by CIB / Edahabia", success.findViewById<TextView>(R.id.toolbarTitle)!!.text.toString())
    }

    private fun findWeb(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWeb(view.getChildAt(it)) }
        else -> null
    }
}
