/*
 * Acknowledges a list of trip ids, which Moshi's generated adapter writes under the key trip_ids.
 */
package com.melrivo.driver.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FraudAckRequest(
    @Json(name = "trip_ids") val tripIds: List<String>,
)
