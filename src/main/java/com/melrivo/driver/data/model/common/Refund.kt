/*
 * Refund amounts parsed by Moshi, each null when absent. total is read from the JSON, not summed
 * here.
 */
package com.melrivo.driver.data.model.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Refund(
    val business: Double? = null,
    val coupon: Double? = null,
    val epay: Double? = null,
    val total: Double? = null
)
