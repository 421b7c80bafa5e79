package com.lantevex.yassirfinancialservices.common.config

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

import java.math.BigDecimal

/**
 * Converts a [Currency]'s amount to a Float value.
 *
 * @return The [Currency]'s amount as a Float.
 */
fun Currency.toFloatAmount(): Float {
    // Goes through Double; Float keeps about seven significant digits, so large amounts lose low
    // digits.
    return this.toDoubleAmount().toFloat()
}

/**
 * Converts a [Currency]'s amount to a Double value.
 *
 * @return The [Currency]'s amount as a Double.
 */
fun Currency.toDoubleAmount(): Double {
    // E.g. amount 12345 with 2 decimal places gives 123.45.
    return this.amount / getMultiplierForPlaces(this.decimalPlaces)
}

/**
 * Converts a [Float] number to a long value of type [Long], multiplied by 10.0 ^ #[decimalPlaces].
 *
 *  @return The [Long] value representing a [Float] multiplied based on the specified [decimalPlaces].
 */
fun Float.toLongAmount(decimalPlaces: Int): Long {
    // Built from the Float's string form, so 0.1f scales as 0.1.
    return this.toBigDecimal().toLongAmount(decimalPlaces)
}

/**
 * Converts a [Double] number to a long value of type [Long], multiplied by 10.0 ^ #[decimalPlaces].
 *
 *  @return The [Long] value representing a [Double] multiplied based on the specified [decimalPlaces].
 */
fun Double.toLongAmount(decimalPlaces: Int): Long {
    return this.toBigDecimal().toLongAmount(decimalPlaces)
}

/**
 * Converts a [BigDecimal] number to a long value of type [Long], multiplied by 10.0 ^ #[decimalPlaces].
 *
 *  @return The [Long] value representing a [BigDecimal] multiplied based on the specified [decimalPlaces].
 */
private fun BigDecimal.toLongAmount(decimalPlaces: Int): Long {
    val multiplier = getMultiplierForPlaces(decimalPlaces)
    // toLong truncates the leftover fraction: 1.239 with 2 places gives 123.
    return this.multiply(BigDecimal(multiplier)).toLong()
}
