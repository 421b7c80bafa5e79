/*
 * Maps card fields via Gson and builds display strings from them: a masked number, a month/year
 * expiry, a capitalized brand and a two-digit year.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class Card(
        @SerializedName("brand") val brand: String? = null,
        @SerializedName("country") val country: String?,
        @SerializedName("exp_month") val exp_month: Int = 0,
        @SerializedName("exp_year") val exp_year: Int = 0,
        @SerializedName("last4") val last4: Int,
        @SerializedName("isSaved") val isSaved: Boolean?,
) {
    fun cardSecretNumber(pattern: String): String {
        // Pads to four digits, so a last4 of 42 gives pattern plus "0042"; any leading zeros are
        // lost once stored as an Int.
        return pattern + last4.toString().padStart(4, '0')
    }

    fun cardExpire(expireLabel: String): String {
        // Uses the full year, not twoDigitYear.
        return "$expireLabel ${expireMonth()}/$exp_year"
    }

    fun expireMonth(): String {
        return when {
            // Pads single-digit months, so 3 gives "03" and the default 0 gives "00".
            exp_month < 10 -> "0$exp_month"
            else -> "$exp_month"
        }
    }

    fun capitalizeBrand(): String {
        return brand?.replaceFirstChar { it.uppercaseChar() } ?: ""
    }

    /**
     * Keeps the last two digits: 2027 gives "27"; a one-digit year, like the default 0, stays as it is.
     */
    fun twoDigitYear(): String {
        return exp_year.toString().takeLast(2)
    }
}
