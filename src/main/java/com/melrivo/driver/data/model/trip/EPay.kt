/*
 * Trip payment data decoded by Moshi and passed as a Parcelable; every field defaults to null, so
 * absent JSON keys still decode.
 */
package com.melrivo.driver.data.model.trip

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EPay(
    val method: String? = null,
    val type: String? = null,
    val status: Status? = null,
    @Json(name = "order_id")
    val orderId: String? = null,
) : Parcelable {

    fun isCash(): Boolean {
        // Exact, case-sensitive match; a null method gives false.
        return method == "CASH"
    }
}
