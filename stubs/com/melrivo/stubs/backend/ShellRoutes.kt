// Stand-in for the driver API endpoints the app shell calls at start: the app version check, the
// driver's onboarding status and the login's Play Integrity verdict, and the trip-offer receipts the
// React Native trip socket sends. Releases, approvals and receipts live in memory; a session token is
// resolved through the auth stand-in.
package com.melrivo.stubs.backend

import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject

object ShellRoutes : Routes {
    private const val API = "public/api/v1/"
    private const val VERSION = API + "pub/b2c/common/apps/version"
    private const val ONBOARDING_STATUS = API + "b2c/driver-lead/check-onboardinng-status"
    private const val INTEGRITY = API + "b2c/common/google-play-integrity"
    const val ASSIGN_ACK = API + "b2c/trips/assign/ack"

    private class Release(val latest: String, val minimum: String, val storeUrl: String)

    private val releases = mutableMapOf<String, Release>()
    private class Approval(val driverId: String, val firstName: String, val lastName: String)

    private val approvedDrivers = mutableMapOf<String, Approval>()
    private val receipts = mutableMapOf<String, String>()

    /** The authorization each offered trip's receipt came with, by trip id. */
    @Synchronized
    fun receiptOf(tripId: String): String? = receipts[tripId]

    /** Publishes a release of [app]: older versions are asked to update, those under [minimum] must. */
    @Synchronized
    fun publishRelease(app: String, latest: String, minimum: String, storeUrl: String) {
        releases[app] = Release(latest, minimum, storeUrl)
    }

    /** Marks the lead with this phone (and the names it signed up with) as an approved driver with the given driver id. */
    @Synchronized
    fun approveDriver(phone: String, driverId: String, firstName: String = "", lastName: String = "") {
        approvedDrivers[phone] = Approval(driverId, firstName, lastName)
    }

    /** The driver id of the approved driver with this phone, or null. */
    @Synchronized
    fun driverIdOf(phone: String): String? = approvedDrivers[phone]?.driverId

    /** The phone, first name and last name of the approved driver with this driver id, or null. */
    @Synchronized
    fun approvalOf(driverId: String): Triple<String, String, String>? = approvedDrivers.entries
        .firstOrNull { it.value.driverId == driverId }?.let { Triple(it.key, it.value.firstName, it.value.lastName) }

    @Synchronized
    fun reset() {
        releases.clear(); approvedDrivers.clear(); receipts.clear()
    }

    @Synchronized
    override fun handle(call: Call): MockResponse? = when {
        call.isA("POST", VERSION) -> versionCheck(call.json())
        call.isA("GET", ONBOARDING_STATUS) -> onboardingStatus(call.header("Authorization"))
        call.isA("POST", INTEGRITY) -> integrityVerdict(call.header("Authorization"), call.json())
        call.isA("POST", ASSIGN_ACK) -> receipt(call.json().optString("tripId"), call.header("Authorization"))
        else -> null
    }

    private fun versionCheck(body: JSONObject): MockResponse {
        val release = releases[body.optString("app")] ?: return json(JSONObject())
        val version = body.optString("app_version")
        val command = when {
            compareVersions(version, release.minimum) < 0 -> "SHOW_POPUP_QUIT"
            compareVersions(version, release.latest) < 0 -> "SHOW_POPUP"
            else -> return json(JSONObject())
        }
        val action = JSONObject()
            .put("title", label("Update available"))
            .put("message", label("Version ${release.latest} is out."))
            .put("command", command)
            .put("link_url", release.storeUrl)
            .put("link_label", label("Update"))
        return json(JSONObject().put("action", action))
    }

    private fun onboardingStatus(authorization: String?): MockResponse {
        val token = authorization?.removePrefix("Bearer ")?.trim().orEmpty()
        val phone = AuthRoutes.phoneForToken(token) ?: return error(401, "INVALID_TOKEN")
        val driverId = approvedDrivers[phone]?.driverId
        val status = JSONObject().put("token", token)
        return if (driverId != null) {
            json(status.put("type", "DRIVER").put("userId", driverId).put("onBoardingStatus", "APPROVED"))
        } else {
            json(
                status.put("type", "LEAD").put("onBoardingStatus", "PENDING")
                    .put("url_onboarding", "https://rideapp.example/driver-signup?phone=$phone"),
            )
        }
    }

    /**
     * The Play Integrity verdict of a signed-in app: installed from Play only when the app got an
     * integrity token from Play for its package; "no token" is what the app sends when Play gave none.
     */
    private fun integrityVerdict(authorization: String?, body: JSONObject): MockResponse {
        AuthRoutes.phoneForToken(authorization?.removePrefix("Bearer ")?.trim().orEmpty()) ?: return error(401, "INVALID_TOKEN")
        val token = body.optString("token")
        val fromPlay = token.isNotBlank() && token != "no token" && body.optString("packageName").isNotBlank()
        return json(JSONObject().put("isDistributedByGoogle", fromPlay))
    }

    private fun receipt(tripId: String, authorization: String?): MockResponse {
        if (tripId.isEmpty() || authorization.isNullOrEmpty()) return error(400, "tripId and authorization required")
        receipts[tripId] = authorization
        return json(JSONObject().put("tripId", tripId))
    }

    private fun label(en: String) = JSONObject().put("en", en).put("fr", en).put("ar", en)

    /** Compares dotted numeric versions ("1.10.2" > "1.9"); a missing or non-numeric part counts as 0. */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
