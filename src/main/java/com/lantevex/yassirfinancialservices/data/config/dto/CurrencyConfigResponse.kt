/*
 * Decoded currency entry whose JSON keys flag_image and number_of_decimal_places map onto the
 * Kotlin property names below.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrencyConfigResponse(
    val code: String,
    @SerialName("flag_image") val flagImageId: String,
    @SerialName("number_of_decimal_places") val numberOfDecimalPlaces: Int
)
