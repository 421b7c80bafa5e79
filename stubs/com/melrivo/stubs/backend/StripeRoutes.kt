// Stand-in for the card processor's API server (Stripe, https://api.stripe.com) that the real Stripe
// Android SDK talks to: card tokenisation (POST v1/payment_methods, refusing a number that fails the
// Luhn check or a past expiry as Stripe does) and the payment intents the payment server
// (PaymentRoutes) opens for a card, with their 3-D Secure step: a redirect to the card issuer's page,
// served here, whose form passes or fails the check. The SDK builds every URL on
// https://api.stripe.com; loading this object points its connections at "$melrivo.host/api.stripe.com/..."
// while the "melrivo.host" setting is set, as the other hosts (unset: the SDK's own connection).
package com.melrivo.stubs.backend

import com.stripe.android.core.networking.ConnectionFactory
import com.stripe.android.core.networking.StripeRequest
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.cert.Certificate
import java.time.YearMonth
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

object StripeRoutes : Routes {
    const val HOST = "api.stripe.com"

    private class Card(val id: String, val number: String, val brand: String, val expMonth: Int, val expYear: Int)

    /** A payment intent: status as Stripe names it; the card's 3-D Secure check runs on its page. */
    private class Intent(val id: String, val amount: Double, val currency: String, val manualCapture: Boolean, var status: String) {
        val clientSecret = "${id}_secret_" + UUID.randomUUID().toString().take(8)
        var failure: String? = null
    }

    private val cards = mutableMapOf<String, Card>()
    private val intents = mutableMapOf<String, Intent>()

    init {
        val sdkOpener = ConnectionFactory.Default.connectionOpener
        ConnectionFactory.Default.connectionOpener = object : ConnectionFactory.ConnectionOpener {
            override fun open(request: StripeRequest, callback: (HttpURLConnection, StripeRequest) -> Unit): HttpsURLConnection {
                val host = System.getProperty("melrivo.host") ?: return sdkOpener.open(request, callback)
                val connection = URL(request.url.replace("https://", "$host/")).openConnection() as HttpURLConnection
                callback(connection, request)
                return LoopbackConnection(connection)
            }
        }
    }

    /** The plain-HTTP loopback connection under the HTTPS type the SDK reads its answer from. */
    private class LoopbackConnection(private val http: HttpURLConnection) : HttpsURLConnection(http.url) {
        override fun getResponseCode() = http.responseCode
        override fun getHeaderFields(): Map<String?, List<String>> = http.headerFields
        override fun getInputStream(): InputStream = http.inputStream
        override fun getErrorStream(): InputStream? = http.errorStream
        override fun disconnect() = http.disconnect()
        override fun connect() = http.connect()
        override fun usingProxy() = false
        override fun getCipherSuite() = "NONE"
        override fun getLocalCertificates(): Array<Certificate>? = null
        override fun getServerCertificates(): Array<Certificate> = emptyArray()
    }

    /** The card behind a payment method the SDK created, as (brand, last 4 digits, expiry month, year); null if unknown. */
    @Synchronized
    fun card(paymentMethodId: String): Triple<String, Int, Pair<Int, Int>>? =
        cards[paymentMethodId]?.let { Triple(it.brand, it.number.takeLast(4).toInt(), it.expMonth to it.expYear) }

    /** Whether the card asks for 3-D Secure on each payment (the 4000 0025 test cards, as on Stripe). */
    @Synchronized
    fun needs3DS(paymentMethodId: String): Boolean = cards[paymentMethodId]?.number?.startsWith("40000025") == true

    /** Opens the intent of a card payment that waits for the card's 3-D Secure check; returns its id and client secret. */
    @Synchronized
    fun openIntent(amount: Double, currency: String, manualCapture: Boolean): Pair<String, String> =
        Intent("pi_" + UUID.randomUUID().toString().replace("-", "").take(14), amount, currency, manualCapture, "requires_action")
            .also { intents[it.id] = it }.let { it.id to it.clientSecret }

    /** Whether the intent's 3-D Secure check passed (it then waits for capture, or is paid). */
    @Synchronized
    fun authenticated(intentId: String): Boolean = intents[intentId]?.status in setOf("requires_capture", "succeeded")

    @Synchronized
    fun reset() {
        cards.clear(); intents.clear()
    }

    @Synchronized
    override fun handle(call: Call): MockResponse? {
        if (call.host != HOST) return null
        val path = call.path
        return when {
            call.isA("POST", "v1/payment_methods") -> createPaymentMethod(form(call.body))
            path.startsWith("v1/payment_intents/") && call.method == "GET" -> {
                val intent = intents[path.substringAfterLast('/')]?.takeIf { it.clientSecret == call.query("client_secret") }
                    ?: return stripeError(404, "invalid_request_error", "resource_missing", "No such payment_intent")
                json(intentJson(intent, call))
            }
            path.startsWith("3ds/") -> {
                val intent = intents[path.removePrefix("3ds/")] ?: return null
                if (call.method != "POST") {
                    MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><form method=\"post\">" +
                        "<p>Confirm the payment of ${intent.amount} ${intent.currency.uppercase()}</p><button>Complete</button></form></body></html>")
                } else {
                    // The issuer's answer: the check passes only once a test has had payments accepted.
                    if (intent.status == "requires_action") {
                        if (PaymentRoutes.accepting) intent.status = if (intent.manualCapture) "requires_capture" else "succeeded"
                        else { intent.status = "requires_payment_method"; intent.failure = "We are unable to authenticate your payment method." }
                    }
                    MockResponse().setResponseCode(302).setHeader("Location", "stripejs://use_stripe_sdk/return_url")
                }
            }
            else -> stripeError(404, "invalid_request_error", "resource_missing", "Unrecognized request URL (${call.method}: /$path)")
        }
    }

    private fun createPaymentMethod(form: Map<String, String>): MockResponse {
        val number = form["card[number]"].orEmpty().filter { it.isDigit() }
        val month = form["card[exp_month]"]?.toIntOrNull()
        val year = form["card[exp_year]"]?.toIntOrNull()?.let { if (it < 100) 2000 + it else it }
        if (number.length !in 12..19 || !luhn(number)) return stripeError(402, "card_error", "incorrect_number", "Your card number is incorrect.", "number")
        if (month == null || month !in 1..12) return stripeError(402, "card_error", "invalid_expiry_month", "Your card's expiration month is invalid.", "exp_month")
        if (year == null || YearMonth.of(year, month).isBefore(YearMonth.now())) return stripeError(402, "card_error", "invalid_expiry_year", "Your card's expiration year is invalid.", "exp_year")
        val brand = when {
            number.startsWith("4") -> "visa"
            number.take(2).toInt() in 51..55 || number.take(4).toInt() in 2221..2720 -> "mastercard"
            number.startsWith("34") || number.startsWith("37") -> "amex"
            else -> "unknown"
        }
        val card = Card("pm_" + UUID.randomUUID().toString().replace("-", "").take(14), number, brand, month, year)
        cards[card.id] = card
        return json(JSONObject().put("id", card.id).put("object", "payment_method").put("type", "card")
            .put("created", System.currentTimeMillis() / 1000).put("livemode", false)
            .put("card", JSONObject().put("brand", brand).put("last4", number.takeLast(4)).put("exp_month", month)
                .put("exp_year", year).put("funding", "credit").put("country", "US")))
    }

    private fun intentJson(intent: Intent, call: Call) = JSONObject()
        .put("id", intent.id).put("object", "payment_intent").put("client_secret", intent.clientSecret)
        .put("amount", Math.round(intent.amount * 100)).put("currency", intent.currency.lowercase())
        .put("capture_method", if (intent.manualCapture) "manual" else "automatic").put("confirmation_method", "automatic")
        .put("created", System.currentTimeMillis() / 1000).put("livemode", false)
        .put("payment_method_types", JSONArray().put("card")).put("status", intent.status)
        .put("next_action", if (intent.status != "requires_action") JSONObject.NULL else JSONObject().put("type", "redirect_to_url")
            .put("redirect_to_url", JSONObject().put("url", call.request.requestUrl!!.newBuilder()
                .encodedPath("/$HOST/3ds/${intent.id}").query(null).build().toString()).put("return_url", JSONObject.NULL)))
        .put("last_payment_error", intent.failure?.let {
            JSONObject().put("type", "card_error").put("code", "payment_intent_authentication_failure").put("message", it)
        } ?: JSONObject.NULL)

    private fun luhn(number: String) = number.reversed().mapIndexed { i, c ->
        (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it }
    }.sum() % 10 == 0

    private fun form(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
        java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun stripeError(code: Int, type: String, errorCode: String, message: String, param: String? = null) = json(
        JSONObject().put("error", JSONObject().put("type", type).put("code", errorCode).put("message", message)
            .put("param", param ?: JSONObject.NULL)), code,
    )
}
