// Stand-in for the payment server (epay): keeps each user's saved cards and the transactions of each
// action (a ride or a top-up) in memory, keyed by the Authorization header the app sends (no header:
// "guest"). Payments are declined until a test calls acceptPayments(). A card payment of a driver's
// fee (an action id that names a cycle's fee) is paid at once for the amount that cycle owes (2); of
// any other action (a ride) it reserves the amount until captured (13). A card that needs 3-D Secure
// waits (12) until the card processor (StripeRoutes) has passed its check and the app calls /confirm
// (a wallet top-up: stripe/confirmPay);
// a gateway payment waits on its page (1) until paid there, whose form then sends the browser on to
// the redirection_url the app gave.
package com.melrivo.stubs.backend

import java.net.InetSocketAddress
import java.net.Socket
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

object PaymentRoutes : Routes {
    private const val PREFIX = "payment/epay/"
    private const val WALLET = "payment/wallet/v2/"

    private class SavedCard(
        val id: String, val brand: String, val last4: Int, val expMonth: Int, val expYear: Int,
        val needs3DS: Boolean = false,
    )

    /** One payment of an action; code is its REMOTE_STATUS_CODE. */
    private class Transaction(
        val owner: String, val actionId: String, val method: String, val currency: String, val cardId: String?,
        var code: Int, val orderId: String = "ord_" + UUID.randomUUID().toString().take(12), var amount: Double = 0.0,
        /** The card processor's payment intent and its client secret, which a 3-D Secure check completes. */
        val intent: Pair<String, String>? = null,
        /** Paid at once (a driver's fee) rather than reserved; where the gateway sends the browser once paid. */
        val charge: Boolean = false, val redirectionUrl: String? = null,
    ) {
        val intentId get() = intent?.first
    }

    private class Method(val code: String, val type: String, val name: String, val refundable: Boolean)

    private val cards = mutableMapOf<String, MutableList<SavedCard>>()
    private val transactions = mutableMapOf<String, Transaction>()
    private val receipts = mutableListOf<Pair<String, String>>()
    private val methods = listOf(
        Method("CASH", "cash", "CASH", false),
        Method("STRIPE", "direct", "Card", true),
        Method("SATIM", "indirect", "CIB / Edahabia", true),
        Method("GOOGLE_PAY", "direct", "Google Pay", true),
    )
    private val directMethods = setOf("STRIPE", "GOOGLE_PAY")
    /** The card processor, whose SDK connections are pointed at this backend once it is loaded. */
    private val stripe = StripeRoutes

    /** Whether the card processor and the gateway accept payments; false (declined) until a test accepts them. */
    @Volatile
    var accepting = false
        private set

    /** From now on until reset(), cards are charged, 3-D Secure checks pass and gateway pages are paid. */
    fun acceptPayments() {
        accepting = true
    }

    /** Saves a card for the user of that session token, as a card added earlier; returns its id. */
    @Synchronized
    fun saveCard(owner: String, brand: String, last4: Int, expMonth: Int, expYear: Int, needs3DS: Boolean = false): String =
        SavedCard("pm_" + UUID.randomUUID().toString().take(12), brand, last4, expMonth, expYear, needs3DS)
            .also { cards.getOrPut(owner) { mutableListOf() }.add(it) }.id

    @Synchronized
    fun cardIds(owner: String): List<String> = cards[owner].orEmpty().map { it.id }

    /** The REMOTE_STATUS_CODE of the action's payment, or null when none was asked. */
    @Synchronized
    fun statusOf(actionId: String): Int? = transactions[actionId]?.code

    /** The (email, action id) of each receipt sent by mail. */
    @Synchronized
    fun receiptsSent(): List<Pair<String, String>> = receipts.toList()

    @Synchronized
    fun reset() {
        cards.clear(); transactions.clear(); receipts.clear(); accepting = false; stripe.reset()
    }

    @Synchronized
    override fun handle(call: Call): MockResponse? {
        if (call.host == StripeRoutes.HOST) return stripe.handle(call)
        val owner = call.header("Authorization")?.takeIf { it.isNotBlank() } ?: "guest"
        if (call.path.startsWith(WALLET)) return wallet(owner, call)
        if (!call.path.startsWith(PREFIX)) return null
        return when (call.path.removePrefix(PREFIX)) {
            "payment/cards/v2/list" -> json(
                JSONObject().put("status", true).put("data", JSONArray().apply {
                    cards[owner].orEmpty().forEach { put(cardJson(it)) }
                })
            )
            "payment/cards/delete" -> {
                val id = call.json().optString("payment_method_id")
                val removed = cards[owner]?.removeIf { it.id == id } == true
                json(
                    JSONObject().put("status", removed)
                        .put("message", JSONObject().put("en", if (removed) "The card was deleted" else "No such card"))
                        .put("response", if (removed) id else JSONObject.NULL)
                )
            }
            "payment/cards/add" -> {
                val id = call.json().optString("payment_method_id")
                val card = stripe.card(id) ?: return json(JSONObject().put("status", false)
                    .put("message", JSONObject().put("en", "No such card at the card processor")))
                if (cards[owner].orEmpty().none { it.id == id }) cards.getOrPut(owner) { mutableListOf() }
                    .add(SavedCard(id, card.first, card.second, card.third.first, card.third.second, stripe.needs3DS(id)))
                json(JSONObject().put("status", true).put("message", JSONObject().put("en", "The card was added")).put("response", id))
            }
            "methods/v2/all" -> {
                // A booked ride is paid ahead, so cash is not offered for it.
                val booking = call.json().optBoolean("isBooking")
                json(JSONObject().put("status", true).put("defaultPaymentMethod", 0).put("data", JSONArray().apply {
                    methods.filter { !booking || it.code != "CASH" }.forEach { put(methodJson(it)) }
                }))
            }
            "misc/stripe/pk" -> json(JSONObject().put("status", true).put("key", publishableKey(owner)))
            "payment/pay" -> pay(owner, call)
            "payment/confirm" -> transactionFor(owner, call.json()) {
                it.code == 12 && it.intentId == call.json().optString("payment_entent_id") && stripe.authenticated(it.intentId!!)
            }?.let {
                it.code = if (it.charge) 2 else 13
                json(paymentJson(it, call))
            } ?: failure("No payment waits for authentication")
            "payment/check" -> transactionFor(owner, call.json())?.let { json(paymentJson(it, call)) }
                ?: failure("No payment for this action")
            "payment/capture" -> {
                val reserved = transactions.values.lastOrNull { it.owner == owner && it.code == 13 }
                    ?: return failure("No reserved amount to capture")
                reserved.code = 2
                reserved.amount += call.json().optDouble("donate_amount", 0.0).takeIf { !it.isNaN() } ?: 0.0
                json(JSONObject().put("status", true).put("response", JSONObject()
                    .put("PAYMENT_ORDER_ID", reserved.orderId).put("MELRIVO_ACTION_ID", reserved.actionId)
                    .put("REMOTE_STATUS_CODE", reserved.code).put("AMOUNT", reserved.amount)
                    .put("CURRENCY", JSONObject().put("CODE", reserved.currency).put("NUM", 12))))
            }
            "payment/mail/send" -> {
                val body = call.json()
                val email = body.optString("email")
                val done = transactionFor(owner, body) { it.code == 2 }
                when {
                    done == null -> failure("No completed payment for this action")
                    !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> failure("The email address is not valid")
                    else -> {
                        receipts += email to done.actionId
                        json(JSONObject().put("status", true).put("message", JSONObject().put("en", "The receipt was sent to $email")))
                    }
                }
            }
            "payment/pdf/download" -> transactionFor(owner, call.json()) { it.code == 2 }?.let {
                json(JSONObject().put("status", true).put("link", baseUrl(call) + "receipts/${it.orderId}.pdf"))
            } ?: failure("No completed payment for this action")
            else -> gateway(call)
        }
    }

    /** Wallet top-up: the same cards and gateway; a top-up is its own action, named by its order. */
    private fun wallet(owner: String, call: Call): MockResponse? {
        val rest = call.path.removePrefix(WALLET)
        return when {
            rest == "epay/methods/v2/all" -> json(JSONObject().put("status", true).put("defaultPaymentMethod", 0)
                .put("data", JSONArray().apply { methods.filter { it.code != "CASH" }.forEach { put(methodJson(it)) } }))
            rest == "epay/cards/v2/list" -> json(JSONObject().put("status", true).put("data", JSONArray().apply {
                cards[owner].orEmpty().forEach { put(cardJson(it)) }
            }))
            rest == "balances/ext/topup" -> {
                val body = call.json()
                val method = body.optString("paymentMethod")
                val amount = body.optDouble("amount").takeIf { !it.isNaN() && it > 0 } ?: return failure("The amount is not valid")
                val cardId = body.optString("payment_method_id").ifEmpty { null }
                val card = cards[owner].orEmpty().firstOrNull { it.id == cardId }
                val direct = method in directMethods
                if (direct && card == null) return failure("No such card")
                if (!direct && methods.none { it.code == method && it.type == "indirect" }) return failure("This payment method is not offered")
                if (direct && !accepting) return failure("Your card was declined.")
                val code = if (!direct) 1 else if (card?.needs3DS == true) 12 else 2
                val currency = body.optString("currency").ifEmpty { "DZD" }
                val topUp = Transaction(owner, "", method, currency, cardId, code, amount = amount, charge = true,
                    intent = if (code == 12) stripe.openIntent(amount, currency, manualCapture = false) else null,
                    redirectionUrl = body.optString("redirection_url").ifEmpty { null })
                transactions["topup-" + topUp.orderId] = topUp
                json(topUpJson(topUp).put("url", if (direct) JSONObject.NULL else baseUrl(call) + "gateway/${topUp.orderId}"))
            }
            // A card top-up whose 3-D Secure check the card processor has passed is paid (2).
            rest == "balances/ext/stripe/confirmPay" -> {
                val body = call.json()
                val topUp = transactions["topup-" + body.optString("payment_order_id")]?.takeIf {
                    it.owner == owner && it.code == 12 && it.intentId == body.optString("payment_entent_id") && stripe.authenticated(it.intentId!!)
                } ?: return failure("No top-up waits for authentication")
                topUp.code = 2
                json(topUpJson(topUp).put("url", JSONObject.NULL))
            }
            rest.startsWith("transactions/ext/check/") -> {
                val topUp = transactions["topup-" + rest.substringAfterLast('/')]?.takeIf { it.owner == owner }
                    ?: return error(404, "No such top-up")
                val status = when (topUp.code) { 2 -> "succeed"; 1, 12 -> "pending"; else -> "failed" }
                json(JSONObject().put("id", topUp.orderId).put("amount", topUp.amount).put("type", "TOPUP")
                    .put("status", status).put("read", false))
            }
            else -> null
        }
    }

    /** The gateway's page of an order, and the form on it that pays it; the receipts as PDF. */
    private fun gateway(call: Call): MockResponse? {
        val rest = call.path.removePrefix(PREFIX)
        val order = rest.removePrefix("gateway/").removeSuffix(".pdf").removePrefix("receipts/")
        val transaction = transactions.values.firstOrNull { it.orderId == order } ?: return null
        return when {
            rest.startsWith("receipts/") && transaction.code == 2 -> MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody("%PDF-1.4\n% receipt ${transaction.orderId} ${transaction.amount} ${transaction.currency}\n%%EOF\n")
            rest.startsWith("gateway/") && call.method == "POST" && transaction.code == 1 -> {
                transaction.code = if (accepting) 2 else 3
                transaction.redirectionUrl?.let { MockResponse().setResponseCode(302).setHeader("Location", it) }
                    ?: MockResponse().setBody("<html><body>${if (accepting) "Paid" else "Declined"}</body></html>")
            }
            rest.startsWith("gateway/") -> MockResponse().setHeader("Content-Type", "text/html")
                .setBody("<html><body><form method=\"post\"><button>Pay ${transaction.method}</button></form></body></html>")
            else -> null
        }
    }

    private fun pay(owner: String, call: Call): MockResponse {
        val body = call.json()
        val method = body.optString("payement_method")
        val actionId = body.optString("action_id").ifEmpty { return failure("The action is required") }
        val currency = body.optString("currency").ifEmpty { "DZD" }
        val fee = feeOf(call, actionId)
        if (method in directMethods) {
            val cardId = body.optString("payment_method_id")
            val card = cards[owner].orEmpty().firstOrNull { it.id == cardId }
            if (card == null && method != "GOOGLE_PAY") return failure("No such card")
            if (!accepting) return failure("Your card was declined.")
            val code = if (card?.needs3DS == true) 12 else if (fee != null) 2 else 13
            val transaction = Transaction(owner, actionId, method, currency, cardId, code, amount = fee ?: 0.0, charge = fee != null,
                intent = if (code == 12) stripe.openIntent(fee ?: 0.0, currency, manualCapture = fee == null) else null)
            transactions[actionId] = transaction
            return json(paymentJson(transaction, call))
        }
        if (methods.none { it.code == method && it.type == "indirect" }) return failure("This payment method is not offered")
        val transaction = Transaction(owner, actionId, method, currency, null, 1, amount = fee ?: 0.0, charge = true,
            redirectionUrl = body.optString("redirection_url").ifEmpty { null })
        transactions[actionId] = transaction
        return json(paymentJson(transaction, call).put("url", baseUrl(call) + "gateway/${transaction.orderId}"))
    }

    /**
     * What the driver owes for the cycle a fee id names, as his income shows it (melrivo_fees), asked
     * of the income endpoint with the caller's session; null for any other action.
     */
    private fun feeOf(call: Call, actionId: String): Double? {
        if (!actionId.startsWith("fee-")) return null
        val income = Socket().use { socket ->
            socket.bind(InetSocketAddress("127.0.0.1", 0))
            Call(RecordedRequest("GET /api.rideapp.example/public/api/v1/b2c/driver/income HTTP/1.1", call.request.headers,
                emptyList(), 0, Buffer(), 0, socket))
        }
        val cycles = Screens2Routes.handle(income)?.getBody()?.readUtf8()?.let { JSONObject(it).optJSONArray("response") } ?: return null
        return (0 until cycles.length()).map { cycles.getJSONObject(it) }
            .firstOrNull { it.optString("payment_id") == actionId }?.optDouble("melrivo_fees")
    }

    private fun transactionFor(owner: String, body: JSONObject, accept: (Transaction) -> Boolean = { true }) =
        transactions[body.optString("action_id")]?.takeIf { it.owner == owner && accept(it) }

    private fun baseUrl(call: Call): String =
        call.request.requestUrl!!.newBuilder().encodedPath("/${call.host}/$PREFIX").query(null).build().toString()

    /** The Stripe key the app uses for this user's card payments. */
    private fun publishableKey(owner: String) = "pk_test_" + owner.hashCode().toUInt()

    private fun failure(message: String) =
        json(JSONObject().put("status", false).put("message", JSONObject().put("en", message)))

    private fun paymentJson(transaction: Transaction, call: Call) = JSONObject()
        .put("status", true)
        .put("order_id", transaction.orderId)
        .put("REMOTE_STATUS_CODE", transaction.code.toString())
        .put("message", if (transaction.code == 3) JSONObject().put("en", "The payment was declined") else JSONObject.NULL)
        .put("client_secret_key", transaction.intent?.second ?: JSONObject.NULL)
        .put("public_key", if (transaction.code == 12) publishableKey(transaction.owner) else JSONObject.NULL)
        .put("data", JSONObject().put("status", true).put("PAYMENT_ORDER_ID", transaction.orderId)
            .put("MELRIVO_ACTION_ID", transaction.actionId).put("REMOTE_STATUS_CODE", transaction.code.toString())
            .put("AMOUNT", transaction.amount).put("CURRENCY", JSONObject().put("CODE", transaction.currency).put("NUM", 12)))

    /** A top-up as the wallet's payment calls answer it (TopUpResponse). */
    private fun topUpJson(topUp: Transaction) = JSONObject().put("status", true).put("orderId", topUp.orderId)
        .put("client_secret_key", topUp.intent?.second ?: JSONObject.NULL)
        .put("public_key", if (topUp.code == 12) publishableKey(topUp.owner) else JSONObject.NULL)
        .put("data", JSONObject().put("PAYMENT_ORDER_ID", topUp.orderId).put("MELRIVO_ACTION_ID", "topup-" + topUp.orderId)
            .put("REMOTE_STATUS_CODE", topUp.code).put("AMOUNT", topUp.amount)
            .put("CURRENCY", JSONObject().put("CODE", topUp.currency).put("NUM", 12)))

    private fun methodJson(method: Method) = JSONObject()
        .put("name", method.name).put("code", method.code).put("type", method.type).put("photo", "")
        .put("isRefundable", method.refundable).put("countries", JSONArray()).put("isHybrid", false)
        .put("currencies", JSONArray().put(JSONObject().put("code", "DZD")))

    private fun cardJson(card: SavedCard) = JSONObject()
        .put("id", card.id)
        .put("transactionID", card.id)
        .put("provider", "STRIPE")
        .put(
            "card", JSONObject().put("brand", card.brand).put("last4", card.last4)
                .put("exp_month", card.expMonth).put("exp_year", card.expYear).put("isSaved", true)
        )
}
