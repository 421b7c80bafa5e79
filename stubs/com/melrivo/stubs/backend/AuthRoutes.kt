// Stand-in for the auth server (phone login by one-time code): keeps the codes it "sends", the
// devices each phone trusted and the users it knows in memory.
package com.melrivo.stubs.backend

import java.util.UUID
import kotlin.random.Random
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

object AuthRoutes : Routes {
    private const val PREFIX = "public/api/v1/pub/auth/"
    private const val CODE_LIFETIME_SECONDS = 60
    private const val MAX_CHECKS = 3

    private class PendingCode(val pin: String, var failures: Int = 0)

    private class User(val id: String, val phone: String, var token: String = "")

    private val pending = mutableMapOf<String, PendingCode>()
    private val trustedDevices = mutableMapOf<String, MutableSet<String>>()
    private val users = mutableMapOf<String, User>()

    /** Countries the code can be sent to: name, dial code, ISO code. */
    private val countries = listOf(
        Triple("Algeria", "+213", "DZ"),
        Triple("Morocco", "+212", "MA"),
        Triple("Tunisia", "+216", "TN"),
        Triple("Senegal", "+221", "SN"),
        Triple("Côte d'Ivoire", "+225", "CI"),
    )

    /** The code last sent to phone by SMS, as the user would read it; null when none is pending. */
    @Synchronized
    fun sentCode(phone: String): String? = pending[phone]?.pin

    /** The ISO code of the country whose dial code [phone] starts with, or null. */
    fun countryOf(phone: String): String? = countries.firstOrNull { phone.startsWith(it.second) }?.third

    /** The phone whose session token this is, or null. */
    @Synchronized
    fun phoneForToken(token: String): String? = users.values.firstOrNull { it.token == token && token.isNotEmpty() }?.phone

    @Synchronized
    fun reset() {
        pending.clear(); trustedDevices.clear(); users.clear()
    }

    @Synchronized
    override fun handle(call: Call): MockResponse? {
        if (!call.path.startsWith(PREFIX)) return null
        return when (call.path.removePrefix(PREFIX)) {
            "request-pin" -> requestPin(call.json())
            "check-pin" -> checkPin(call.json())
            "otp-countries" -> otpCountries()
            else -> null
        }
    }

    private fun badRequest(key: String, message: String) =
        json(JSONObject().put("errorMessageKey", key).put("errorMessage", message), 400)

    private fun requestPin(body: JSONObject): MockResponse {
        val phone = body.optString("phone")
        val deviceId = body.optString("device_id")
        if (phone.isBlank()) return badRequest("PHONE_IS_REQUIRED", "The phone number is required")
        if (deviceId.isBlank()) return badRequest("DEVICE_ID_IS_REQUIRED", "The device id is required")
        if (trustedDevices[phone]?.contains(deviceId) == true) {
            val user = users.getValue(phone)
            user.token = UUID.randomUUID().toString()
            return json(
                JSONObject().put("trustedDevice", true).put("token", user.token)
                    .put("profileCompleted", true).put("userProfile", profile(user))
            )
        }
        val pin = (0 until 6).joinToString("") { Random.nextInt(10).toString() }
        pending[phone] = PendingCode(pin)
        return json(
            JSONObject().put("trustedDevice", false).put("timer", CODE_LIFETIME_SECONDS)
                .put("date", System.currentTimeMillis()).put("message", "A code was sent to $phone")
        )
    }

    private fun checkPin(body: JSONObject): MockResponse {
        val phone = body.optString("phone")
        val pin = body.optString("pin")
        val deviceId = body.optString("device_id")
        if (phone.isBlank()) return badRequest("PHONE_IS_REQUIRED", "The phone number is required")
        if (pin.isBlank()) return badRequest("PIN_IS_REQUIRED", "The code is required")
        if (deviceId.isBlank()) return badRequest("DEVICE_ID_IS_REQUIRED", "The device id is required")
        val code = pending[phone] ?: return badRequest("CODE_PIN_NOT_VALID", "The code is not valid")
        if (code.pin != pin) {
            code.failures++
            if (code.failures >= MAX_CHECKS) {
                pending.remove(phone)
                return badRequest("MAX_FAILURE_CHECK_PIN", "Too many wrong codes, ask for a new one")
            }
            return badRequest("CODE_PIN_NOT_VALID", "The code is not valid")
        }
        pending.remove(phone)
        val newUser = phone !in users
        val user = users.getOrPut(phone) { User(UUID.randomUUID().toString(), phone) }
        user.token = UUID.randomUUID().toString()
        trustedDevices.getOrPut(phone) { mutableSetOf() }.add(deviceId)
        return json(
            JSONObject().put("token", user.token).put("newUser", newUser)
                .put("profileCompleted", !newUser).put("userProfile", profile(user))
        )
    }

    private fun otpCountries(): MockResponse = json(JSONArray().apply {
        countries.forEach { (name, dialCode, code) ->
            put(JSONObject().put("name", name).put("dial_code", dialCode).put("code", code).put("otpEnabled", true))
        }
    })

    private fun profile(user: User) = JSONObject()
        .put("userID", user.id)
        .put("phone", user.phone)
        .put("scopes", JSONArray().put(JSONObject().put("type", "driver").put("data", JSONObject().put("userID", user.id))))
}
