package com.lantevex.yassirfinancialservices.common.validation.base

/**
 * Constructs a [Valid] instance with the given [value].
 *
 * @param value The value to be wrapped into a [Valid] instance.
 * @return A new [Valid] instance containing the given [value].
 */
fun <T> T.toValid(): Valid<T> = Valid(this)

/**
 * Constructs an [Invalid] instance with the given [value] and a list of [causes].
 *
 * @param value The value to be wrapped into an [Invalid] instance.
 * @param causes The reasons why the [value] is considered invalid.
 * @return A new [Invalid] instance containing the given [value] and [causes].
 */
fun <T> T.toInvalid(causes: List<String>): Invalid<T> = Invalid(this, causes)

/**
 * Returns the reason for an invalid input, or an empty string if none exists.
 *
 * @return The first reason stored in the [causes] list of the [Invalid] instance,
 * or an empty string if there are no reasons or if the object is not an [Invalid] instance.
 */
fun <T> Validated<T>.reasonOrEmpty(): String {
    // Only the first cause is returned, so a chain failing several checks shows just the earliest
    // in chain order. Valid results and empty cause lists give an empty string.
    return (this as? Invalid<T>)?.causes?.firstOrNull() ?: ""
}
