// Stand-in for the parts of the driver API (host api.rideapp.example, path public/api/v1/...) that
// the home and active-trip screens call and DriverRoutes does not answer: the address of a
// position, the active trip, its steps after acceptance (arrived, started, finished), the day's
// performance, cancel reasons and their submission, ride sharing and the rider review. Trips are the
// ones DriverRoutes keeps; a trip still waiting for the driver's answer is left to DriverRoutes.
package com.melrivo.stubs.backend

import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

object HomeRoutes : Routes {
    private const val HOST = "api.rideapp.example"
    private const val PREFIX = "public/api/v1/"
    private const val NEAR_METERS = 300.0

    /** Reasons a driver can give, by the kind of cancellation (the "type" query). */
    val cancelReasons = ConcurrentHashMap<String, MutableList<JSONObject>>()
    /** Submitted cancel reasons by trip id. */
    val submittedReasons = ConcurrentHashMap<String, JSONObject>()
    /** Reviews of the rider by trip id. */
    val reviews = ConcurrentHashMap<String, JSONObject>()
    /** Ride-sharing state by trip id: "STARTED" or "STOPPED", with its link. */
    val sharing = ConcurrentHashMap<String, JSONObject>()

    private val ACTIVE = setOf("ACCEPTED", "DRIVER_ARRIVED", "STARTED")
    private val CANCEL_REASON = Regex("b2c/driver/trips/([^/]+)/cancelreason")
    private val SHARE = Regex("b2c/driver/trips/([^/]+)/(share/start|share/stop|sharing-status)")
    private val REVIEW = Regex("trips/([^/]+)/review")
    private val TRIP_STATUS = Regex("trips/([^/]+)/status")
    /** The step each in-trip status may follow. */
    private val STEPS = mapOf("DRIVER_ARRIVED" to "ACCEPTED", "STARTED" to "DRIVER_ARRIVED", "FINISHED" to "STARTED")
    /** Kind of cancellation asked for when a multi-stop ride ends early; any other kind is a service's name. */
    const val MULTISTOPS = "MULTISTOPS"
    /** Reasons for cancelling a ride of any service. */
    private const val RIDE = "RIDE"

    init {
        reset()
    }

    fun reset() {
        listOf(submittedReasons, reviews, sharing).forEach { it.clear() }
        cancelReasons.clear()
        fun reason(priority: Int, en: String, fr: String, comment: Boolean) = JSONObject()
            .put("_id", UUID.nameUUIDFromBytes(en.toByteArray()).toString().replace("-", "").take(24))
            .put("priority", priority).put("comment_allowed", comment)
            .put("desc", JSONObject().put("en", en).put("fr", fr).put("ar", en))
        cancelReasons[RIDE] = mutableListOf(
            reason(1, "The rider asked me to cancel", "Le client m'a demandé d'annuler", false),
            reason(2, "I cannot reach the pickup", "Je ne peux pas atteindre le point de départ", false),
            reason(3, "Other", "Autre", true),
        )
        cancelReasons[MULTISTOPS] = mutableListOf(
            reason(1, "The rider ended the ride at a stop", "Le client a terminé la course à un arrêt", false),
            reason(2, "Other", "Autre", true),
        )
    }

    override fun handle(call: Call): MockResponse? {
        if (call.host != HOST || !call.path.startsWith(PREFIX)) return null
        val path = call.path.removePrefix(PREFIX)
        val known = path == "locations/geocode" || path == "trips/cancelreasons" ||
            path == "b2c/driver/trips/v3/active-trip" || CANCEL_REASON.matches(path) ||
            SHARE.matches(path) || REVIEW.matches(path) || path == "b2c/driver/daily-performances" ||
            (call.method == "PUT" && TRIP_STATUS.matches(path) &&
                DriverRoutes.trips[TRIP_STATUS.find(path)!!.groupValues[1]]?.optString("status") != "DRIVER_ASSIGNED")
        if (!known) return null
        val driver = DriverRoutes.driverOf(call) ?: return error(401, "INVALID_TOKEN")
        val now = Instant.now().toString()
        return when {
            call.method == "GET" && path == "locations/geocode" -> geocode(call.query("location"))
            call.method == "GET" && path == "b2c/driver/trips/v3/active-trip" -> {
                // An offer still waiting for the driver's answer comes back as PENDING, so a restarted app can show it again.
                val mine = DriverRoutes.trips.values.filter { it.optString("driver") == driver }
                val trip = mine.firstOrNull { it.optString("status") in ACTIVE }?.let { JSONObject(it.toString()) }
                    ?: mine.firstOrNull { it.optString("status") == "DRIVER_ASSIGNED" }?.let { JSONObject(it.toString()).put("status", "PENDING") }
                    ?: return json(JSONObject().put("success", false).put("successMessageKey", "NO_ACTIVE_TRIP"))
                json(JSONObject().put("success", true).put("successMessageKey", "T_FETCHED")
                    .put("trip", trip.put("progress_status", DriverRoutes.trips.getValue(trip.getString("_id")).optString("status"))))
            }
            call.method == "GET" && path == "trips/cancelreasons" -> {
                val type = call.query("type") ?: return error(422, "type is required")
                val items = cancelReasons[if (type == MULTISTOPS) MULTISTOPS else RIDE]!!
                json(JSONObject().put("success", true).put("items", JSONArray(items.sortedBy { it.optInt("priority") })))
            }
            call.method == "POST" && CANCEL_REASON.matches(path) -> {
                val tripId = CANCEL_REASON.find(path)!!.groupValues[1]
                val trip = DriverRoutes.trips[tripId] ?: return error(404, "trip not found")
                if (trip.optString("driver") != driver) return error(403, "trip is not assigned to this driver")
                val body = call.json()
                val reasonId = body.optString("reasonId")
                val reason = cancelReasons.values.flatten().firstOrNull { it.getString("_id") == reasonId }
                    ?: return error(422, "unknown reason $reasonId")
                val comment = body.optString("comment").takeIf { body.has("comment") && !body.isNull("comment") }
                if (comment != null && !reason.optBoolean("comment_allowed")) return error(422, "this reason takes no comment")
                submittedReasons[tripId] = JSONObject().put("reasonId", reasonId).put("comment", comment ?: JSONObject.NULL)
                DriverRoutes.setTripStatus(tripId, "DRIVER_COMING_CANCELED")
                json(JSONObject().put("success", true).put("updated_at", now))
            }
            call.method == "PUT" && TRIP_STATUS.matches(path) -> {
                val tripId = TRIP_STATUS.find(path)!!.groupValues[1]
                val trip = DriverRoutes.trips[tripId] ?: return error(404, "trip not found")
                if (trip.optString("driver") != driver) return error(403, "trip is not assigned to this driver")
                val status = call.json().optString("status")
                val after = STEPS[status] ?: return error(422, "unknown status $status")
                if (trip.optString("status") != after) return error(409, "trip is ${trip.optString("status")}, not $after")
                DriverRoutes.setTripStatus(tripId, status)
                json(JSONObject().put("success", true).put("trip", JSONObject(trip.toString()).put("progress_status", status)))
            }
            call.method == "GET" && path == "b2c/driver/daily-performances" -> dailyPerformance(driver)
            SHARE.matches(path) -> {
                val (tripId, action) = SHARE.find(path)!!.destructured
                val trip = DriverRoutes.trips[tripId] ?: return error(404, "trip not found")
                if (trip.optString("driver") != driver) return error(403, "trip is not assigned to this driver")
                when {
                    call.method == "POST" && action == "share/start" -> {
                        // A new state replaces the old whole, so a reader never sees STARTED without its link.
                        val state = sharing[tripId]?.takeIf { it.optString("status") == "STARTED" }
                            ?: JSONObject().put("url", "https://share.rideapp.example/t/" + UUID.randomUUID())
                                .put("status", "STARTED").also { sharing[tripId] = it }
                        json(JSONObject(state.toString()).put("success", true))
                    }
                    call.method == "POST" && action == "share/stop" -> {
                        if (!sharing.containsKey(tripId)) return error(409, "ride is not shared")
                        val state = JSONObject().put("status", "STOPPED").also { sharing[tripId] = it }
                        json(JSONObject(state.toString()).put("success", true))
                    }
                    call.method == "GET" && action == "sharing-status" ->
                        json(JSONObject(sharing[tripId]?.toString() ?: "{\"status\":\"STOPPED\"}").put("success", true))
                    else -> error(405, "method ${call.method} not allowed on $path")
                }
            }
            call.method == "POST" && REVIEW.matches(path) -> {
                val tripId = REVIEW.find(path)!!.groupValues[1]
                val trip = DriverRoutes.trips[tripId] ?: return error(404, "trip not found")
                if (trip.optString("driver") != driver) return error(403, "trip is not assigned to this driver")
                val review = call.json().optJSONObject("review") ?: return error(422, "review is required")
                val rating = review.optInt("rating", 0)
                if (rating !in 1..5) return error(422, "rating must be between 1 and 5")
                if (reviews.containsKey(tripId)) return error(409, "trip already reviewed")
                reviews[tripId] = JSONObject().put("rating", rating).put("comment", review.opt("comment") ?: JSONObject.NULL)
                json(JSONObject().put("updated_at", now))
            }
            else -> error(405, "method ${call.method} not allowed on $path")
        }
    }

    /**
     * Today's figures of the driver: gain and total of the finished trips, their count, and the rates
     * of accepted offers and of accepted trips that were finished.
     */
    private fun dailyPerformance(driver: String): MockResponse {
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()
        val offers = DriverRoutes.trips.values.filter {
            it.optString("driver") == driver && it.optString("requested_at").startsWith(today)
        }
        val accepted = offers.filter { it.optString("status") !in setOf("DRIVER_ASSIGNED", "DRIVER_CANCELED") }
        val finished = accepted.filter { it.optString("status") == "FINISHED" }
        fun rate(part: Int, whole: Int) = if (whole == 0) 0.0 else part * 100.0 / whole
        val day = JSONObject()
            .put("currency", JSONObject().put("en", "DZD").put("fr", "DA").put("ar", "دج"))
            .put("gain", finished.sumOf { it.optDouble("original_cost") })
            .put("total", finished.sumOf { it.optDouble("original_cost") })
            .put("accepted_rides", accepted.size).put("completed_rides", finished.size)
            .put("acceptance_rate", rate(accepted.size, offers.size))
            .put("cancelation_rate", rate(accepted.size - finished.size - accepted.count { it.optString("status") in ACTIVE }, accepted.size))
            .put("completion_rate", rate(finished.size, accepted.size))
        return json(JSONObject().put("success", true).put("dailyPerformances", day).put("cyclePerformances",
            JSONObject().put("acceptance_rate", day.getDouble("acceptance_rate")).put("cancelation_rate", day.getDouble("cancelation_rate"))))
    }

    /** The address of the nearest known place (a trip's pickup or destination), else the coordinates. */
    private fun geocode(location: String?): MockResponse {
        val parts = location?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
        if (parts == null || parts.size != 2 || parts[0] !in -90.0..90.0 || parts[1] !in -180.0..180.0) {
            return error(422, "location must be \"latitude,longitude\"")
        }
        val (lat, lng) = parts
        val nearest = DriverRoutes.trips.values
            .flatMap { trip -> listOfNotNull(trip.optJSONObject("pickup"), trip.optJSONObject("destination")).map { it to trip } }
            .map { Triple(it.first, it.second, distance(lat, lng, it.first.optDouble("lat"), it.first.optDouble("lng"))) }
            .filter { it.third <= NEAR_METERS }
            .minByOrNull { it.third }
        val address = nearest?.first?.optString("formatted_address") ?: String.format(java.util.Locale.US, "%.5f, %.5f", lat, lng)
        return json(JSONObject().put("success", true).put("country", nearest?.second?.optString("country").orEmpty())
            .put("formatted_address", address))
    }

    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = 6_371_000.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 2 * r * Math.asin(Math.sqrt(a))
    }
}
