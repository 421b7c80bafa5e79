// Stand-in for the payment server (epay): keeps each user's saved cards in memory, keyed by the
// Authorization header the app sends (no header: "guest").
package com.melrivo.stubs.backend

import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

object PaymentRoutes : Routes {
    private const val PREFIX = "payment/epay/"

    private class SavedCard(val id: String, val brand: String, val last4: Int, val expMonth: Int, val expYear: Int)

    private val cards = mutableMapOf<String, MutableList<SavedCard>>()

    /** Saves a card for the user of that session token, as a card added earlier; returns its id. */
    @Synchronized
    fun saveCard(owner: String, brand: String, last4: Int, expMonth: Int, expYear: Int): String =
        SavedCard("pm_" + UUID.randomUUID().toString().take(12), brand, last4, expMonth, expYear)
            .also { cards.getOrPut(owner) { mutableListOf() }.add(it) }.id

    @Synchronized
    fun cardIds(owner: String): List<String> = cards[owner].orEmpty().map { it.id }

    @Synchronized
    fun reset() = cards.clear()

    @Synchronized
    override fun handle(call: Call): MockResponse? {
        if (!call.path.startsWith(PREFIX)) return null
        val owner = call.header("Authorization")?.takeIf { it.isNotBlank() } ?: "guest"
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
            else -> null
        }
    }

    private fun cardJson(card: SavedCard) = JSONObject()
        .put("id", card.id)
        .put("transactionID", card.id)
        .put("provider", "STRIPE")
        .put(
            "card", JSONObject().put("brand", card.brand).put("last4", card.last4)
                .put("exp_month", card.expMonth).put("exp_year", card.expYear).put("isSaved", true)
        )
}
