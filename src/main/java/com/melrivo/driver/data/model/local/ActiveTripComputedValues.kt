/*
 * Holds a single float trip cost, which defaults to zero when not given.
 */
package com.melrivo.driver.data.model.local

data class ActiveTripComputedValues(
    val tripCost: Float = 0f
)
