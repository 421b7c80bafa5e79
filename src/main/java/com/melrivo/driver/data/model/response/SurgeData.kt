package com.melrivo.driver.data.model.response

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

/**
 * Surge pricing data
 *
 * @property factor - surge multiplier
 * @property geo - coordinates of the surge area
 * @property center - center of the surge area
 */
@JsonClass(generateAdapter = true)
data class SurgeData(val factor: Double? = null, val geo: List<List<Double>>? = null, var center: LatLng? = null)
