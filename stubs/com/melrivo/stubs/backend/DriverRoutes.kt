// Stand-in for the driver API of the app's backend (host api.rideapp.example, path public/api/v1/...):
// driver status, position uploads, trip offers and the driver's answers, trip summaries and
// the fake-GPS report, answered from in-memory state. Trip offers and status changes are pushed to
// the app through DriverSockets when that socket.io stand-in runs.
package com.melrivo.stubs.backend

import com.melrivo.stubs.sockets.DriverSockets
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

object DriverRoutes : Routes {
    private const val HOST = "api.rideapp.example"
    private const val PREFIX = "public/api/v1/"

    /** Online status by driver id. */
    val statuses = ConcurrentHashMap<String, String>()
    /** Every position each driver uploaded, oldest first. */
    val locations = ConcurrentHashMap<String, CopyOnWriteArrayList<JSONObject>>()
    /** Trips by id, in the shape the assign and status sockets send. */
    val trips = ConcurrentHashMap<String, JSONObject>()
    /** Trip ids whose offer the app acknowledged as received / as displayed. */
    val receiveAcks = CopyOnWriteArrayList<String>()
    val displayAcks = CopyOnWriteArrayList<String>()
    /** Fake-GPS reports: driver id, trip id and reason. */
    val fakeGpsReports = CopyOnWriteArrayList<JSONObject>()
    /** Device info each driver sent (model, app version, FCM token, ...). */
    val devices = ConcurrentHashMap<String, JSONObject>()
    /** The app configuration served to every driver (support phones, links, features). */
    val appData = JSONObject()

    /** Announcements shown in the home carousel, newest first, and whether perks are on offer. */
    val news = CopyOnWriteArrayList<JSONObject>()
    @Volatile var perksAvailable = false
    /** The commission offer of the carousel; a driver with no accepted trip yet sees it as a new driver. */
    @Volatile var commissionOffer: JSONObject? = null
    /** While true the carousel service is down: carousel-items answers 503. */
    @Volatile var carouselDown = false

    /** Seconds the app waits between two surge heat-map requests. */
    const val SURGE_REFRESH_SECONDS = 60
    /** Size in degrees of a surge cell. */
    private const val SURGE_CELL = 0.01

    init {
        reset()
    }

    fun reset() {
        listOf(statuses, locations, trips, devices).forEach { it.clear() }
        appData.keys().asSequence().toList().forEach { appData.remove(it) }
        appData.put("csPhone", JSONArray().put(JSONObject().put("country", "DZ").put("data", JSONArray().put("+213 21 00 00 00"))))
            .put("features", JSONObject().put("epay", true))
            .put("termsAndConditions", JSONArray().put(JSONObject().put("country", "DZ").put("data", "https://rideco.example/terms-of-use")))
            .put("driverPhotoMaxSize", 2048)
        listOf(receiveAcks, displayAcks, fakeGpsReports, news).forEach { it.clear() }
        perksAvailable = false
        commissionOffer = null
        carouselDown = false
    }

    /**
     * Offers a new trip to [driverId] (as the dispatcher does): stores it as DRIVER_ASSIGNED and
     * sends it on the assign socket. Returns the trip. With [stops], the ride passes that many stops
     * on the way: one leg per stop and a last leg to the destination, each PENDING until driven.
     */
    fun offerTrip(driverId: String, fare: Double = 450.0, stops: Int = 0): JSONObject {
        val id = UUID.randomUUID().toString().replace("-", "").take(24)
        val trip = JSONObject()
            .put("_id", id)
            .put("driver", driverId)
            .put("status", "DRIVER_ASSIGNED")
            .put("country", "DZ")
            .put("currency", "DZD")
            .put("currency_label", JSONObject().put("en", "DZD").put("fr", "DA").put("ar", "دج"))
            .put("original_cost", fare)
            .put("estimated_cost", fare)
            .put("estimated_eta", 900)
            .put("estimated_distance", 5200)
            .put("requested_at", Instant.now().toString())
            .put("pickup", place(36.7538, 3.0588, "Place des Martyrs, Algiers"))
            .put("destination", place(36.7762, 3.0603, "Bab El Oued, Algiers"))
            .put("driver_to_rider", JSONObject().put("estimated_time", 240).put("estimated_distance", 1200))
            .put("rider_profile", JSONObject().put("full_name", "Amina Rider").put("rating", 4.8)
                .put("reviews_number", 32).put("finished_trips", 57))
            .put("serviceInfo", JSONObject().put("_id", "melrivo-go").put("label", JSONObject().put("en", "Melrivo Go")))
            .put("details", JSONObject().put("service", JSONObject().put("_id", "melrivo-go").put("label", ProfileRoutes.label("Melrivo Go"))))
            .put("driver_shares", Screens2Routes.driverShares(fare))
        if (stops > 0) trip.put("sub_trip_data", legs(trip.getJSONObject("pickup"), trip.getJSONObject("destination"), stops, fare))
        trips[id] = trip
        DriverSockets.current?.sendOffer(driverId, trip)
        return trip
    }

    /** Changes a trip's status (e.g. the rider cancels) and tells the trip's status socket room. */
    fun setTripStatus(tripId: String, status: String): JSONObject? = trips[tripId]?.also {
        it.put("status", status).put("updated_at", Instant.now().toString())
        DriverSockets.current?.sendStatus(tripId, it)
    }

    /** The legs of a ride from [from] to [to] through [stops] stops spaced evenly on the way, fare and time shared out. */
    private fun legs(from: JSONObject, to: JSONObject, stops: Int, fare: Double): JSONObject {
        val points = (0..stops + 1).map { i ->
            val f = i.toDouble() / (stops + 1)
            val lat = from.getDouble("lat") + f * (to.getDouble("lat") - from.getDouble("lat"))
            val lng = from.getDouble("lng") + f * (to.getDouble("lng") - from.getDouble("lng"))
            JSONObject().put("location", JSONObject().put("lat", lat).put("lng", lng)).put("formatted_address",
                when (i) { 0 -> from.getString("formatted_address"); stops + 1 -> to.getString("formatted_address"); else -> "Stop $i" })
        }
        val legs = JSONArray((0..stops).map { i ->
            JSONObject().put("_id", UUID.randomUUID().toString().replace("-", "").take(24))
                .put("pickup", points[i]).put("destination", points[i + 1]).put("status", "PENDING")
                .put("eta", 900 / (stops + 1)).put("distance", 5200 / (stops + 1)).put("cost", (fare / (stops + 1)).toInt())
        })
        return JSONObject().put("stops_data", legs).put("sub_trip_index", 0).put("current_sub_trip_status", "PENDING")
    }

    private fun place(lat: Double, lng: Double, address: String) = JSONObject()
        .put("type", "Point").put("coordinates", JSONArray().put(lng).put(lat))
        .put("lat", lat).put("lng", lng).put("formatted_address", address)

    /** The phone of the session the request carries: a token the auth stand-in issued and still holds, or null. */
    fun phoneOf(call: Call): String? =
        call.header("Authorization")?.removePrefix("Bearer ")?.trim()?.let { AuthRoutes.phoneForToken(it) }

    /**
     * The driver id of the session the request carries, for a phone approved as a driver
     * (ShellRoutes.approveDriver); null for any other token (answered 401).
     */
    fun driverOf(call: Call): String? = phoneOf(call)?.let { ShellRoutes.driverIdOf(it) }

    private fun form(body: String, name: String): String? = body.split("&")
        .map { it.split("=", limit = 2) }
        .firstOrNull { it[0] == name }
        ?.getOrNull(1)?.let { java.net.URLDecoder.decode(it, "UTF-8") }

    private val TRIP_STATUS = Regex("trips/([^/]+)/status")
    private val TRIP_SUMMARY = Regex("trips/([^/]+)/summary")
    private val SUB_STATUS = Regex("b2c/common/trips/([^/]+)/status/substatus")

    override fun handle(call: Call): MockResponse? {
        if (call.host != HOST || !call.path.startsWith(PREFIX)) return null
        val path = call.path.removePrefix(PREFIX)
        val known = path in setOf(
            "drivers/status", "drivers/locations", "b2c/driver/trips/assign-ack", "b2c/driver/trips/display-ack",
            "b2c/driver/services/report-trip", "b2c/driver/Appdata", "b2c/common/devices/add-info",
            "b2c/driver/surge-heatmap", "b2c/driver/carousel-items"
        ) || TRIP_STATUS.matches(path) || TRIP_SUMMARY.matches(path) || SUB_STATUS.matches(path)
        if (!known) return null
        val driver = driverOf(call) ?: return error(401, "INVALID_TOKEN")
        val now = Instant.now().toString()
        return when {
            call.method == "PUT" && path == "drivers/status" -> {
                val status = call.json().optString("status")
                if (status != "ONLINE" && status != "OFFLINE") return error(422, "status must be ONLINE or OFFLINE")
                statuses[driver] = status
                json(JSONObject().put("status", status).put("updated_at", now))
            }
            call.method == "GET" && path == "drivers/status" ->
                json(JSONObject().put("status", statuses[driver] ?: "OFFLINE").put("driver", driver))
            call.method == "PUT" && path == "drivers/locations" -> {
                val location = call.json().optJSONObject("location")
                if (location == null || !location.has("lat") || !location.has("lng")) return error(422, "location is required")
                if (statuses[driver] != "ONLINE") return error(409, "driver is offline")
                locations.getOrPut(driver) { CopyOnWriteArrayList() }.add(location)
                json(JSONObject().put("updated", true).put("updated_at", now))
            }
            call.method == "POST" && (path == "b2c/driver/trips/assign-ack" || path == "b2c/driver/trips/display-ack") -> {
                val tripId = form(call.body, "tripId")
                if (tripId == null || trips[tripId]?.optString("driver") != driver) return error(404, "trip not found")
                (if (path.endsWith("assign-ack")) receiveAcks else displayAcks).add(tripId)
                json(JSONObject().put("success", true))
            }
            call.method == "PUT" && TRIP_STATUS.matches(path) -> {
                val tripId = TRIP_STATUS.find(path)!!.groupValues[1]
                val trip = trips[tripId] ?: return error(404, "trip not found")
                if (trip.optString("driver") != driver) return error(403, "trip is not assigned to this driver")
                val status = call.json().optString("status")
                if (trip.optString("status") != "DRIVER_ASSIGNED") return error(409, "request already processed")
                if (status != "ACCEPTED" && status != "DRIVER_CANCELED") return error(422, "unknown status $status")
                setTripStatus(tripId, status)
                json(JSONObject().put("success", true).put("trip", JSONObject(trip.toString())
                    .put("progress_status", status).put("status", status)))
            }
            call.method == "PUT" && SUB_STATUS.matches(path) -> {
                // A stop's step in a started ride: STARTED sets off on the next pending leg, FINISHED
                // marks the arrival at the stop that ends the leg under way (the last leg ends with the trip).
                val trip = trips[SUB_STATUS.find(path)!!.groupValues[1]] ?: return error(404, "trip not found")
                if (trip.optString("driver") != driver) return error(403, "trip is not assigned to this driver")
                val legs = trip.optJSONObject("sub_trip_data")?.optJSONArray("stops_data") ?: return error(409, "trip has no stops")
                if (trip.optString("status") != "STARTED") return error(409, "trip is ${trip.optString("status")}, not STARTED")
                val status = call.json().optString("status")
                val all = (0 until legs.length()).map { legs.getJSONObject(it) }
                val index = when (status) {
                    "STARTED" -> all.indexOfFirst { it.optString("status") == "PENDING" }
                    "FINISHED" -> all.dropLast(1).indexOfFirst { it.optString("status") == "STARTED" }
                    else -> return error(422, "unknown status $status")
                }
                if (index == -1) return error(409, "no stop to mark $status")
                all[index].put("status", status)
                trip.getJSONObject("sub_trip_data").put("sub_trip_index", index).put("current_sub_trip_status", status)
                trip.put("updated_at", now)
                json(JSONObject().put("success", true).put("trip", JSONObject(trip.toString()).put("progress_status", trip.optString("status"))))
            }
            call.method == "GET" && TRIP_SUMMARY.matches(path) -> {
                val trip = trips[TRIP_SUMMARY.find(path)!!.groupValues[1]] ?: return error(404, "trip not found")
                val profile = ProfileRoutes.profileOf(trip.optString("driver"))
                json(JSONObject().put("id", trip.getString("_id")).put("country", trip.optString("country"))
                    .put("currency", trip.optString("currency")).put("destination", trip.getJSONObject("destination"))
                    .put("rider_profile", trip.getJSONObject("rider_profile"))
                    .put("driver_info", JSONObject().put("driver", trip.optString("driver")).put("_id", trip.optString("driver"))
                        .put("full_name", profile.optString("full_name")).put("rating", profile.optDouble("rating"))))
            }
            call.method == "POST" && path == "b2c/driver/services/report-trip" -> {
                fakeGpsReports.add(call.json().put("driver", call.header("driver_id") ?: driver))
                json(JSONObject().put("success", true))
            }
            call.method == "GET" && path == "b2c/driver/Appdata" -> json(appData)
            call.method == "PUT" && path == "b2c/common/devices/add-info" -> {
                val info = call.json()
                if (info.optString("platform").isEmpty()) return error(422, "platform is required")
                devices[driver] = info
                json(JSONObject().put("success", true))
            }
            call.method == "GET" && path == "b2c/driver/surge-heatmap" -> json(surgeHeatMap())
            call.method == "GET" && path == "b2c/driver/carousel-items" && carouselDown -> error(503, "carousel service unavailable")
            call.method == "GET" && path == "b2c/driver/carousel-items" -> {
                val isNew = trips.values.none { it.optString("driver") == driver && it.optString("status") == "ACCEPTED" }
                val items = JSONObject().put("news", JSONArray(news.toList())).put("perks", perksAvailable)
                commissionOffer?.let { items.put("commission", JSONObject(it.toString()).put("isNewDriver", isNew)) }
                json(JSONObject().put("success", true).put("items", items))
            }
            else -> error(405, "method ${call.method} not allowed on $path")
        }
    }

    /**
     * Demand by area: the pickups of the offers no driver has answered yet, counted per square cell;
     * each waiting request adds 0.2 to the cell's factor.
     */
    private fun surgeHeatMap(): JSONObject {
        val cells = trips.values.filter { it.optString("status") == "DRIVER_ASSIGNED" }
            .map { it.getJSONObject("pickup") }
            .groupingBy { Math.floor(it.getDouble("lat") / SURGE_CELL) to Math.floor(it.getDouble("lng") / SURGE_CELL) }
            .eachCount()
        val surgeData = JSONArray()
        cells.forEach { (cell, count) ->
            val (lat, lng) = cell.first * SURGE_CELL to cell.second * SURGE_CELL
            val corners = listOf(lng to lat, lng + SURGE_CELL to lat, lng + SURGE_CELL to lat + SURGE_CELL, lng to lat + SURGE_CELL)
            surgeData.put(JSONObject().put("factor", 1.0 + 0.2 * count)
                .put("geo", JSONArray(corners.map { JSONArray().put(it.first).put(it.second) })))
        }
        return JSONObject().put("surgeData", surgeData).put("refreshTime", SURGE_REFRESH_SECONDS)
    }
}
