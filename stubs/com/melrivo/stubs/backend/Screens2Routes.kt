// Stand-in for the driver's history side of the app's backend (host api.rideapp.example, path
// public/api/v1/...): the trip history and reservations list, the trips flagged as fraud with
// their acknowledgement, the carpooling sub-trips, the cycle performance and the driver's region.
// Everything is computed from the trips DriverRoutes holds (offered, then moved on by status).
package com.melrivo.stubs.backend

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.cos
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

object Screens2Routes : Routes {
    private const val HOST = "api.rideapp.example"
    private const val PREFIX = "public/api/v1/"
    private const val COMMISSION = 0.15
    private val CANCELED = setOf("DRIVER_CANCELED", "RIDER_CANCELED", "CANCELED")

    /** Trip ids of each carpool (inter-wilaya ride) by carpool id. */
    val carpools = ConcurrentHashMap<String, List<String>>()

    /** Regions answered by the region flag: name and centre (lat, lng). */
    private val REGIONS = listOf(
        Triple("Alger", 36.7538, 3.0588), Triple("Oran", 35.6971, -0.6308), Triple("Constantine", 36.3650, 6.6147),
    )

    fun reset() = carpools.clear()

    /** Flags [tripId] as fraud (as the back office does); it shows until the driver acknowledges it. */
    fun flagFraud(tripId: String) = DriverRoutes.trips[tripId]?.put("recov", "f")?.put("recov_ack", false)

    private fun driverOf(call: Call): String? =
        call.header("Authorization")?.takeIf { it.isNotBlank() }?.let { DriverRoutes.drivers[it] ?: it }

    private fun tripsOf(driver: String) = DriverRoutes.trips.values
        .filter { it.optString("driver") == driver }
        .sortedByDescending { it.optString("requested_at") }

    /** A stored trip in the history list's shape. */
    private fun listed(trip: JSONObject) = JSONObject(trip.toString())
        .put("trip_uid", trip.getString("_id").takeLast(8).uppercase())
        .put("original_estimated_cost", trip.optDouble("estimated_cost"))
        .put("subscriber", trip.optBoolean("subscriber"))

    override fun handle(call: Call): MockResponse? {
        if (call.host != HOST || !call.path.startsWith(PREFIX)) return null
        val path = call.path.removePrefix(PREFIX)
        val known = path in setOf(
            "trips", "b2c/driver/trips/recov", "b2c/driver/carpooling/inter-wilaya/details",
            "b2c/driver/driver-performance/cycle", "b2c/driver/flag/region"
        )
        if (!known) return null
        val driver = driverOf(call) ?: return error(401, "INVALID_TOKEN")
        return when {
            call.method == "GET" && path == "trips" -> {
                val status = call.query("status") ?: return error(400, "status is required")
                val limit = call.query("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
                val booked = call.query("is_booked")?.toBoolean() ?: false
                val trips = tripsOf(driver).filter {
                    it.optString("status") == status && it.optBoolean("is_booked") == booked
                }
                json(JSONObject().put("limit", limit.toString()).put("page", "1")
                    .put("pages", (((trips.size - 1) / limit) + 1).coerceAtLeast(1).toString())
                    .put("trips", JSONArray(trips.take(limit).map(::listed))))
            }
            call.method == "GET" && path == "b2c/driver/trips/recov" -> {
                val flagged = tripsOf(driver).filter { it.optString("recov") == "f" && !it.optBoolean("recov_ack") }
                json(JSONObject().put("trips", JSONArray(flagged.map(::listed))))
            }
            call.method == "POST" && path == "b2c/driver/trips/recov" -> {
                val ids = call.json().optJSONArray("trip_ids") ?: return error(400, "trip_ids is required")
                val trips = (0 until ids.length()).map { DriverRoutes.trips[ids.getString(it)] }
                if (trips.any { it == null || it.optString("driver") != driver || it.optString("recov") != "f" })
                    return error(404, "trip not found")
                trips.forEach { it!!.put("recov_ack", true) }
                json(JSONObject().put("success", true).put("message", "acknowledged"))
            }
            call.method == "GET" && path == "b2c/driver/carpooling/inter-wilaya/details" -> {
                val id = call.query("id") ?: return error(400, "id is required")
                val trips = carpools[id]?.mapNotNull { DriverRoutes.trips[it] } ?: return error(404, "carpool not found")
                json(JSONObject().put("success", true).put("carpooling", JSONObject().put("_id", id).put("driver", driver)
                    .put("trips", JSONArray(trips.map { JSONObject(it.toString()).put("place_count", it.optInt("place_count", 1)) }))))
            }
            call.method == "GET" && path == "b2c/driver/driver-performance/cycle" -> performance(driver)
            call.method == "GET" && path == "b2c/driver/flag/region" -> region(driver, call)
            else -> error(405, "method ${call.method} not allowed on $path")
        }
    }

    /** The current weekly cycle and the two before it, newest first, each compared with the one before. */
    private fun performance(driver: String): MockResponse {
        val monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val trips = tripsOf(driver)
        val cycles = (0..3).map { monday.minusWeeks(it.toLong()) }.map { from ->
            val start = from.atStartOfDay(ZoneOffset.UTC).toInstant()
            val end = from.plusWeeks(1).atStartOfDay(ZoneOffset.UTC).toInstant()
            from to trips.filter { Instant.parse(it.getString("requested_at")).let { at -> at >= start && at < end } }
        }
        val list = cycles.dropLast(1).mapIndexed { index, (from, inCycle) ->
            val before = cycles[index + 1].second
            cycle(from, inCycle, before)
        }
        val rating = ProfileRoutes.profileOf(driver).optDouble("rating", 5.0)
        list.forEach { it.put("ratings", JSONObject().put("average", rating).put("progress", 0.0).put("percentage_progress", 0.0)) }
        return json(JSONObject().put("success", true).put("message", "")
            .put("currency", ProfileRoutes.label("DA"))
            .put("cycleDuration", JSONObject().put("durationType", "WEEK").put("numberOfDays", 7))
            .put("driver_performance", JSONArray(list)))
    }

    private fun cycle(from: LocalDate, trips: List<JSONObject>, before: List<JSONObject>): JSONObject {
        val finished = trips.filter { it.optString("status") == "FINISHED" }
        val total = finished.sumOf { it.optDouble("original_cost") }
        val totalBefore = before.filter { it.optString("status") == "FINISHED" }.sumOf { it.optDouble("original_cost") }
        val received = trips.size
        val accepted = trips.count { it.optString("status") != "DRIVER_ASSIGNED" && it.optString("status") != "DRIVER_REJECTED" }
        val canceled = trips.count { it.optString("status") in CANCELED }
        val driving = finished.sumOf { it.optLong("estimated_eta") * 1000 }
        val drivingBefore = before.filter { it.optString("status") == "FINISHED" }.sumOf { it.optLong("estimated_eta") * 1000 }
        val commission = total * COMMISSION
        return JSONObject()
            .put("cycle", JSONObject().put("from", from.toString()).put("to", from.plusWeeks(1).toString()))
            .put("income", JSONObject().put("total", total).put("cash", total).put("epay", 0.0)
                .put("commission_Melrivo", commission).put("driver_benifits", total - commission)
                .put("progress", total - totalBefore).put("percentage_progress", percent(total, totalBefore)))
            .put("trips", JSONObject().put("total", finished.size.toDouble()).put("progress", (finished.size - before.count { it.optString("status") == "FINISHED" }).toDouble())
                .put("received_rides", received).put("accepted_rides", accepted).put("completed_rides", finished.size)
                .put("canceled_rides", canceled)
                .put("acceptance_rate", if (received == 0) 0.0 else accepted.toDouble() / received)
                .put("completion_rate", if (accepted == 0) 0.0 else finished.size.toDouble() / accepted)
                .put("cancelation_rate", if (accepted == 0) 0.0 else canceled.toDouble() / accepted))
            .put("time", JSONObject().put("driving_time", driving).put("online_time", (driving / 1000).toInt())
                .put("progress", driving - drivingBefore).put("percentage_progress", percent(driving.toDouble(), drivingBefore.toDouble())))
            .put("driver_pays", commission > 0).put("is_paid", false).put("ready_to_pay", commission > 0)
            .put("to_pay_deadline", from.plusWeeks(2).toString())
            .put("daily_gain", JSONArray((0..6).map { day ->
                finished.filter { Instant.parse(it.getString("requested_at")).atZone(ZoneOffset.UTC).toLocalDate() == from.plusDays(day.toLong()) }
                    .sumOf { it.optDouble("original_cost") }
            }))
    }

    private fun percent(now: Double, before: Double) = if (before == 0.0) 0.0 else (now - before) * 100 / before

    /** The region nearest to the given point, or to the driver's last uploaded position. */
    private fun region(driver: String, call: Call): MockResponse {
        val last = DriverRoutes.locations[driver]?.lastOrNull()
        val lat = call.query("lat")?.toDoubleOrNull() ?: last?.optDouble("lat") ?: return error(404, "NO_LOCATION")
        val lng = call.query("lng")?.toDoubleOrNull() ?: last?.optDouble("lng") ?: return error(404, "NO_LOCATION")
        val (name) = REGIONS.minBy { (_, rLat, rLng) ->
            val dx = (rLng - lng) * cos(Math.toRadians(lat)); val dy = rLat - lat
            dx * dx + dy * dy
        }
        val level = { n: String, p: String -> JSONObject().put("name", n).put("path", p) }
        return json(JSONObject().put("success", true).put("region", JSONObject()
            .put("level1", level(name, "DZ/$name")).put("level2", level("DZ", "DZ")).put("level3", JSONObject.NULL)))
    }
}
