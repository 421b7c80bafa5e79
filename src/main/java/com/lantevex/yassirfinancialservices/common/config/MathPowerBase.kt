package com.lantevex.yassirfinancialservices.common.config

import kotlin.math.pow

/**
 * Base of the power used to scale amounts by their decimal places.
 */
const val MATH_POWER_BASE: Double = 10.0

/**
 * Math power base representing MATH_POWER_BASE to the power of [decimalPlaces]
 *
 * Used in [toDoubleAmount] and [toLongAmount].
 *
 * @return A [Double] value representing `10.0 ^ #[decimalPlaces]`.
 */
fun getMultiplierForPlaces(decimalPlaces: Int): Double {
    // E.g. 2 gives 100.0, 0 gives 1.0, and negative places give fractions such as 0.01.
    return MATH_POWER_BASE.pow(decimalPlaces)
}
