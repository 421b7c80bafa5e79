// Stand-in for the driver's history side of the app's backend (host api.rideapp.example, path
// public/api/v1/...): the trip history and reservations list, the trips flagged as fraud with
// their acknowledgement, the carpooling sub-trips, the cycle performance, the weekly income (fees,
// taxes, tips and the fee payment's state, read from PaymentRoutes) and the driver's region (a
// lead's: its phone's country).
// Everything is computed from the trips DriverRoutes holds (offered, then moved on by status).
package com.melrivo.stubs.backend

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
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
    /** VAT charged on the commission. */
    private const val COMMISSION_TAX = 0.19
    /** REMOTE_STATUS_CODE of a completed payment on the payment server. */
    private const val PAID = 2
    private val CANCELED = setOf("DRIVER_CANCELED", "RIDER_CANCELED", "CANCELED")

    /** Trip ids of each carpool (inter-wilaya ride) by carpool id. */
    val carpools = ConcurrentHashMap<String, List<String>>()

    /** Regions answered by the region flag: name and centre (lat, lng). */
    private val REGIONS = listOf(
        Triple("Alger", 36.7538, 3.0588), Triple("Oran", 35.6971, -0.6308), Triple("Constantine", 36.3650, 6.6147),
    )

    /** Tips riders gave on trips, by trip id: {amount, epay, after_rating}. */
    val tips = ConcurrentHashMap<String, JSONObject>()
    /** The day each cycle's fee payment was first seen completed, by payment id. */
    private val paidOn = ConcurrentHashMap<String, String>()

    fun reset() {
        carpools.clear(); tips.clear(); paidOn.clear()
    }

    /** A rider tips [amount] on [tripId], by e-payment or in cash, after rating the trip or at checkout. */
    fun addTip(tripId: String, amount: Double, epay: Boolean, afterRating: Boolean = true) {
        tips[tripId] = JSONObject().put("amount", amount).put("epay", epay).put("after_rating", afterRating)
    }

    /** The payment id of the driver's fee for the weekly cycle starting on [monday]. */
    fun feePaymentId(driver: String, monday: LocalDate) = "fee-$driver-$monday"

    /** Flags [tripId] as fraud (as the back office does); it shows until the driver acknowledges it. */
    fun flagFraud(tripId: String) = DriverRoutes.trips[tripId]?.put("recov", "f")?.put("recov_ack", false)

    private fun driverOf(call: Call): String? = DriverRoutes.driverOf(call)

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
            "b2c/driver/driver-performance/cycle", "b2c/driver/flag/region", "b2c/driver/income"
        )
        if (!known) return null
        val driver = driverOf(call) ?: return leadRegion(call) ?: error(401, "INVALID_TOKEN")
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
            call.method == "GET" && path == "b2c/driver/income" -> income(driver)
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
            .put("cycle", JSONObject().put("from", timestamp(from)).put("to", timestamp(from.plusWeeks(1))))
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

    /** Midnight UTC of [day] as the performance cycles give it (the app's server date-time form). */
    private fun timestamp(day: LocalDate): String =
        day.atStartOfDay(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))

    private fun mondayOf(trip: JSONObject): LocalDate = Instant.parse(trip.getString("requested_at"))
        .atZone(ZoneOffset.UTC).toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

    /** The weekly cycles with finished trips and the current one, newest first. */
    private fun income(driver: String): MockResponse {
        val current = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val byCycle = tripsOf(driver).filter { it.optString("status") == "FINISHED" }.groupBy(::mondayOf)
        val cycles = (byCycle.keys + current).sortedDescending()
        val items = cycles.map { from ->
            val before = byCycle[from.minusWeeks(1)].orEmpty().sumOf { it.optDouble("original_cost") }
            cycleIncome(driver, from, byCycle[from].orEmpty(), before, from == current)
        }
        return json(JSONObject().put("success", true).put("period", "WEEK")
            .put("currency", JSONObject().put("en", "DZD").put("fr", "DA").put("ar", "دج"))
            .put("response", JSONArray(items)))
    }

    /**
     * One cycle's income. The driver keeps the cash he collects and owes the commission and its tax;
     * the e-payments (fares and tips) go to Melrivo: the balance is the difference, paid by the driver
     * (melrivo_fees) or by Melrivo (melrivo_pays) once the cycle is over. Its parts: the e-paid fares
     * Melrivo owes the driver (melrivo_to_driver), the commission and tax he owes (driver_to_melrivo), the tips.
     */
    private fun cycleIncome(driver: String, from: LocalDate, trips: List<JSONObject>, before: Double, current: Boolean): JSONObject {
        val total = trips.sumOf { it.optDouble("original_cost") }
        val epay = trips.filter { it.optString("payment_method", "CASH") != "CASH" }.sumOf { it.optDouble("original_cost") }
        val commission = total * COMMISSION
        val tax = commission * COMMISSION_TAX
        val given = trips.mapNotNull { tips[it.getString("_id")] }
        fun tipPart(list: List<JSONObject>): JSONObject {
            val epayTip = list.filter { it.getBoolean("epay") }.sumOf { it.getDouble("amount") }
            val all = list.sumOf { it.getDouble("amount") }
            return JSONObject().put("epay_amount", epayTip).put("cash_amount", all - epayTip).put("total_amount", all)
                .put("originalValue", all)
        }
        val tip = tipPart(given)
            .put("rating", tipPart(given.filter { it.getBoolean("after_rating") }))
            .put("checkout", tipPart(given.filterNot { it.getBoolean("after_rating") }))
        val balance = commission + tax - epay - tip.getDouble("epay_amount")
        val paymentId = feePaymentId(driver, from)
        val feePaid = balance > 0 && PaymentRoutes.statusOf(paymentId) == PAID
        if (feePaid) paidOn.putIfAbsent(paymentId, LocalDate.now(ZoneOffset.UTC).toString())
        val to = from.plusDays(6)
        val isPaid = if (balance > 0) feePaid else !current
        return JSONObject()
            .put("cycle", JSONObject().put("from", from.toString()).put("to", to.toString()))
            .put("trips", trips.size).put("total", total).put("cash", total - epay).put("epay", epay).put("business", 0.0)
            .put("received_cash", total - epay)
            .put("progress", total - before).put("percentage_progress", percent(total, before))
            .put("melrivo_original_benefit", commission).put("commission_Melrivo", commission)
            .put("taxes_details", JSONArray().put(JSONObject().put("_id", "vat").put("code", "TVA").put("amount", tax)
                .put("label", JSONObject().put("en", "VAT (19%)").put("fr", "TVA (19%)").put("ar", "TVA (19%)"))))
            .put("taxes_amount", tax)
            .put("driver_benifits", total - commission - tax)
            .put("driver_benefit_adjust", total - commission - tax + tip.getDouble("total_amount"))
            .put("melrivo_to_driver", epay).put("driver_to_melrivo", commission + tax)
            .put("melrivo_fees", balance.coerceAtLeast(0.0)).put("melrivo_pays", (-balance).coerceAtLeast(0.0))
            .put("driver_pays", balance > 0)
            .put("payment_id", paymentId).put("payment_uid", paymentId)
            .put("payment", when {
                balance <= 0 -> "NONE"
                feePaid -> "PAID"
                current -> "PENDING"
                else -> "CONFIRMED"
            })
            .put("is_paid", isPaid)
            .put("ready_to_pay", balance > 0 && !current && !feePaid)
            .put("paid_at", if (feePaid) paidOn[paymentId] else if (isPaid) to.plusDays(1).toString() else JSONObject.NULL)
            .put("to_pay_deadline", to.plusWeeks(1).toString())
            .put("tip", tip)
    }

    /** One trip's money for the driver, as its history, fraud and reservation screens read it: cash, so he owes the commission and its tax. */
    fun driverShares(fare: Double): JSONObject {
        val commission = fare * COMMISSION
        val tax = commission * COMMISSION_TAX
        return JSONObject().put("benefit", fare - commission).put("driver2yassir", commission + tax).put("melrivo2driver", 0.0)
            .put("driver_taxes_list_visible", JSONArray().put(JSONObject().put("_id", "vat").put("code", "TVA").put("amount", tax)
                .put("label", JSONObject().put("en", "VAT (19%)").put("fr", "TVA (19%)").put("ar", "TVA (19%)"))))
            .put("benefit_net", fare - commission - tax)
    }

    private fun percent(now: Double, before: Double) = if (before == 0.0) 0.0 else (now - before) * 100 / before

    /** A signed-in lead not yet approved has sent no positions: its region is the country of its phone. */
    private fun leadRegion(call: Call): MockResponse? {
        if (!call.isA("GET", PREFIX + "b2c/driver/flag/region")) return null
        val country = AuthRoutes.countryOf(DriverRoutes.phoneOf(call) ?: return null) ?: return error(404, "NO_REGION")
        return json(JSONObject().put("success", true).put("region", JSONObject().put("level1", JSONObject.NULL)
            .put("level2", JSONObject().put("name", country).put("path", country)).put("level3", JSONObject.NULL)))
    }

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
