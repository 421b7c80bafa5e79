/*
 * Picks which stored trip cost to show. It prefers a tip- or boost-inclusive total when that bonus
 * is nonzero, then falls back to the plain cost, then to 0.
 */
package com.melrivo.driver.utils.extensions

val com.melrivo.driver.data.model.response.Trip.Trips.tipBoostCost: Float
    get() = if (tip?.value != null && tip?.value != 0f) {
        originalCostWithTip ?: originalCost ?: 0f
    } else if (boost?.value != null && boost?.value != 0f) {
        originalCostWithBoost ?: originalCost ?: 0f
    } else {
        originalCost ?: 0f
    }

val com.melrivo.driver.data.model.response.Trip.Trips.boostCost: Float
    get() = if (boost?.value != null && boost?.value != 0f) {
        originalCostWithBoost ?: originalCost ?: 0f
    } else {
        originalCost ?: 0f
    }
