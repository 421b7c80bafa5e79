// Stand-in for the wallet API (wallet-api*.company.example/api/v1/) and the wallet's remote app-status
// config: wallets, PINs, sessions, balances and transactions live in memory. The host app's driver
// is found through the auth stand-in's session token, the owner's names in the driver's profile
// (profile stand-in). Card top-ups (the payment SDK's wallet/v2 calls
// on the wallet's base URL) are paid on a gateway page and credited when paid; the gateway declines
// them until a test calls PaymentRoutes.acceptPayments(), and its form then sends the browser back to
// the wallet's base URL, where the SDK's page ends.
package com.melrivo.stubs.backend

import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

object WalletRoutes : Routes {
    private const val PREFIX = "api/v1/"
    private const val CONFIG_HOST = "storage.googleapis.com"
    private const val MAX_PIN_FAILURES = 3
    private const val CURRENCY = "DZD"
    private const val MIN_AMOUNT = 10_000L
    private const val MAX_AMOUNT = 5_000_000L
    private const val TOP_UP_FIXED_FEE = 0L
    private const val TOP_UP_QR_MINUTES = 5L
    private const val CARD_TOP_UP = "wallet/v2/"
    private const val GATEWAY = "wallet/v2/gateway/"
    /** The wallet's card gateway: Edahabia (the payment SDK's DAHABIYA), which the SDK runs without reCAPTCHA. */
    private const val CARD_METHOD = "DAHABIYA"
    private const val ROUND_TRIP_MS = 30L

    private class Wallet(
        val id: String,
        val phone: String,
        var pin: String,
        var balance: Long = 0,
        var failures: Int = 0,
        var blockedUntil: Instant? = null,
        var accessToken: String = "",
        var refreshToken: String = "",
    )

    private class Tx(val id: String, val json: JSONObject)

    private class Otp(val code: String, val expiry: ZonedDateTime, var otpId: String? = null)

    /** A top-up of [recipient] by an agent: from the customer's QR (agent set on scan) or started by the agent. */
    private class TopUp(val id: String, val recipient: Wallet, val amount: Long, val expiry: ZonedDateTime?, var agent: Wallet? = null) {
        var status = "PENDING"
        val amountWithFee get() = amount + TOP_UP_FIXED_FEE
        val isOpen get() = status == "PENDING" && (expiry == null || expiry.isAfter(ZonedDateTime.now()))
    }

    /** A card top-up: pending until its gateway page is paid, then the wallet is credited. */
    private class CardTopUp(val orderId: String, val wallet: Wallet, val amount: Long, var status: String = "pending") {
        var updatedAt: Instant = Instant.now()
    }

    private class Transfer(val id: String, val sender: Wallet, val recipient: Wallet, val amount: Long, val description: String) {
        var status = "PENDING"
    }

    private val wallets = mutableMapOf<String, Wallet>()
    private val transactions = mutableMapOf<String, MutableList<Tx>>()
    private val otps = mutableMapOf<String, Otp>()
    private val topUps = mutableMapOf<String, TopUp>()
    private val transfers = mutableMapOf<String, Transfer>()
    private val cardTopUps = mutableMapOf<String, CardTopUp>()

    /** The one-time code last sent to phone by SMS, as the user would read it; null when none. */
    @Synchronized
    fun sentOtp(phone: String): String? = otps[digits(phone)]?.code

    /** App status per host in the remote config: "ok", "maintenance", "blocked" or "update". */
    var appStatus: String = "ok"
        @Synchronized set

    /** The lowest host version the remote config accepts while its status is "update". */
    var minHostVersion: String = "0.0.0"
        @Synchronized set

    /** Credits a wallet, as a card top-up or an incoming transfer would; returns false without wallet. */
    @Synchronized
    fun credit(phone: String, amount: Long, type: String = "card_top_up"): Boolean {
        val wallet = wallets[digits(phone)] ?: return false
        wallet.balance += amount
        record(wallet, type, amount, "CREDIT")
        return true
    }

    /** The balance of the wallet of phone; null without wallet. */
    @Synchronized
    fun balance(phone: String): Long? = wallets[digits(phone)]?.balance

    @Synchronized
    fun reset() {
        wallets.clear(); transactions.clear(); otps.clear(); topUps.clear(); transfers.clear(); cardTopUps.clear()
        appStatus = "ok"; minHostVersion = "0.0.0"
    }

    /**
     * Each answer comes a network round trip after its call, as a server's does. The wallet's calls are suspend
     * functions returning kotlin.Result, which the app reads right only once the call has suspended: an answer that
     * is back before that comes boxed where the caller takes it unboxed (a ClassCastException).
     */
    override fun handle(call: Call): MockResponse? = answer(call)?.setHeadersDelay(ROUND_TRIP_MS, TimeUnit.MILLISECONDS)

    @Synchronized
    private fun answer(call: Call): MockResponse? {
        // Any path and method on the storage.googleapis.com host get this same config here, unlike
        // Google Cloud Storage, which serves only the object stored at the requested path and
        // answers 404 when no object is stored there.
        if (call.host == CONFIG_HOST) return remoteConfig()
        if (!call.host.startsWith("wallet-api") || !call.path.startsWith(PREFIX)) return null
        val route = call.path.removePrefix(PREFIX)
        return when (call.method to route) {
            "GET" to "market-config" -> hostPhone(call.query("super_app_token"))?.let { marketConfig() }
                ?: error(401, "Unknown host token")
            "GET" to "ext-agent/market-config" -> hostPhone(bearer(call))?.let { marketConfig() }
                ?: error(401, "Unknown host token")
            "GET" to "users/onboarding/details" -> onboardingDetails(hostPhone(call.query("super_app_token")))
            "GET" to "ext-agent/onboarding/details" -> onboardingDetails(hostPhone(bearer(call)))
            "POST" to "users/create-wallet", "POST" to "agents/create-wallet" ->
                createWallet(hostPhone(call.json().optString("super_app_token")), call.json().optString("pin"))
            "POST" to "ext-agent/create-wallet" -> createWallet(hostPhone(bearer(call)), call.json().optString("pin"))
            "POST" to "log-in" -> logIn(call.json().optString("login"), call.json().optString("pin"))
            "POST" to "ext-agent/onboarding/log-in" -> logIn(call.json().optString("phone_number"), call.json().optString("pin"))
            "POST" to "refresh-token" -> refresh(call.json().optString("refresh_token"))
            "POST" to "otp" -> sendOtp(digits(call.json().optString("phone")))
            "POST" to "otp/validate" -> validateOtp(digits(call.json().optString("phone")), call.json().optString("pin"))
            "POST" to "users/reset-pin" -> resetPin(call.json().optString("otp_id"), call.json().optString("pin"))
            "GET" to "terms-conditions" -> json(
                JSONArray().put(
                    JSONObject()
                        .put("link", "https://${call.host}/${PREFIX}terms-conditions/${call.query("countryCode")}-${call.query("language")}.pdf")
                        .put("language", call.query("language") ?: "en"),
                ),
            )
            "PUT" to "privacy-policy" -> hostPhone(call.json().optString("super_app_token"))?.let { MockResponse().setResponseCode(200) }
                ?: error(401, "Unknown host token")
            else -> if (route.trimStart('/').startsWith(GATEWAY)) gateway(call, route.trimStart('/').removePrefix(GATEWAY))
            else if (call.method == "GET" && route.startsWith("terms-conditions/")) termsPdf(route.substringAfter('/').removeSuffix(".pdf")) else secure(call, route)
        }
    }

    private fun secure(call: Call, route: String): MockResponse? {
        val wallet = bearer(call)?.let { token -> wallets.values.firstOrNull { it.accessToken == token && token.isNotEmpty() } }
            ?: return error(401, "Not logged in")
        return when {
            call.isA("GET", PREFIX + "users/details") -> json(userDetails(wallet))
            call.isA("GET", PREFIX + "users/wallet") ->
                json(JSONObject().put("balance", wallet.balance).put("currency", CURRENCY).put("owner", userDetails(wallet)))
            call.isA("PUT", PREFIX + "users/validate-pin") -> checkPin(wallet, call.json().optString("pin")) ?: ok()
            call.isA("PUT", PREFIX + "users/pin") -> changePin(wallet, call.json())
            call.isA("POST", PREFIX + "log-off") || call.isA("POST", PREFIX + "ext-agent/log-off") -> {
                wallet.accessToken = ""; wallet.refreshToken = ""; ok()
            }
            call.isA("GET", PREFIX + "transactions") -> {
                val list = transactions[wallet.phone].orEmpty().asReversed()
                val offset = call.query("offset")?.toIntOrNull() ?: 0
                val limit = call.query("limit")?.toIntOrNull() ?: list.size
                json(JSONArray(list.drop(offset).take(limit).map { it.json }))
            }
            route.startsWith("transactions/") && call.method == "GET" ->
                transactions[wallet.phone].orEmpty().firstOrNull { it.id == route.removePrefix("transactions/") }
                    ?.let { json(it.json) } ?: error(404, "No such transaction")
            call.isA("GET", PREFIX + "users/by-phone") -> userByPhone(call.query("prefix").orEmpty(), call.query("number").orEmpty())
            route.startsWith("top-ups/") -> topUp(call, route.removePrefix("top-ups/"), wallet)
            route.startsWith("p2p/") -> p2p(call, route.removePrefix("p2p/"), wallet)
            route.trimStart('/').startsWith(CARD_TOP_UP) -> cardTopUp(call, route.trimStart('/').removePrefix(CARD_TOP_UP), wallet)
            else -> null
        }
    }

    private fun userByPhone(prefix: String, number: String): MockResponse {
        if (digits(prefix) != "213") return failure(412, "INTERNATIONAL_NUMBER")
        val wallet = wallets[digits(prefix) + digits(number).removePrefix("0")] ?: return error(404, "No wallet for this phone")
        return json(userDetails(wallet))
    }

    private fun walletById(id: String?) = wallets.values.firstOrNull { it.id == id }

    private fun topUp(call: Call, route: String, wallet: Wallet): MockResponse? {
        val body = call.json()
        val id = call.query("transactionId") ?: body.optString("transaction_id")
        return when (call.method to route) {
            "POST" to "transaction", "POST" to "agent/transaction" -> {
                val recipient = walletById(body.optString("recipient_user_id")) ?: return error(404, "No such user")
                val byAgent = route == "agent/transaction"
                if (byAgent && recipient == wallet) return failure(400, "SELF_TOP_UP")
                if (body.optLong("amount") !in MIN_AMOUNT..MAX_AMOUNT) return failure(400, "AMOUNT_OUT_OF_LIMITS")
                val expiry = if (byAgent) null else ZonedDateTime.now().plusMinutes(TOP_UP_QR_MINUTES)
                val created = TopUp(UUID.randomUUID().toString(), recipient, body.optLong("amount"), expiry, wallet.takeIf { byAgent })
                topUps[created.id] = created
                val answer = JSONObject().put("transaction_id", created.id).put("amount_with_fee", created.amountWithFee)
                json(if (byAgent) answer else answer.put("expiration_date", expiry.toString()).put("type", "QRCODE"))
            }
            "GET" to "customer-info" -> walletById(call.query("customerId"))?.let { json(maskedOwner(it)) }
                ?: error(404, "No such user")
            else -> {
                val topUp = topUps[id]?.takeIf { it.recipient == wallet || it.agent == null || it.agent == wallet }
                    ?: return error(404, "No such transaction")
                if (topUp.status == "PENDING" && !topUp.isOpen) topUp.status = "CANCELLED"
                when (call.method to route) {
                    "GET" to "transaction" -> json(JSONObject().put("status", topUp.status).put("transaction_id", topUp.id))
                    "GET" to "transaction-details" -> json(
                        maskedOwner(topUp.recipient).put("status", topUp.status).put("amount", topUp.amount)
                            .put("currency", CURRENCY).put("amount_with_fee", topUp.amountWithFee),
                    )
                    "PUT" to "scan-transaction" -> when {
                        topUp.recipient == wallet -> failure(400, "SELF_ASSIGN")
                        !topUp.isOpen -> failure(422, "NOT_PENDING")
                        topUp.agent != null && topUp.agent != wallet -> failure(409, "ASSIGNED_TO_OTHER_AGENT")
                        wallet.balance < topUp.amount -> failure(412, "INSUFFICIENT_BALANCE")
                        else -> ok().also { topUp.agent = wallet }
                    }
                    "PUT" to "confirm" -> {
                        if (topUp.agent != wallet) return error(404, "No such transaction")
                        checkPin(wallet, body.optString("pin"))?.let { return it }
                        if (!topUp.isOpen) return failure(422, "NOT_PENDING")
                        if (wallet.balance < topUp.amount) return failure(412, "INSUFFICIENT_BALANCE")
                        move(wallet, topUp.recipient, topUp.amount, "qrcode")
                        topUp.status = "CONFIRMED"
                        json(
                            JSONObject().put("status", topUp.status).put("amount", topUp.amount).put("currency", CURRENCY)
                                .put("transaction_id", topUp.id).put("recipient_user_id", topUp.recipient.id)
                                .put("amount_with_fee", topUp.amountWithFee),
                        )
                    }
                    "PUT" to "cancel" -> if (topUp.status == "PENDING") ok().also { topUp.status = "CANCELLED" } else failure(422, "NOT_PENDING")
                    else -> null
                }
            }
        }
    }

    /** The payment SDK's wallet calls: the gateway method offered, no saved cards, top-up and its status. */
    private fun cardTopUp(call: Call, route: String, wallet: Wallet): MockResponse? {
        val body = call.json()
        return when {
            route == "epay/methods/v2/all" -> json(
                JSONObject().put("status", true).put("defaultPaymentMethod", 0).put(
                    "data",
                    JSONArray().put(
                        JSONObject().put("name", "Edahabia").put("code", CARD_METHOD).put("type", "indirect").put("photo", "")
                            .put("isRefundable", true).put("countries", JSONArray()).put("isHybrid", false)
                            .put("currencies", JSONArray().put(JSONObject().put("code", body.optString("currency", CURRENCY)))),
                    ),
                ),
            )
            route == "epay/cards/v2/list" -> json(JSONObject().put("status", true).put("data", JSONArray()))
            route == "balances/ext/topup" -> {
                val amount = body.optDouble("amount").takeIf { !it.isNaN() }?.toLong() ?: 0L
                when {
                    body.optString("paymentMethod") != CARD_METHOD -> json(JSONObject().put("status", false).put("message", JSONObject().put("en", "This payment method is not offered")))
                    amount !in MIN_AMOUNT..MAX_AMOUNT -> json(JSONObject().put("status", false).put("message", JSONObject().put("en", "The amount is out of limits")))
                    else -> CardTopUp("top_" + UUID.randomUUID().toString().take(12), wallet, amount).let {
                        cardTopUps[it.orderId] = it
                        val url = call.request.requestUrl!!.newBuilder().encodedPath("/${call.host}/$PREFIX$GATEWAY${it.orderId}").query(null).build()
                        json(
                            JSONObject().put("status", true).put("orderId", it.orderId).put("url", url.toString()).put(
                                "data",
                                JSONObject().put("PAYMENT_ORDER_ID", it.orderId).put("MELRIVO_ACTION_ID", it.orderId).put("REMOTE_STATUS_CODE", 1)
                                    .put("AMOUNT", amount).put("CURRENCY", JSONObject().put("CODE", CURRENCY).put("NUM", 12)),
                            ),
                        )
                    }
                }
            }
            route.startsWith("transactions/ext/check/") ->
                cardTopUps[route.substringAfterLast('/')]?.takeIf { it.wallet == wallet }?.let {
                    json(
                        JSONObject().put("id", it.orderId).put("amount", it.amount).put("type", "TOPUP").put("status", it.status).put("read", false)
                            .put("updatedAt", it.updatedAt.toString()).put("balanceAmount", wallet.balance)
                            .put("metaData", JSONObject().put("orderId", it.orderId).put("paymentMethod", CARD_METHOD).put("sender", "").put("receiver", wallet.id))
                            .put("balance", JSONObject().put("id", wallet.id).put("amount", wallet.balance).put("currency", CURRENCY)),
                    )
                } ?: error(404, "No such top-up")
            else -> null
        }
    }

    /**
     * The card gateway's page of a top-up; posting its form pays it (declined unless the payment
     * stand-in accepts payments), credits the wallet and sends the browser back to the wallet's base URL.
     */
    private fun gateway(call: Call, orderId: String): MockResponse? {
        val topUp = cardTopUps[orderId] ?: return null
        if (call.method == "POST" && topUp.status == "pending") {
            topUp.status = if (PaymentRoutes.accepting) "succeed" else "failed"
            topUp.updatedAt = Instant.now()
            if (topUp.status == "succeed") {
                topUp.wallet.balance += topUp.amount
                record(topUp.wallet, "card_top_up", topUp.amount, "CREDIT")
            }
            return MockResponse().setResponseCode(302).setHeader("Location", "https://${call.host}/$PREFIX")
        }
        val page = if (topUp.status == "pending") "<form method=\"post\"><button>Pay ${topUp.amount} $CURRENCY</button></form>" else topUp.status
        return MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>$page</body></html>")
    }

    private fun p2p(call: Call, route: String, wallet: Wallet): MockResponse? {
        val body = call.json()
        return when (call.method to route) {
            "POST" to "transaction" -> {
                val recipient = walletById(body.optString("recipient_user_id")) ?: return error(404, "No such user")
                val amount = body.optLong("amount")
                when {
                    recipient == wallet -> failure(400, "SELF_TRANSFER")
                    amount !in MIN_AMOUNT..MAX_AMOUNT -> failure(400, "AMOUNT_OUT_OF_LIMITS")
                    wallet.balance < amount -> failure(412, "INSUFFICIENT_BALANCE")
                    else -> Transfer(UUID.randomUUID().toString(), wallet, recipient, amount, body.optString("description")).let {
                        transfers[it.id] = it
                        json(JSONObject().put("transaction_id", it.id))
                    }
                }
            }
            "PUT" to "confirm" -> {
                val transfer = transfers[body.optString("transaction_id")]?.takeIf { it.sender == wallet }
                    ?: return error(404, "No such transaction")
                checkPin(wallet, body.optString("pin"))?.let { return it }
                if (transfer.status != "PENDING") return failure(422, "NOT_PENDING")
                if (wallet.balance < transfer.amount) return failure(412, "INSUFFICIENT_BALANCE")
                move(wallet, transfer.recipient, transfer.amount, "p2p", transfer.description)
                transfer.status = "CONFIRMED"
                json(JSONObject().put("status", transfer.status).put("transaction_id", transfer.id))
            }
            else -> null
        }
    }

    /** Moves [amount] from one wallet to another and puts it in both histories. */
    private fun move(from: Wallet, to: Wallet, amount: Long, type: String, description: String = "") {
        from.balance -= amount
        to.balance += amount
        record(from, type, amount, "DEBIT", description, from to to)
        record(to, type, amount, "CREDIT", description, from to to)
    }

    /** The owner of a wallet as an agent may see them: first name, then the rest masked. */
    private fun maskedOwner(wallet: Wallet) = JSONObject()
        .put("first_name", names(wallet.phone).first)
        .put("last_name_masked", names(wallet.phone).second.take(1) + "***")
        .put("phone_number_masked", "+${wallet.phone.take(3)} ${"*".repeat(wallet.phone.length - 5)}${wallet.phone.takeLast(2)}")

    private fun bearer(call: Call): String? = call.header("Authorization")?.removePrefix("Bearer ")?.trim()

    private fun digits(phone: String) = phone.filter(Char::isDigit)

    private fun hostPhone(token: String?): String? = token?.let(AuthRoutes::phoneForToken)?.let(::digits)

    /** The first and last name of the user with this phone (digits), from the driver's own profile; blank without one. */
    private fun names(phone: String): Pair<String, String> = ShellRoutes.driverIdOf("+$phone")?.let(ProfileRoutes::profileOf)
        ?.let { it.optString("firstName") to it.optString("lastName") } ?: ("" to "")

    private fun fullName(wallet: Wallet) = names(wallet.phone).toList().joinToString(" ").trim()

    private fun ok() = MockResponse().setResponseCode(200)

    /** Splits "213555123456" into the Algerian prefix and the national number. */
    private fun phoneJson(phone: String) = JSONObject()
        .put("prefix", phone.take(3))
        .put("number", phone.drop(3))

    private fun userDetails(wallet: Wallet) = JSONObject()
        .put("id", wallet.id)
        .put("first_name", names(wallet.phone).first)
        .put("last_name", names(wallet.phone).second)
        .put("phone_number", phoneJson(wallet.phone))

    private fun marketConfig() = json(
        JSONObject()
            .put("currency", JSONObject().put("code", CURRENCY).put("flag_image", "dz").put("number_of_decimal_places", 2))
            .put("phone_prefix", "213")
            .put(
                "top_up",
                JSONObject().put("min_amount", MIN_AMOUNT).put("max_amount", MAX_AMOUNT)
                    .put("fee_ranges", JSONArray().put(JSONObject().put("fee", TOP_UP_FIXED_FEE).put("type", "fixed").put("from", 0).put("to", MAX_AMOUNT))),
            )
            .put("p2p", JSONObject().put("min_amount", MIN_AMOUNT).put("max_amount", MAX_AMOUNT)),
    )

    private fun onboardingDetails(phone: String?): MockResponse {
        phone ?: return error(401, "Unknown host token")
        return json(
            JSONObject()
                .put("first_name", names(phone).first)
                .put("last_name", names(phone).second)
                .put("phone_number", phoneJson(phone))
                .put("has_wallet", wallets.containsKey(phone)),
        )
    }

    private fun createWallet(phone: String?, pin: String): MockResponse {
        phone ?: return error(401, "Unknown host token")
        if (wallets.containsKey(phone)) return error(409, "Wallet already exists")
        if (pin.length != 4 || !pin.all(Char::isDigit)) return error(400, "The PIN must be 4 digits")
        val wallet = Wallet(UUID.randomUUID().toString(), phone, pin)
        wallets[phone] = wallet
        return json(userDetails(wallet).put("login_token", newSession(wallet)))
    }

    private fun newSession(wallet: Wallet): JSONObject {
        wallet.accessToken = UUID.randomUUID().toString()
        wallet.refreshToken = UUID.randomUUID().toString()
        return JSONObject().put("access_token", wallet.accessToken).put("refresh_token", wallet.refreshToken)
    }

    private fun sendOtp(phone: String): MockResponse {
        if (!wallets.containsKey(phone)) return error(404, "No wallet for this phone")
        val otp = Otp((0 until 6).joinToString("") { kotlin.random.Random.nextInt(10).toString() }, ZonedDateTime.now().plusMinutes(2))
        otps[phone] = otp
        return json(JSONObject().put("expiry_time", 120).put("expiry_date", otp.expiry.toString()))
    }

    private fun validateOtp(phone: String, code: String): MockResponse {
        val otp = otps[phone]?.takeIf { it.expiry.isAfter(ZonedDateTime.now()) }
            ?: return failure(400, "CODE_PIN_EXPIRED")
        if (otp.code != code) return failure(400, "CODE_PIN_NOT_VALID")
        val otpId = UUID.randomUUID().toString().also { otp.otpId = it }
        return json(JSONObject().put("timer", 0).put("expiry_date", otp.expiry.toString()).put("otp_id", otpId))
    }

    private fun resetPin(otpId: String, pin: String): MockResponse {
        val phone = otps.entries.firstOrNull { it.value.otpId == otpId && otpId.isNotEmpty() }?.key
            ?: return failure(400, "OTP_NOT_VALIDATED")
        val wallet = wallets.getValue(phone)
        if (pin == wallet.pin) return failure(400, "SAME_CURRENT_PIN")
        wallet.pin = pin
        wallet.failures = 0
        wallet.blockedUntil = null
        otps.remove(phone)
        return ok()
    }

    private fun refresh(refreshToken: String): MockResponse {
        val wallet = wallets.values.firstOrNull { it.refreshToken == refreshToken && refreshToken.isNotEmpty() }
            ?: return error(401, "Unknown refresh token")
        val session = newSession(wallet)
        return json(
            JSONObject()
                .put("access_token", JSONObject().put("token", session.getString("access_token")).put("refresh_token", session.getString("refresh_token")))
                .put("token_type", "Bearer"),
        )
    }

    private fun logIn(login: String, pin: String): MockResponse {
        val wallet = wallets[digits(login)] ?: return error(404, "No wallet for this phone")
        return checkPin(wallet, pin) ?: json(newSession(wallet))
    }

    /** Null when the PIN is right; otherwise the 400 (retries left) or 403 (locked) answer. */
    private fun checkPin(wallet: Wallet, pin: String): MockResponse? {
        wallet.blockedUntil?.let { until ->
            if (Instant.now().isBefore(until)) return locked(until)
            wallet.blockedUntil = null
            wallet.failures = 0
        }
        if (pin == wallet.pin) {
            wallet.failures = 0
            return null
        }
        wallet.failures++
        if (wallet.failures >= MAX_PIN_FAILURES) {
            val until = Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)
            wallet.blockedUntil = until
            return locked(until)
        }
        return failure(400, "WRONG_PIN", JSONObject().put("retries_left", MAX_PIN_FAILURES - wallet.failures))
    }

    private fun locked(until: Instant) = failure(403, "WALLET_LOCKED", JSONObject().put("blocked_until", until.toString()))

    private fun failure(code: Int, key: String, metadata: JSONObject = JSONObject()) = json(
        JSONObject()
            .put("message", key)
            .put("error_message_key", key)
            .put("timestamp", ZonedDateTime.now().toString())
            .put("metadata", metadata),
        code,
    )

    private fun changePin(wallet: Wallet, body: JSONObject): MockResponse {
        val current = body.optString("current_pin")
        val new = body.optString("new_pin")
        if (current != wallet.pin) return failure(400, "WRONG_PIN")
        if (new == current) return failure(400, "SAME_CURRENT_PIN")
        wallet.pin = new
        return ok()
    }

    private fun record(wallet: Wallet, type: String, amount: Long, entry: String, description: String = "", parties: Pair<Wallet, Wallet>? = null) {
        val id = UUID.randomUUID().toString()
        transactions.getOrPut(wallet.phone) { mutableListOf() } += Tx(
            id,
            JSONObject()
                .put("transaction_id", id)
                .put("transaction_status", "CONFIRMED")
                .put("transaction_type", type)
                .put("title", type)
                .put("amount", amount)
                .put("currency", CURRENCY)
                .put("transaction_date_time", Instant.now().toString())
                .put("entry_type", entry)
                .put("description", description)
                .put("sender_name", parties?.first?.let(::fullName))
                .put("receiver_name", parties?.second?.let(::fullName)),
        )
    }

    /** A one-page PDF naming the market and language of the terms. */
    private fun termsPdf(marketAndLanguage: String): MockResponse {
        val text = "Wallet terms and conditions ($marketAndLanguage)".replace("(", "\\(").replace(")", "\\)")
        val stream = "BT /F1 14 Tf 40 780 Td ($text) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf").setBody(pdf.toString())
    }

    private fun remoteConfig(): MockResponse {
        val app = JSONObject()
            .put("ios", JSONObject().put("status", appStatus).put("min_host_version", minHostVersion))
            .put("android", JSONObject().put("status", appStatus).put("min_host_version", minHostVersion))
        return json(JSONObject().put("super-app", app).put("driver-app", app).put("wallet-demo-app", app))
    }
}
