/*
 * Plain holder of pickup type, destination name, time and distance, with no JSON adapter.
 */
package com.melrivo.driver.data.model

data class PagerLocationModel(
    val pickupType: String,
    val destinationName: String,
    val time: Long,
    val distance: Long
)
