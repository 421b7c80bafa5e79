// Stand-in for the driver profile side of the app's backend (host api.rideapp.example, path
// public/api/v1/b2c/driver/...): the driver's profile and its update, the profile photo upload
// (base64, served back at the photo's url), the account deletion request and the driver perks with
// their "new since" check, answered from in-memory state.
package com.melrivo.stubs.backend

import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

object ProfileRoutes : Routes {
    private const val HOST = "api.rideapp.example"
    private const val PREFIX = "public/api/v1/"
    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    private val PHOTO = Regex("b2c/driver/photo/([^/]+)")

    /** Profile of each driver id, in the app's UserModel shape. */
    val profiles = ConcurrentHashMap<String, JSONObject>()
    /** Uploaded photo bytes by driver id. */
    val photos = ConcurrentHashMap<String, ByteArray>()
    /** Perk categories offered to drivers: each {id, title, perks: [...]}, each perk with its own id. */
    val perkCategories = CopyOnWriteArrayList<JSONObject>()

    fun reset() {
        profiles.clear(); photos.clear(); perkCategories.clear()
    }

    /** Adds [perk] (with its startDate) to the category [categoryId], creating it with [title]; a perk with no id gets one. */
    fun addPerk(categoryId: String, title: String, perk: JSONObject) {
        val category = perkCategories.firstOrNull { it.optString("id") == categoryId }
            ?: JSONObject().put("id", categoryId).put("title", label(title)).put("perks", JSONArray())
                .also { perkCategories.add(it) }
        val perks = category.getJSONArray("perks")
        perks.put(perk.apply { if (!has("id")) put("id", "$categoryId-${perks.length() + 1}") })
    }

    fun label(text: String): JSONObject = JSONObject().put("en", text).put("fr", text).put("ar", text)

    private fun driverOf(call: Call): String? = DriverRoutes.driverOf(call)

    /** The profile of an approved driver: its phone and names as approved, its country by its dial code. */
    fun profileOf(driver: String): JSONObject = profiles.getOrPut(driver) {
        val (phone, firstName, lastName) = ShellRoutes.approvalOf(driver) ?: Triple("", "", "")
        JSONObject().put("_id", driver).put("driver", driver).put("driver_uid", driver).put("firstName", firstName)
            .put("lastName", lastName).put("full_name", "$firstName $lastName".trim()).put("email", "").put("phone", phone)
            .put("country", AuthRoutes.countryOf(phone).orEmpty()).put("onboardingStatus", "APPROVED")
            .put("rating", 5.0).put("status", "ACTIVE").put("requestedDeletion", false)
    }

    /** A signed-in lead not yet approved reads its own profile: its phone and country, its onboarding pending. */
    private fun leadProfile(call: Call): MockResponse? {
        if (!call.isA("GET", PREFIX + "b2c/driver/profile")) return null
        val phone = DriverRoutes.phoneOf(call) ?: return null
        return json(JSONObject().put("phone", phone).put("country", AuthRoutes.countryOf(phone).orEmpty()).put("onboardingStatus", "PENDING"))
    }

    override fun handle(call: Call): MockResponse? {
        if (call.host != HOST || !call.path.startsWith(PREFIX)) return null
        val path = call.path.removePrefix(PREFIX)
        PHOTO.matchEntire(path)?.let { match ->
            if (call.method != "GET") return null
            val bytes = photos[match.groupValues[1]] ?: return error(404, "NO_PHOTO")
            return MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(bytes))
        }
        val known = path in setOf(
            "b2c/driver/profile", "b2c/driver/photo", "b2c/driver/request-deletion",
            "b2c/driver/perks", "b2c/driver/perks/has-new"
        )
        if (!known) return null
        val driver = driverOf(call) ?: return leadProfile(call) ?: error(401, "INVALID_TOKEN")
        return when {
            call.method == "GET" && path == "b2c/driver/profile" -> json(profileOf(driver))
            call.method == "PUT" && path == "b2c/driver/profile" -> {
                val body = call.json()
                val email = body.optString("email")
                if (email.isNotEmpty() && !EMAIL.matches(email)) return error(400, "INVALID_EMAIL")
                val profile = profileOf(driver)
                listOf("firstName", "lastName", "email", "birthDate", "gender").forEach { key ->
                    body.optString(key).takeIf { it.isNotEmpty() }?.let { profile.put(key, it) }
                }
                profile.put("full_name", "${profile.optString("firstName")} ${profile.optString("lastName")}".trim())
                json(JSONObject().put("success", true).put("driver", profile))
            }
            call.method == "PUT" && path == "b2c/driver/photo" -> {
                // The app sends a data URL ("data:image/jpeg;base64,..."): only what follows the comma is the image.
                val sent = call.json().optString("photo")
                if (sent.startsWith("data:") && !sent.substringBefore(',').endsWith(";base64")) return error(400, "INVALID_PHOTO")
                val bytes = try {
                    Base64.getMimeDecoder().decode(if (sent.startsWith("data:")) sent.substringAfter(',') else sent)
                } catch (e: IllegalArgumentException) {
                    return error(400, "INVALID_PHOTO")
                }
                if (bytes.isEmpty()) return error(400, "INVALID_PHOTO")
                photos[driver] = bytes
                val base = call.request.requestUrl!!.toString().substringBefore("/b2c/driver/photo")
                val photo = JSONObject().put("url", "$base/b2c/driver/photo/$driver").put("status", "PENDING")
                profileOf(driver).put("photo", photo)
                json(JSONObject().put("success", true).put("photo", photo))
            }
            call.method == "PUT" && path == "b2c/driver/request-deletion" -> {
                val delete = call.json().optBoolean("deleteDriver")
                val now = Instant.now().toString()
                profileOf(driver).put("requestedDeletion", delete)
                json(JSONObject().put("success", true).put("requestedDeletion", delete)
                    .put("requestedDeletionAt", now).put("deletionRequestCanceled", !delete)
                    .put("status", if (delete) "DELETION_REQUESTED" else "ACTIVE"))
            }
            call.method == "GET" && path == "b2c/driver/perks" ->
                json(JSONObject().put("success", true).put("categories", JSONArray(perkCategories)))
            call.method == "GET" && path == "b2c/driver/perks/has-new" -> {
                val after = call.query("afterDate").orEmpty()
                val hasNew = perkCategories.any { category ->
                    val perks = category.getJSONArray("perks")
                    (0 until perks.length()).any { perks.getJSONObject(it).optString("startDate") > after }
                }
                json(JSONObject().put("success", true).put("hasNewPerks", hasNew))
            }
            else -> error(405, "method ${call.method} not allowed on $path")
        }
    }
}
